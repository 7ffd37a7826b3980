package collision;

import android.view.MotionEvent;

import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.input.touch.controller.BaseTouchController;

/**
 * Turns every pointer of a MotionEvent into the engine's touch events: the pointer going down or up
 * gives down or up, and a move gives a move for each pointer.
 */
public class MultiTouchController extends BaseTouchController {
	@Override
	public boolean onHandleMotionEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:
			return firePointer(event, event.getActionIndex(), TouchEvent.ACTION_DOWN);
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
			return firePointer(event, event.getActionIndex(), TouchEvent.ACTION_UP);
		case MotionEvent.ACTION_MOVE:
			boolean handled = false;
			for (int index = 0; index < event.getPointerCount(); index++) {
				handled |= firePointer(event, index, TouchEvent.ACTION_MOVE);
			}
			return handled;
		default:
			return false;
		}
	}

	private boolean firePointer(MotionEvent event, int index, int action) {
		return fireTouchEvent(event.getX(index), event.getY(index), action, event.getPointerId(index));
	}
}
