/* Stand-in for the AndEngine GLES1 engine: no OpenGL and no drawing, only what the game calls. */
package org.anddev.andengine.entity.scene;

import java.util.ArrayList;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.input.touch.TouchEvent;

/** Holds the children in attach order, the touch areas and the scene's update handlers. */
public class Scene extends Entity {
	private final ArrayList<IEntity> mChildren = new ArrayList<IEntity>();
	private final ArrayList<ITouchArea> mTouchAreas = new ArrayList<ITouchArea>();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private IOnSceneTouchListener mOnSceneTouchListener;

	public Scene() {
		super(0, 0);
	}

	public void attachChild(final IEntity child) {
		mChildren.add(child);
	}

	public boolean detachChild(final IEntity child) {
		return mChildren.remove(child);
	}

	public int getChildCount() {
		return mChildren.size();
	}

	public IEntity getChild(final int index) {
		return mChildren.get(index);
	}

	public void registerTouchArea(final ITouchArea touchArea) {
		mTouchAreas.add(touchArea);
	}

	public boolean unregisterTouchArea(final ITouchArea touchArea) {
		return mTouchAreas.remove(touchArea);
	}

	public ArrayList<ITouchArea> getTouchAreas() {
		return mTouchAreas;
	}

	public void setOnSceneTouchListener(final IOnSceneTouchListener listener) {
		mOnSceneTouchListener = listener;
	}

	public void registerUpdateHandler(final IUpdateHandler updateHandler) {
		mUpdateHandlers.add(updateHandler);
	}

	@Override
	public void onUpdate(final float seconds) {
		for (final IUpdateHandler updateHandler : new ArrayList<IUpdateHandler>(mUpdateHandlers)) {
			updateHandler.onUpdate(seconds);
		}
		super.onUpdate(seconds);
		for (final IEntity child : new ArrayList<IEntity>(mChildren)) {
			child.onUpdate(seconds);
		}
	}

	/** Offers the event to the touch areas under it, the last registered first, then to the listener. */
	public boolean onSceneTouchEvent(final TouchEvent event) {
		final ArrayList<ITouchArea> touchAreas = new ArrayList<ITouchArea>(mTouchAreas);
		for (int i = touchAreas.size() - 1; i >= 0; i--) {
			final ITouchArea touchArea = touchAreas.get(i);
			// Local coordinates are only the offset from the area's x and y, with no scale or
			// rotation; AndEngine converts them through the area's whole transformation.
			if (touchArea.contains(event.getX(), event.getY()) && touchArea.onAreaTouched(event,
					event.getX() - touchArea.getX(), event.getY() - touchArea.getY())) {
				return true;
			}
		}
		return mOnSceneTouchListener != null && mOnSceneTouchListener.onSceneTouchEvent(this, event);
	}

	public interface ITouchArea {
		float getX();

		float getY();

		boolean contains(float x, float y);

		boolean onAreaTouched(TouchEvent event, float localX, float localY);
	}

	public interface IOnSceneTouchListener {
		boolean onSceneTouchEvent(Scene scene, TouchEvent event);
	}
}
