/* Stand-in for the AndEngine GLES1 engine: no OpenGL and no drawing, only what the game calls. */
package org.anddev.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import org.anddev.andengine.audio.sound.SoundManager;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.input.touch.controller.ITouchController;
import org.anddev.andengine.input.touch.controller.SingleTouchController;
import org.anddev.andengine.opengl.font.FontManager;
import org.anddev.andengine.opengl.texture.TextureManager;

/**
 * While started, updates about 60 times a second on the main looper: the queued runnables, the
 * update handlers, then the scene. Elapsed time is read from SystemClock.
 */
public class Engine implements ITouchController.ITouchEventCallback {
	private static final long UPDATE_MILLISECONDS = 16;

	private final EngineOptions mEngineOptions;
	private final SoundManager mSoundManager = new SoundManager();
	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final ArrayList<Runnable> mUpdateThreadRunnables = new ArrayList<Runnable>();
	/**
	 * Updates run as posts to the main looper through this handler; AndEngine's GLES1 engine runs
	 * them on its own update thread.
	 */
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private ITouchController mTouchController;
	private Scene mScene;
	private boolean mRunning;
	private long mLastUpdate;
	private int mSurfaceWidth;
	private int mSurfaceHeight;

	private final Runnable mUpdate = new Runnable() {
		@Override
		public void run() {
			final long now = SystemClock.uptimeMillis();
			onUpdate((now - mLastUpdate) / 1000f);
			mLastUpdate = now;
			if (mRunning) {
				mHandler.postDelayed(this, UPDATE_MILLISECONDS);
			}
		}
	};

	public Engine(final EngineOptions engineOptions) {
		mEngineOptions = engineOptions;
		setTouchController(new SingleTouchController());
	}

	public void start() {
		if (!mRunning) {
			mRunning = true;
			mLastUpdate = SystemClock.uptimeMillis();
			mHandler.postDelayed(mUpdate, UPDATE_MILLISECONDS);
		}
	}

	public void stop() {
		mRunning = false;
		mHandler.removeCallbacks(mUpdate);
	}

	public boolean isRunning() {
		return mRunning;
	}

	public EngineOptions getEngineOptions() {
		return mEngineOptions;
	}

	public SoundManager getSoundManager() {
		return mSoundManager;
	}

	public TextureManager getTextureManager() {
		return mTextureManager;
	}

	public FontManager getFontManager() {
		return mFontManager;
	}

	public void setScene(final Scene scene) {
		mScene = scene;
	}

	public void registerUpdateHandler(final IUpdateHandler updateHandler) {
		mUpdateHandlers.add(updateHandler);
	}

	public void runOnUpdateThread(final Runnable runnable) {
		mUpdateThreadRunnables.add(runnable);
	}

	public void setTouchController(final ITouchController touchController) {
		mTouchController = touchController;
		touchController.setTouchEventCallback(this);
	}

	/** Called by the surface view, whose size maps its touches onto the camera. */
	public boolean onTouch(final View view, final MotionEvent event) {
		// The surface size is taken from the touched view on every touch; AndEngine's engine is
		// told the size by its renderer when the surface changes.
		mSurfaceWidth = view.getWidth();
		mSurfaceHeight = view.getHeight();
		return mTouchController.onHandleMotionEvent(event);
	}

	@Override
	public boolean onTouchEvent(final TouchEvent surfaceEvent) {
		final Camera camera = mEngineOptions.getCamera();
		// Only the camera's size scales the point, and it passes unscaled before any touch has
		// given a size; AndEngine's camera also adds its own left and top.
		final TouchEvent event = mSurfaceWidth == 0 || mSurfaceHeight == 0 ? surfaceEvent : new TouchEvent(
				surfaceEvent.getX() * camera.getWidth() / mSurfaceWidth,
				surfaceEvent.getY() * camera.getHeight() / mSurfaceHeight,
				surfaceEvent.getAction(), surfaceEvent.getPointerID());
		if (mEngineOptions.getTouchOptions().isRunOnUpdateThread()) {
			runOnUpdateThread(new Runnable() {
				@Override
				public void run() {
					onSceneTouchEvent(event);
				}
			});
			return true;
		}
		return onSceneTouchEvent(event);
	}

	private boolean onSceneTouchEvent(final TouchEvent event) {
		return mScene != null && mScene.onSceneTouchEvent(event);
	}

	private void onUpdate(final float seconds) {
		final ArrayList<Runnable> runnables = new ArrayList<Runnable>(mUpdateThreadRunnables);
		mUpdateThreadRunnables.clear();
		for (final Runnable runnable : runnables) {
			runnable.run();
		}
		for (final IUpdateHandler updateHandler : new ArrayList<IUpdateHandler>(mUpdateHandlers)) {
			updateHandler.onUpdate(seconds);
		}
		if (mScene != null) {
			mScene.onUpdate(seconds);
		}
	}
}
