/* Stand-in for the AndEngine GLES1 engine: no OpenGL and no drawing, only what the game calls. */
package org.anddev.andengine.util.modifier;

/** Runs its modifier loopCount times; a count below 1 runs it once. */
public class LoopModifier<T> extends BaseModifier<T> {
	private final IModifier<T> mModifier;
	private final int mLoopCount;
	private final ILoopModifierListener<T> mLoopListener;
	private int mLoop;
	private boolean mLoopStarted;

	public LoopModifier(final IModifierListener<T> listener, final int loopCount,
			final ILoopModifierListener<T> loopListener, final IModifier<T> modifier) {
		super(listener);
		// A count below 1 runs once here, whereas AndEngine treats LOOP_CONTINUOUS (-1) as looping
		// forever.
		mLoopCount = Math.max(1, loopCount);
		mLoopListener = loopListener;
		mModifier = modifier;
	}

	@Override
	public void reset() {
		super.reset();
		mLoop = 0;
		mLoopStarted = false;
		mModifier.reset();
	}

	@Override
	protected float onAdvance(final float seconds, final T item) {
		float used = 0;
		while (mLoop < mLoopCount) {
			if (!mLoopStarted) {
				mLoopStarted = true;
				if (mLoopListener != null) {
					mLoopListener.onLoopStarted(this, mLoop, mLoopCount);
				}
			}
			used += mModifier.onUpdate(seconds - used, item);
			if (!mModifier.isFinished()) {
				break;
			}
			if (mLoopListener != null) {
				mLoopListener.onLoopFinished(this, mLoop, mLoopCount);
			}
			mLoop++;
			mLoopStarted = false;
			if (mLoop < mLoopCount) {
				mModifier.reset();
			}
		}
		mFinished = mLoop == mLoopCount;
		return used;
	}

	public interface ILoopModifierListener<T> {
		void onLoopStarted(LoopModifier<T> loopModifier, int loop, int loopCount);

		void onLoopFinished(LoopModifier<T> loopModifier, int loop, int loopCount);
	}
}
