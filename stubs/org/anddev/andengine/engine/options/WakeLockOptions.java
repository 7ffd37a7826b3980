/* Stand-in for the AndEngine GLES1 engine: no OpenGL and no drawing, only what the game calls. */
package org.anddev.andengine.engine.options;

public enum WakeLockOptions {
	SCREEN_ON
}
