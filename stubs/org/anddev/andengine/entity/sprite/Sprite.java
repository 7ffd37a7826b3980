/* Stand-in for the AndEngine GLES1 engine: no OpenGL and no drawing, only what the game calls. */
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/** An entity the size of its region; it scales about its centre. */
public class Sprite extends Entity implements Scene.ITouchArea {
	private final float mWidth;
	private final float mHeight;

	public Sprite(final float x, final float y, final TextureRegion textureRegion) {
		this(x, y, textureRegion.getWidth(), textureRegion.getHeight());
	}

	protected Sprite(final float x, final float y, final float width, final float height) {
		super(x, y);
		mWidth = width;
		mHeight = height;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	@Override
	public boolean contains(final float x, final float y) {
		final float width = mWidth * getScale();
		final float height = mHeight * getScale();
		final float left = getX() + (mWidth - width) / 2;
		final float top = getY() + (mHeight - height) / 2;
		return x >= left && x < left + width && y >= top && y < top + height;
	}

	@Override
	public boolean onAreaTouched(final TouchEvent event, final float localX, final float localY) {
		return false;
	}
}
