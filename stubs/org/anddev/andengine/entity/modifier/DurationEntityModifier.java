/* Stand-in for the AndEngine GLES1 engine: no OpenGL and no drawing, only what the game calls. */
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.util.modifier.BaseModifier;

/** A modifier that runs for a fixed time and sets its value from the part of that time gone. */
public abstract class DurationEntityModifier extends BaseModifier<IEntity> implements IEntityModifier {
	private final float mDuration;
	private float mElapsed;

	protected DurationEntityModifier(final float duration, final IEntityModifierListener listener) {
		super(listener);
		mDuration = duration;
	}

	@Override
	public void reset() {
		super.reset();
		mElapsed = 0;
	}

	@Override
	protected float onAdvance(final float seconds, final IEntity item) {
		final float used = Math.max(0, Math.min(seconds, mDuration - mElapsed));
		mElapsed += used;
		mFinished = mElapsed >= mDuration;
		onValue(item, mFinished ? 1 : mElapsed / mDuration);
		return used;
	}

	protected abstract void onValue(IEntity item, float percentage);
}
