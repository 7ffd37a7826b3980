/* Stand-in for the AndEngine GLES1 engine: no OpenGL and no drawing, only what the game calls. */
package org.anddev.andengine.entity;

import java.util.ArrayList;

import org.anddev.andengine.entity.modifier.IEntityModifier;

public class Entity implements IEntity {
	private final ArrayList<IEntityModifier> mModifiers = new ArrayList<IEntityModifier>();
	private float mX;
	private float mY;
	private boolean mVisible = true;
	private float mScale = 1;
	private float mRotation;
	private Object mUserData;

	public Entity(final float x, final float y) {
		mX = x;
		mY = y;
	}

	@Override
	public float getX() {
		return mX;
	}

	@Override
	public float getY() {
		return mY;
	}

	@Override
	public void setPosition(final float x, final float y) {
		mX = x;
		mY = y;
	}

	@Override
	public boolean isVisible() {
		return mVisible;
	}

	@Override
	public void setVisible(final boolean visible) {
		mVisible = visible;
	}

	@Override
	public float getScale() {
		return mScale;
	}

	@Override
	public void setScale(final float scale) {
		mScale = scale;
	}

	@Override
	public float getRotation() {
		return mRotation;
	}

	@Override
	public void setRotation(final float rotation) {
		mRotation = rotation;
	}

	@Override
	public Object getUserData() {
		return mUserData;
	}

	@Override
	public void setUserData(final Object userData) {
		mUserData = userData;
	}

	@Override
	public void registerEntityModifier(final IEntityModifier modifier) {
		mModifiers.add(modifier);
	}

	/**
	 * Only the modifiers run here; AndEngine's entity also runs its update handlers and children
	 * on each update.
	 */
	@Override
	public void onUpdate(final float seconds) {
		for (final IEntityModifier modifier : new ArrayList<IEntityModifier>(mModifiers)) {
			modifier.onUpdate(seconds, this);
			if (modifier.isFinished()) {
				mModifiers.remove(modifier);
			}
		}
	}
}
