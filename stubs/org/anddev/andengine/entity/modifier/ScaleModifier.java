/* Stand-in for the AndEngine GLES1 engine: no OpenGL and no drawing, only what the game calls. */
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

public class ScaleModifier extends DurationEntityModifier {
	private final float mFromScale;
	private final float mToScale;

	public ScaleModifier(final float duration, final float fromScale, final float toScale) {
		super(duration, null);
		mFromScale = fromScale;
		mToScale = toScale;
	}

	@Override
	protected void onValue(final IEntity item, final float percentage) {
		item.setScale(mFromScale + (mToScale - mFromScale) * percentage);
	}
}
