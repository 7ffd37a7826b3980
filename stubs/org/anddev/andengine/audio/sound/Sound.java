/* Stand-in for the AndEngine GLES1 engine: no OpenGL and no drawing, only what the game calls. */
package org.anddev.andengine.audio.sound;

import android.media.SoundPool;

public class Sound {
	private final SoundPool mSoundPool;
	private final int mSoundID;
	private boolean mLooping;
	private float mVolume = 1;

	Sound(final SoundPool soundPool, final int soundID) {
		mSoundPool = soundPool;
		mSoundID = soundID;
	}

	public void play() {
		mSoundPool.play(mSoundID, mVolume, mVolume, 1, mLooping ? -1 : 0, 1);
	}

	public void setLooping(final boolean looping) {
		mLooping = looping;
	}

	public void setVolume(final float volume) {
		mVolume = volume;
	}
}
