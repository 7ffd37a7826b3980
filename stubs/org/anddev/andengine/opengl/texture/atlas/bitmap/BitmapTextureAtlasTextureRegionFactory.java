/* Stand-in for the AndEngine GLES1 engine: no OpenGL and no drawing, only what the game calls. */
package org.anddev.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/** Makes regions sized by the asset images under the asset base path. */
public class BitmapTextureAtlasTextureRegionFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String assetBasePath) {
		sAssetBasePath = assetBasePath;
	}

	public static TextureRegion createFromAsset(final BitmapTextureAtlas atlas, final Context context,
			final String assetPath, final int x, final int y) {
		// The atlas, x and y are ignored and only the image bounds are decoded, whereas AndEngine
		// places the image in the atlas at x, y.
		final BitmapFactory.Options size = readSize(context, assetPath);
		return new TextureRegion(size.outWidth, size.outHeight);
	}

	public static TiledTextureRegion createTiledFromAsset(final BitmapTextureAtlas atlas, final Context context,
			final String assetPath, final int x, final int y, final int columns, final int rows) {
		final BitmapFactory.Options size = readSize(context, assetPath);
		return new TiledTextureRegion(size.outWidth, size.outHeight, columns, rows);
	}

	private static BitmapFactory.Options readSize(final Context context, final String assetPath) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = context.getAssets().open(sAssetBasePath + assetPath)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (final IOException e) {
			throw new IllegalArgumentException("No asset " + sAssetBasePath + assetPath, e);
		}
		return options;
	}
}
