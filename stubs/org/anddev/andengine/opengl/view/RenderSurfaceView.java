/* Stand-in for the AndEngine GLES1 engine: no OpenGL and no drawing, only what the game calls. */
package org.anddev.andengine.opengl.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.anddev.andengine.engine.Engine;

/** A plain view in place of the GL surface: it draws nothing and hands its touches to the engine. */
public class RenderSurfaceView extends View {
	private Engine mEngine;

	public RenderSurfaceView(final Context context) {
		super(context);
	}

	public void setRenderer(final Engine engine) {
		mEngine = engine;
	}

	@Override
	public boolean onTouchEvent(final MotionEvent event) {
		return mEngine != null && mEngine.onTouch(this, event);
	}
}
