/* Stand-in for the AndEngine GLES1 engine: no OpenGL and no drawing, only what the game calls. */
package org.anddev.andengine.opengl.texture.region;

/** A region split into columns by rows of tiles, with a current tile. */
public class TiledTextureRegion extends TextureRegion {
	private final int mColumns;
	private final int mRows;
	private int mCurrentTileIndex;

	public TiledTextureRegion(final int width, final int height, final int columns, final int rows) {
		super(width, height);
		mColumns = columns;
		mRows = rows;
	}

	public int getTileWidth() {
		return getWidth() / mColumns;
	}

	public int getTileHeight() {
		return getHeight() / mRows;
	}

	public void setCurrentTileIndex(final int column, final int row) {
		mCurrentTileIndex = row * mColumns + column;
	}

	/** The current tile, counted row by row: row * columns + column. */
	public int getCurrentTileIndex() {
		return mCurrentTileIndex;
	}

	@Override
	public TiledTextureRegion deepCopy() {
		return new TiledTextureRegion(getWidth(), getHeight(), mColumns, mRows);
	}
}
