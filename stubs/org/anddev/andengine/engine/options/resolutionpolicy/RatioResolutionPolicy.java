/* Stand-in for the AndEngine GLES1 engine: no OpenGL and no drawing, only what the game calls. */
package org.anddev.andengine.engine.options.resolutionpolicy;

/** The surface is not drawn here, so the ratio it would keep is not used. */
public class RatioResolutionPolicy {
	public RatioResolutionPolicy(final float width, final float height) {
	}
}
