/* Stand-in for the AndEngine GLES1 engine: no OpenGL and no drawing, only what the game calls. */
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

public class RotationByModifier extends DurationEntityModifier {
	private final float mRotation;
	private float mFromRotation;

	public RotationByModifier(final float duration, final float rotation) {
		super(duration, null);
		mRotation = rotation;
	}

	@Override
	protected void onStarted(final IEntity item) {
		mFromRotation = item.getRotation();
	}

	@Override
	protected void onValue(final IEntity item, final float percentage) {
		item.setRotation(mFromRotation + mRotation * percentage);
	}
}
