/* Stand-in for the AndEngine GLES1 engine: no OpenGL and no drawing, only what the game calls. */
package org.anddev.andengine.engine.options;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;

public class EngineOptions {
	private final boolean mFullscreen;
	private final ScreenOrientation mScreenOrientation;
	private final Camera mCamera;
	private final TouchOptions mTouchOptions = new TouchOptions();
	private WakeLockOptions mWakeLockOptions;

	/**
	 * The resolution policy argument is dropped; AndEngine keeps it to size the render surface.
	 */
	public EngineOptions(final boolean fullscreen, final ScreenOrientation screenOrientation,
			final RatioResolutionPolicy resolutionPolicy, final Camera camera) {
		mFullscreen = fullscreen;
		mScreenOrientation = screenOrientation;
		mCamera = camera;
	}

	public boolean isFullscreen() {
		return mFullscreen;
	}

	public ScreenOrientation getScreenOrientation() {
		return mScreenOrientation;
	}

	public Camera getCamera() {
		return mCamera;
	}

	public TouchOptions getTouchOptions() {
		return mTouchOptions;
	}

	public WakeLockOptions getWakeLockOptions() {
		return mWakeLockOptions;
	}

	public EngineOptions setWakeLockOptions(final WakeLockOptions wakeLockOptions) {
		mWakeLockOptions = wakeLockOptions;
		return this;
	}

	/** Music and sound need nothing switched on here: the sound manager is always there. */
	public EngineOptions setNeedsMusic(final boolean needsMusic) {
		return this;
	}

	public EngineOptions setNeedsSound(final boolean needsSound) {
		return this;
	}

	public enum ScreenOrientation {
		LANDSCAPE, PORTRAIT
	}

	public static class TouchOptions {
		private boolean mRunOnUpdateThread;

		public TouchOptions setRunOnUpdateThread(final boolean runOnUpdateThread) {
			mRunOnUpdateThread = runOnUpdateThread;
			return this;
		}

		public boolean isRunOnUpdateThread() {
			return mRunOnUpdateThread;
		}
	}
}
