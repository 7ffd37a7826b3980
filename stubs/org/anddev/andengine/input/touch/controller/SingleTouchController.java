/* Stand-in for the AndEngine GLES1 engine: no OpenGL and no drawing, only what the game calls. */
package org.anddev.andengine.input.touch.controller;

import android.view.MotionEvent;

/** Passes on the first pointer only. */
public class SingleTouchController extends BaseTouchController {
	@Override
	public boolean onHandleMotionEvent(final MotionEvent motionEvent) {
		return fireTouchEvent(motionEvent.getX(), motionEvent.getY(), motionEvent.getActionMasked(),
				motionEvent.getPointerId(0));
	}
}
