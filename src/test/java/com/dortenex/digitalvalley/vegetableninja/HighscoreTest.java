/*
 * Checks that the score screen lists database rows highest first, and that the game's highscore()
 * keeps at most ten records and replaces the lowest only when the new score is higher.
 */
package com.dortenex.digitalvalley.vegetableninja;

import static org.junit.Assert.assertEquals;

import android.widget.ListAdapter;
import android.widget.ListView;

import com.highscore.vg.DbAdapter;
import com.highscore.vg.OneRecord;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HighscoreTest {
	private static ListAdapter shownScores() {
		// Builds a new activity on each call, so the list reflects the rows stored at that moment.
		Highscoreactivity screen = Robolectric.buildActivity(Highscoreactivity.class).setup().get();
		return ((ListView) screen.findViewById(R.id.highscore_list)).getAdapter();
	}

	@Test
	public void listsSavedScoresHighestFirst() {
		assertEquals(0, shownScores().getCount());
		DbAdapter scores = new DbAdapter(RuntimeEnvironment.getApplication()).open();
		// The ids differ, so each insert adds its own row.
		scores.addRecord(new OneRecord("Ann", 5, 0, 0, 0, 1));
		scores.addRecord(new OneRecord("Bob", 9, 0, 0, 0, 2));
		ListAdapter shown = shownScores();
		assertEquals(2, shown.getCount());
		assertEquals("Bob   9", shown.getItem(0));
		assertEquals("Ann   5", shown.getItem(1));
	}

	@Test
	public void keepsTheTopTenReplacingTheLowestOnlyByAHigherScore() {
		Maingameactivity game = Robolectric.buildActivity(Maingameactivity.class).setup().get();
		Globle.playerName = "Ann";
		// Scores 4 to 13 fill ten rows; after each save the newest score heads the list with an id
		// equal to the row count, e.g. score 6 gets id 3.
		for (int score = 4; score < 14; score++) {
			game.scorecount = score;
			game.highscore();
			ArrayList<OneRecord> records = new DbAdapter(game).open().fetchAllRecords();
			assertEquals(score - 3, records.size());
			assertEquals(score - 3, records.get(0).getId());
		}
		Globle.playerName = "Tie";
		// A score equal to the lowest, 4, is not saved: there are still ten rows, and the lowest
		// still belongs to the first player.
		game.scorecount = 4;
		game.highscore();
		DbAdapter scores = new DbAdapter(game).open();
		assertEquals(10, scores.fetchAllRecords().size());
		assertEquals("Ann", scores.fetchLowestScoreRecord().getName());

		Globle.playerName = "Cy";
		// Score 20 pushes out the lowest record, score 4 with id 1; the new top row takes id 1,
		// and the tenth row now holds 5.
		game.scorecount = 20;
		game.highscore();
		ArrayList<OneRecord> records = scores.fetchAllRecords();
		assertEquals(10, records.size());
		assertEquals("Cy", records.get(0).getName());
		assertEquals(1, records.get(0).getId());
		assertEquals(5, records.get(9).getScore());
		game.stopTimeUpdate();
	}
}
