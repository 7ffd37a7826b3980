/* Stand-in for the AndEngine GLES1 engine: no OpenGL and no drawing, only what the game calls. */
package org.anddev.andengine.opengl.font;

import android.graphics.Typeface;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

/** Glyphs are drawn by the renderer, which is not here. */
public class Font {
	public Font(final BitmapTextureAtlas texture, final Typeface typeface, final float size,
			final boolean antiAlias, final int color) {
	}
}
