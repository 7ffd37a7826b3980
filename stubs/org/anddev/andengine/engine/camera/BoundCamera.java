/* Stand-in for the AndEngine GLES1 engine: no OpenGL and no drawing, only what the game calls. */
package org.anddev.andengine.engine.camera;

public class BoundCamera extends Camera {
	public BoundCamera(final float x, final float y, final float width, final float height) {
		super(x, y, width, height);
	}
}
