/*
 * Checks the game screen end to end under Robolectric. Each test builds the activity and waits in
 * real time for the first one-second clock tick. It then steers the round by setting count and
 * elapsedGameTime before the next tick, and uses Screens to run engine frames and send synthetic
 * touches at scene coordinates. breakEgg is the shared setup for the end-of-round tests. The clock
 * is stopped after every test so its ticks cannot reach the next test's activity.
 */
package com.dortenex.digitalvalley.vegetableninja;

import static com.dortenex.digitalvalley.vegetableninja.Screens.adLogs;
import static com.dortenex.digitalvalley.vegetableninja.Screens.children;
import static com.dortenex.digitalvalley.vegetableninja.Screens.childrenAt;
import static com.dortenex.digitalvalley.vegetableninja.Screens.frames;
import static com.dortenex.digitalvalley.vegetableninja.Screens.played;
import static com.dortenex.digitalvalley.vegetableninja.Screens.tap;
import static com.dortenex.digitalvalley.vegetableninja.Screens.touch;
import static com.dortenex.digitalvalley.vegetableninja.Screens.waitForTick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.view.MotionEvent;

import com.highscore.vg.DbAdapter;
import com.highscore.vg.OneRecord;

import java.util.ArrayList;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
	private Maingameactivity game;

	private void launch() throws InterruptedException {
		game = Robolectric.buildActivity(Maingameactivity.class).setup().get();
		// setup() runs the lifecycle up to resumed; waiting for a tick confirms the clock runs
		// before a test changes its fields.
		waitForTick(game);
	}

	/** Sets the round so that the next tick is the given second with the given spawn count. */
	private void nextTick(int count, int elapsedGameTime) throws InterruptedException {
		game.count = count;
		// The tick advances elapsedGameTime by one, so setting 4 makes the next tick show second
		// 5, as the first test's "00:05" confirms.
		game.elapsedGameTime = elapsedGameTime;
		waitForTick(game);
	}

	/** Ten swipe events over the egg, then one more that breaks it. */
	private AnimatedSprite breakEgg() throws InterruptedException {
		Globle.playerName = "Ann";
		// With count 0 at second 4 the tick adds an egg as the scene's last child, which the next
		// lines take as the egg.
		nextTick(0, 4);
		// Half a second of frames lets the egg move, so the swipes below use its position after
		// those frames.
		frames(500);
		ArrayList<IEntity> children = children(game.scene);
		AnimatedSprite egg = (AnimatedSprite) children.get(children.size() - 1);
		for (int i = 0; i < 11; i++) {
			// The offsets 32 and 40 aim inside the sprite from its top-left corner; every move
			// counts as one swipe, eleven in all.
			touch(game, MotionEvent.ACTION_MOVE, egg.getX() + 32, egg.getY() + 40);
		}
		return egg;
	}

	/** No tick reaches the clock for more than a second. */
	private void assertClockStopped() throws InterruptedException {
		int clock = game.elapsedGameTime;
		// Sleeps 1.3 s of real time, longer than one tick, then runs frames so any tick that had
		// been posted would now be applied.
		Thread.sleep(1300);
		frames(20);
		assertEquals(clock, game.elapsedGameTime);
	}

	@After
	public void stopClock() {
		game.stopTimeUpdate();
	}

	@Test
	public void clockShowsSecondsAndPhaseOneSpawnsVegetablesAndEggsThatLeave() throws InterruptedException {
		launch();
		// A fresh round has three children, and the clock text is drawn above the background.
		assertEquals(3, game.scene.getChildCount());
		assertTrue(children(game.scene).indexOf(game.mtime) > children(game.scene).indexOf(game.gamebackround));
		// Count 3 at second 4: the tick shows 00:05, and after frames two children have been
		// added, one of them the vegetable. The clock is stopped at once so no later tick adds
		// more.
		nextTick(3, 4);
		game.stopTimeUpdate();
		assertEquals("00:05", game.mtime.getText());
		frames(20);
		assertEquals(5, game.scene.getChildCount());
		assertTrue(children(game.scene).contains(game.vegetable));
		// After 1.6 s the vegetable has left and been removed; another 1.6 s removes the other
		// spawned child.
		frames(1600);
		assertFalse(children(game.scene).contains(game.vegetable));
		assertEquals(4, game.scene.getChildCount());
		frames(1600);
		assertEquals(3, game.scene.getChildCount());

		// A tick with repeattime at 159 also adds two children, both gone within 3.1 s, with no
		// touch area left registered.
		game.repeattime = 159;
		game.startTimeUpdate();
		waitForTick(game);
		game.stopTimeUpdate();
		frames(20);
		assertEquals(5, game.scene.getChildCount());
		frames(3100);
		assertEquals(3, game.scene.getChildCount());
		assertTrue(game.scene.getTouchAreas().isEmpty());
	}

	@Test
	public void swipesCutThenFullyCutAndScoreWhileATapDoesNothing() throws InterruptedException {
		launch();
		nextTick(3, 1);
		game.stopTimeUpdate();
		frames(600);
		int whole = game.vegetable.getCurrentTileIndex();
		// A tap is a press and a release with no move, and it must leave both the tile and the
		// score text unchanged.
		tap(game, game.vegetable.getX() + 32, game.vegetable.getY() + 32);
		assertEquals(whole, game.vegetable.getCurrentTileIndex());
		assertEquals("Score:", game.mScore.getText());
		for (int move = 1; move <= 6; move++) {
			touch(game, MotionEvent.ACTION_MOVE, game.vegetable.getX() + 32, game.vegetable.getY() + 32);
			// Worked case: moves 1 to 5 show tile whole+1 (cut) and the sixth shows whole+2 (fully
			// cut); the score text is "Score :" followed by the move count, e.g. "Score :3" after
			// the third move.
			assertEquals(move < 6 ? whole + 1 : whole + 2, game.vegetable.getCurrentTileIndex());
			assertEquals("Score :" + move, game.mScore.getText());
		}
	}

	@Test
	public void everyTouchLeavesADotForHalfASecond() throws InterruptedException {
		launch();
		touch(game, MotionEvent.ACTION_DOWN, 700, 400);
		touch(game, MotionEvent.ACTION_MOVE, 700, 410);
		touch(game, MotionEvent.ACTION_UP, 700, 420);
		// Each of the three events leaves one dot, found at x 698, two less than the touch's 700.
		assertEquals(3, childrenAt(game.scene, 698));
		frames(600);
		assertEquals(0, childrenAt(game.scene, 698));
		assertTrue(game.scene.getTouchAreas().isEmpty());
	}

	@Test
	public void breakingAnEggEndsTheRoundSavesTheScoreAndShowsTheButtons() throws InterruptedException {
		launch();
		// Tile 1 is the broken egg frame, and the egg sound must have played.
		assertEquals(1, breakEgg().getCurrentTileIndex());
		assertTrue(played(game, "sfx/eggsound.mp3"));
		// The round's end saved exactly one record, with the name from Globle and the final score.
		ArrayList<OneRecord> records = new DbAdapter(game).open().fetchAllRecords();
		assertEquals(1, records.size());
		assertEquals("Ann", records.get(0).getName());
		assertEquals(game.scorecount, records.get(0).getScore());
		// The round's end adds one child at x 10; the retry test below checks that retry removes
		// it.
		assertEquals(1, childrenAt(game.scene, 10));
		assertFalse(game.retrybtn.isVisible() || game.mainmenubtn.isVisible());
		// The buttons appear only after about a second of frames, not at the moment the egg
		// breaks.
		frames(1100);
		assertTrue(game.retrybtn.isVisible() && game.mainmenubtn.isVisible());
		assertClockStopped();
	}

	@Test
	public void retryRestartsTheRoundAndShowsTheInterstitialOnRelease() throws InterruptedException {
		launch();
		breakEgg();
		frames(1100);
		game.scorecount = 3;
		game.repeattime = 50;
		// (530,410) is the retry button. The press resets the score, sends the clock back to the
		// start of a round, and takes the end-of-round child and both buttons out of the scene.
		touch(game, MotionEvent.ACTION_DOWN, 530, 410);
		assertEquals(0, game.scorecount);
		assertTrue(game.elapsedGameTime <= 1 && game.repeattime <= 1);
		assertEquals(0, childrenAt(game.scene, 10));
		assertFalse(children(game.scene).contains(game.retrybtn) || children(game.scene).contains(game.mainmenubtn));
		long shows = adLogs("show");
		// The interstitial is shown on release, not on press.
		touch(game, MotionEvent.ACTION_UP, 530, 410);
		assertTrue(adLogs("show") > shows);
		waitForTick(game);
		game.scorecount = 3;
		touch(game, MotionEvent.ACTION_DOWN, 530, 410);
		// Once the buttons have left the scene, pressing the same point leaves the score alone,
		// and tapping the menu button's place does not close the game.
		assertEquals(3, game.scorecount);
		tap(game, 540, 240);
		assertFalse(game.isFinishing());
	}

	@Test
	public void mainMenuButtonClosesTheGame() throws InterruptedException {
		launch();
		breakEgg();
		frames(1100);
		// (540,240) is the main menu button; the game finishes only on release.
		touch(game, MotionEvent.ACTION_DOWN, 540, 240);
		assertFalse(game.isFinishing());
		touch(game, MotionEvent.ACTION_UP, 540, 240);
		assertTrue(game.isFinishing());
	}

	@Test
	public void backClosesTheGameAndStopsTheClock() throws InterruptedException {
		launch();
		game.onBackPressed();
		assertTrue(game.isFinishing());
		assertClockStopped();
	}

	@Test
	public void multitouchTurnsEveryPointerIntoTouchesAndSingleTouchOnlyTheFirst() throws InterruptedException {
		// Sets the multitouch feature flag that the next launch reads through the package manager.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.setSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH, true);
		launch();
		assertEquals(null, ShadowToast.getTextOfLatestToast());
		// One move event with two pointers, at x 100 and 300; with multitouch, each pointer leaves
		// a dot two pixels to its left.
		touch(game, MotionEvent.ACTION_MOVE, 100, 400, 300, 400);
		assertEquals(1, childrenAt(game.scene, 98));
		assertEquals(1, childrenAt(game.scene, 298));
		// Stops the first activity's clock before the second launch.
		game.stopTimeUpdate();

		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.setSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH, false);
		launch();
		// Without the feature the game shows a toast and follows only the first pointer, so no dot
		// appears at 298.
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Sorry your device does NOT support MultiTouch!"));
		touch(game, MotionEvent.ACTION_MOVE, 100, 400, 300, 400);
		assertEquals(1, childrenAt(game.scene, 98));
		assertEquals(0, childrenAt(game.scene, 298));
	}
}
