/* Stand-in for the AndEngine GLES1 engine: no OpenGL and no drawing, only what the game calls. */
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

public class MoveYModifier extends DurationEntityModifier {
	private final float mFromY;
	private final float mToY;

	public MoveYModifier(final float duration, final float fromY, final float toY) {
		super(duration, null);
		mFromY = fromY;
		mToY = toY;
	}

	@Override
	protected void onValue(final IEntity item, final float percentage) {
		item.setPosition(item.getX(), mFromY + (mToY - mFromY) * percentage);
	}
}
