/* Stand-in for the AndEngine GLES1 engine: no OpenGL and no drawing, only what the game calls. */
package org.anddev.andengine.util.modifier;

/** Calls the listener when the modifier starts and when it ends. */
public abstract class BaseModifier<T> implements IModifier<T> {
	private final IModifierListener<T> mListener;
	private boolean mStarted;
	protected boolean mFinished;

	protected BaseModifier(final IModifierListener<T> listener) {
		mListener = listener;
	}

	@Override
	public final float onUpdate(final float seconds, final T item) {
		if (mFinished) {
			return 0;
		}
		if (!mStarted) {
			mStarted = true;
			onStarted(item);
			if (mListener != null) {
				mListener.onModifierStarted(this, item);
			}
		}
		final float used = onAdvance(seconds, item);
		if (mFinished && mListener != null) {
			mListener.onModifierFinished(this, item);
		}
		return used;
	}

	@Override
	public boolean isFinished() {
		return mFinished;
	}

	@Override
	public void reset() {
		mStarted = false;
		mFinished = false;
	}

	protected void onStarted(final T item) {
	}

	/** Advances by at most seconds, sets mFinished when done and returns the seconds used. */
	protected abstract float onAdvance(float seconds, T item);
}
