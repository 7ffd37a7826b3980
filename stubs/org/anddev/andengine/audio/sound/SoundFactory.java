/* Stand-in for the AndEngine GLES1 engine: no OpenGL and no drawing, only what the game calls. */
package org.anddev.andengine.audio.sound;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SoundFactory {
	/** Copies the asset to the cache folder and loads that file into the sound pool. */
	public static Sound createSoundFromAsset(final SoundManager soundManager, final Context context,
			final String assetPath) throws IOException {
		final File file = new File(context.getCacheDir(), assetPath.replace('/', '_'));
		try (InputStream in = context.getAssets().open(assetPath);
				OutputStream out = new FileOutputStream(file)) {
			in.transferTo(out);
		}
		return new Sound(soundManager.getSoundPool(), soundManager.getSoundPool().load(file.getPath(), 1));
	}
}
