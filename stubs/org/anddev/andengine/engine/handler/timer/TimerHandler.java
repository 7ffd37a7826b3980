/* Stand-in for the AndEngine GLES1 engine: no OpenGL and no drawing, only what the game calls. */
package org.anddev.andengine.engine.handler.timer;

import org.anddev.andengine.engine.handler.IUpdateHandler;

/** Calls its callback once, when its delay has passed. */
public class TimerHandler implements IUpdateHandler {
	private final float mDelay;
	private final ITimerCallback mCallback;
	private float mSeconds;
	private boolean mFired;

	public TimerHandler(final float delay, final ITimerCallback callback) {
		mDelay = delay;
		mCallback = callback;
	}

	@Override
	public void onUpdate(final float seconds) {
		mSeconds += seconds;
		if (!mFired && mSeconds >= mDelay) {
			mFired = true;
			mCallback.onTimePassed(this);
		}
	}
}
