/* Stand-in for the AndEngine GLES1 engine: no OpenGL and no drawing, only what the game calls. */
package org.anddev.andengine.opengl.texture;

import java.util.HashSet;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

/** Keeps the loaded atlases; nothing is sent to a GPU. */
public class TextureManager {
	private final HashSet<BitmapTextureAtlas> mTextures = new HashSet<BitmapTextureAtlas>();

	public boolean loadTexture(final BitmapTextureAtlas texture) {
		return mTextures.add(texture);
	}
}
