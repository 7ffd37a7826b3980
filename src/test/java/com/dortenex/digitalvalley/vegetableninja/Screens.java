package com.dortenex.digitalvalley.vegetableninja;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.robolectric.shadows.ShadowLog;

/** Drives the screens as a player would: touches on the surface, engine frames and clock ticks. */
final class Screens {
	private Screens() {
	}

	/** Lets the engine run for the given milliseconds of the host's clock. */
	static void frames(long milliseconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milliseconds));
	}

	/** Touches the surface at points given in the 800x480 scene, one point a pointer. */
	static void touch(BaseGameActivity activity, int action, float... sceneXY) {
		View surface = ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0))
				.getChildAt(0);
		float scaleX = surface.getWidth() == 0 ? 1 : surface.getWidth() / 800f;
		float scaleY = surface.getHeight() == 0 ? 1 : surface.getHeight() / 480f;
		int pointers = sceneXY.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[pointers];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointers];
		for (int i = 0; i < pointers; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = sceneXY[2 * i] * scaleX;
			coords[i].y = sceneXY[2 * i + 1] * scaleY;
		}
		surface.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, pointers, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
		frames(40);
	}

	/** A press and a release at one point. */
	static void tap(BaseGameActivity activity, float x, float y) {
		touch(activity, MotionEvent.ACTION_DOWN, x, y);
		touch(activity, MotionEvent.ACTION_UP, x, y);
	}

	/** Waits, in real time, for the game's one-second tick, which the next engine frame applies. */
	static void waitForTick(Maingameactivity game) throws InterruptedException {
		int before = game.elapsedGameTime;
		for (int i = 0; i < 100 && game.elapsedGameTime == before; i++) {
			Thread.sleep(50);
			frames(20);
		}
		assertTrue("no tick", game.elapsedGameTime != before);
	}

	static ArrayList<IEntity> children(Scene scene) {
		ArrayList<IEntity> children = new ArrayList<IEntity>();
		for (int i = 0; i < scene.getChildCount(); i++) {
			children.add(scene.getChild(i));
		}
		return children;
	}

	/** The children standing at x, such as the trail dots of one touch. */
	static int childrenAt(Scene scene, float x) {
		int count = 0;
		for (IEntity child : children(scene)) {
			count += child.getX() == x ? 1 : 0;
		}
		return count;
	}

	static boolean played(BaseGameActivity activity, String asset) {
		String path = new File(activity.getCacheDir(), asset.replace('/', '_')).getPath();
		return shadowOf(activity.getEngine().getSoundManager().getSoundPool()).wasPathPlayed(path);
	}

	/** What the ad stand-in logged: interstitial requests and shows. */
	static long adLogs(String word) {
		return ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.contains(word)).count();
	}
}
