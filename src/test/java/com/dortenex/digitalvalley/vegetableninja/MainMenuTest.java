/*
 * Checks the main menu, launched from the manifest's launcher intent: the name dialog, where the
 * banner and the four sprite buttons sit, what each button does on press and on release, and that
 * both screens stop and restart the engine and request an interstitial on pause and resume.
 * Touches go through Screens at 800x480 scene coordinates, so points such as (260,140) fall inside
 * a button.
 */
package com.dortenex.digitalvalley.vegetableninja;

import static com.dortenex.digitalvalley.vegetableninja.Screens.adLogs;
import static com.dortenex.digitalvalley.vegetableninja.Screens.children;
import static com.dortenex.digitalvalley.vegetableninja.Screens.frames;
import static com.dortenex.digitalvalley.vegetableninja.Screens.played;
import static com.dortenex.digitalvalley.vegetableninja.Screens.tap;
import static com.dortenex.digitalvalley.vegetableninja.Screens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.Arrays;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
	private mainmenu menu;

	@Before
	public void launch() {
		// The game screen sets the engine's asset base path for the whole process.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("");
		// Clears the shared name so the dialog test starts from an empty name.
		Globle.playerName = "";
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		// Also confirms that the manifest names this menu as the launcher.
		assertEquals(mainmenu.class.getName(), launcher.getComponent().getClassName());
		menu = Robolectric.buildActivity(mainmenu.class, launcher).setup().get();
	}

	@Test
	public void startShowsDialogButtonsAndLoadedBanner() {
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		// Scene order: background, then play, more games, about and exit.
		assertEquals(Arrays.asList(menu.mainBackground, menu.play, menu.moregames, menu.about, menu.exit),
				children(menu.mScene));
		// Top-left corners of the four buttons in that same order; child i+1 skips the background
		// at index 0.
		float[][] places = { { 180, 100 }, { 440, 100 }, { 10, 130 }, { 630, 130 } };
		for (int i = 0; i < 4; i++) {
			assertEquals(places[i][0], menu.mScene.getChild(i + 1).getX(), 0);
			assertEquals(places[i][1], menu.mScene.getChild(i + 1).getY(), 0);
		}
		// The banner's parent must be the first child of the content view, which shows that the
		// banner was added to the layout once its load reported.
		assertSame(((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0), menu.adView.getParent());
	}

	@Test
	public void nameDialogOkStoresTheFieldAndCancelKeepsTheName() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		EditText field = dialog.findViewById(R.id.player_two_name_input1);
		assertEquals("Enter Player Name", field.getHint().toString());
		assertEquals("", field.getText().toString());
		field.setText("Ann");
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// frames(0) runs pending main-thread work, so the OK handler has run before the check.
		frames(0);
		assertEquals("Ann", Globle.playerName);

		// A relaunch gives a fresh dialog. The name is set after launch so the check can show that
		// cancel leaves it unchanged even with text typed in the field.
		launch();
		Globle.playerName = "Bob";
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) dialog.findViewById(R.id.player_two_name_input1)).setText("Cy");
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		frames(0);
		assertFalse(dialog.isShowing());
		assertEquals("Bob", Globle.playerName);
	}

	@Test
	public void playPressShowsPressedTileAndSoundsThenReleaseOpensGame() {
		touch(menu, MotionEvent.ACTION_DOWN, 260, 140);
		// A press shows tile 1 and plays both sounds; a release goes back to tile 0 and starts the
		// game screen.
		assertEquals(1, menu.play.getCurrentTileIndex());
		assertTrue(played(menu, "sfx/smash.mp3") && played(menu, "sfx/sword.mp3"));
		touch(menu, MotionEvent.ACTION_UP, 260, 140);
		assertEquals(0, menu.play.getCurrentTileIndex());
		assertEquals(Maingameactivity.class.getName(),
				shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void moreGamesOpensTheStoreLinkAndOnlyLogsWhenNothingHandlesIt() {
		// Tapping more games starts a view intent for a store page.
		tap(menu, 520, 140);
		Intent store = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.example.moregames"), store.getData());

		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		// With activity checks on, nothing resolves the intent; the test only asserts that the
		// menu keeps running.
		tap(menu, 520, 140);
		assertFalse(menu.isFinishing());
	}

	@Test
	public void aboutPressShowsInterstitialThenReleaseOpensHighScores() {
		touch(menu, MotionEvent.ACTION_DOWN, 90, 200);
		// The about press shows an interstitial, the first show since launch; the release opens
		// the high scores.
		assertEquals(1, adLogs("show"));
		touch(menu, MotionEvent.ACTION_UP, 90, 200);
		assertEquals(Highscoreactivity.class.getName(),
				shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void exitClosesTheMenu() {
		touch(menu, MotionEvent.ACTION_DOWN, 700, 170);
		assertFalse(menu.isFinishing());
		// Exit finishes the menu on release only.
		touch(menu, MotionEvent.ACTION_UP, 700, 170);
		assertTrue(menu.isFinishing());
	}

	@Test
	public void pauseAndResumeRequestAnInterstitialAndStopAndRestartTheEngine() {
		// Both screens must stop the engine and request one interstitial on pause, then restart
		// the engine and request one more on resume.
		ActivityController<? extends BaseGameActivity>[] screens = new ActivityController[] {
				Robolectric.buildActivity(mainmenu.class).setup(),
				Robolectric.buildActivity(Maingameactivity.class).setup() };
		for (ActivityController<? extends BaseGameActivity> screen : screens) {
			long requests = adLogs("requested");
			screen.pause();
			assertFalse(screen.get().getEngine().isRunning());
			assertEquals(requests + 1, adLogs("requested"));
			screen.resume();
			assertTrue(screen.get().getEngine().isRunning());
			assertEquals(requests + 2, adLogs("requested"));
		}
		((Maingameactivity) screens[1].get()).stopTimeUpdate();
	}
}
