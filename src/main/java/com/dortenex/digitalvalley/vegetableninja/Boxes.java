package com.dortenex.digitalvalley.vegetableninja;

import android.content.Context;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Loads each texture from the assets into an atlas of its own, of the given size, and returns its
 * region.
 */
public class Boxes {
	private final Context context;

	public Boxes(Context context) {
		this.context = context;
	}

	public TextureRegion textureregion(String path, int width, int height, Engine engine) {
		BitmapTextureAtlas atlas = new BitmapTextureAtlas(width, height, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		TextureRegion region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas, context, path, 0, 0);
		engine.getTextureManager().loadTexture(atlas);
		return region;
	}

	/** The image is split into columns by rows of tiles. */
	public TiledTextureRegion tiletextureregion(String path, int width, int height, int columns, int rows,
			Engine engine) {
		BitmapTextureAtlas atlas = new BitmapTextureAtlas(width, height, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		TiledTextureRegion region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(atlas, context,
				path, 0, 0, columns, rows);
		engine.getTextureManager().loadTexture(atlas);
		return region;
	}
}
