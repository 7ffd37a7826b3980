/*
 * Opens the score database, reads every record already sorted highest score first, turns each into
 * one line of text, and hands those lines to the layout's list through a one-line-per-item
 * adapter, so the screen shows scores in the order the query returned them.
 */
package com.dortenex.digitalvalley.vegetableninja;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.highscore.vg.DbAdapter;
import com.highscore.vg.OneRecord;

import java.util.ArrayList;

/** Lists the saved scores, name and score, highest first. */
public class Highscoreactivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.highscore);
		DbAdapter mDbHelper = new DbAdapter(this);
		mDbHelper.open();
		ArrayList<String> rows = new ArrayList<String>();
		for (OneRecord record : mDbHelper.fetchAllRecords()) {
			// Name and score are joined by three spaces; HighscoreTest compares against exactly
			// this form, so a score of 9 shows as the name followed by "   9".
			rows.add(record.getName() + "   " + record.getScore());
		}
		ListView list = findViewById(R.id.highscore_list);
		list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));
	}
}
