/* Stand-in for the AndEngine GLES1 engine: no OpenGL and no drawing, only what the game calls. */
package org.anddev.andengine.util;

import android.util.Log;

public class Debug {
	public static void d(final String message) {
		Log.d("AndEngine", message);
	}
}
