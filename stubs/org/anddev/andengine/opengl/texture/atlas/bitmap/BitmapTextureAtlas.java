/* Stand-in for the AndEngine GLES1 engine: no OpenGL and no drawing, only what the game calls. */
package org.anddev.andengine.opengl.texture.atlas.bitmap;

import org.anddev.andengine.opengl.texture.TextureOptions;

/** An atlas size; its pixels would only matter to a renderer. */
public class BitmapTextureAtlas {
	public BitmapTextureAtlas(final int width, final int height, final TextureOptions textureOptions) {
	}
}
