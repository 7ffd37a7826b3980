/* Stand-in for the AndEngine GLES1 engine: no OpenGL and no drawing, only what the game calls. */
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/** A sprite one tile of its region in size, showing the current tile. */
public class AnimatedSprite extends Sprite {
	private final TiledTextureRegion mTiledTextureRegion;

	public AnimatedSprite(final float x, final float y, final TiledTextureRegion tiledTextureRegion) {
		super(x, y, tiledTextureRegion.getTileWidth(), tiledTextureRegion.getTileHeight());
		mTiledTextureRegion = tiledTextureRegion;
	}

	public void setCurrentTileIndex(final int column, final int row) {
		mTiledTextureRegion.setCurrentTileIndex(column, row);
	}

	public int getCurrentTileIndex() {
		return mTiledTextureRegion.getCurrentTileIndex();
	}
}
