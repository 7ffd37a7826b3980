/* Stand-in for the AndEngine GLES1 engine: no OpenGL and no drawing, only what the game calls. */
package org.anddev.andengine.input.touch.controller;

import org.anddev.andengine.input.touch.TouchEvent;

public abstract class BaseTouchController implements ITouchController {
	private ITouchEventCallback mTouchEventCallback;

	@Override
	public void setTouchEventCallback(final ITouchEventCallback touchEventCallback) {
		mTouchEventCallback = touchEventCallback;
	}

	protected boolean fireTouchEvent(final float x, final float y, final int action, final int pointerID) {
		return mTouchEventCallback.onTouchEvent(new TouchEvent(x, y, action, pointerID));
	}
}
