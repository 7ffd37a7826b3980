/* Stand-in for the AndEngine GLES1 engine: no OpenGL and no drawing, only what the game calls. */
package org.anddev.andengine.input.touch.controller;

import android.view.MotionEvent;

import org.anddev.andengine.input.touch.TouchEvent;

/** Turns the surface's MotionEvents into TouchEvents for its callback, the engine. */
public interface ITouchController {
	void setTouchEventCallback(ITouchEventCallback touchEventCallback);

	boolean onHandleMotionEvent(MotionEvent motionEvent);

	interface ITouchEventCallback {
		boolean onTouchEvent(TouchEvent touchEvent);
	}
}
