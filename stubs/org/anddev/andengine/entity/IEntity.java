/* Stand-in for the AndEngine GLES1 engine: no OpenGL and no drawing, only what the game calls. */
package org.anddev.andengine.entity;

import org.anddev.andengine.entity.modifier.IEntityModifier;

public interface IEntity {
	float getX();

	float getY();

	void setPosition(float x, float y);

	boolean isVisible();

	void setVisible(boolean visible);

	float getScale();

	void setScale(float scale);

	float getRotation();

	void setRotation(float rotation);

	Object getUserData();

	void setUserData(Object userData);

	void registerEntityModifier(IEntityModifier modifier);

	/** Runs the entity's modifiers, dropping those that have ended. */
	void onUpdate(float seconds);
}
