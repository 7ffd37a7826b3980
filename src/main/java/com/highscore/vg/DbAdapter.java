/*
 * Wraps one SQLite table of scores. The nested helper creates the table the first time the
 * database file is opened. open() must run before any read, insert or delete, because those use
 * the database handle it stores. Every read goes through one query helper that sorts by score and
 * turns rows into OneRecord objects, so callers get either a highest-first list or the single
 * lowest row.
 */
package com.highscore.vg;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/** The high score table; each row keeps the id it was added with. */
public class DbAdapter {
	private static final String DATABASE_NAME = "highscores.db";
	private static final String TABLE = "records";
	/**
	 * The order matters: fetch reads cursor columns by position, 0 for _id through 5 for smashes.
	 */
	private static final String[] COLUMNS = { "_id", "name", "score", "cuts", "missed", "smashes" };

	private final DatabaseHelper mDbHelper;
	/**
	 * Stays null until open() runs, so every method that uses it needs open() called first.
	 */
	private SQLiteDatabase mDb;

	private static class DatabaseHelper extends SQLiteOpenHelper {
		DatabaseHelper(Context context) {
			super(context, DATABASE_NAME, null, 1);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			// Because _id is an INTEGER PRIMARY KEY, the id that addRecord passes becomes the row
			// id. Inserting an id that already exists breaks the key, so insert returns -1 and no
			// second row is added.
			db.execSQL("CREATE TABLE records (_id INTEGER PRIMARY KEY, name TEXT, score INTEGER NOT NULL, "
					+ "cuts INTEGER, missed INTEGER, smashes INTEGER)");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}
	}

	public DbAdapter(Context context) {
		mDbHelper = new DatabaseHelper(context);
	}

	public DbAdapter open() {
		mDb = mDbHelper.getWritableDatabase();
		return this;
	}

	public void close() {
		mDbHelper.close();
	}

	/** Every record, highest score first. */
	public ArrayList<OneRecord> fetchAllRecords() {
		return fetch("score DESC", null);
	}

	public OneRecord fetchLowestScoreRecord() {
		// Ascending order with limit "1" returns at most one row. An empty table gives an empty
		// list, and so null.
		ArrayList<OneRecord> lowest = fetch("score ASC", "1");
		return lowest.isEmpty() ? null : lowest.get(0);
	}

	public boolean deleteRecord(int id) {
		// True only when a row with that id existed and was removed.
		return mDb.delete(TABLE, "_id = ?", new String[] { String.valueOf(id) }) > 0;
	}

	public long addRecord(OneRecord record) {
		ContentValues values = new ContentValues();
		values.put("_id", record.id);
		values.put("name", record.name);
		values.put("score", record.score);
		values.put("cuts", record.cuts);
		values.put("missed", record.missed);
		values.put("smashes", record.smashes);
		return mDb.insert(TABLE, null, values);
	}

	private ArrayList<OneRecord> fetch(String orderBy, String limit) {
		ArrayList<OneRecord> records = new ArrayList<OneRecord>();
		Cursor cursor = mDb.query(TABLE, COLUMNS, null, null, null, null, orderBy, limit);
		try {
			while (cursor.moveToNext()) {
				// The constructor takes name, score, cuts, missed, smashes and then id, so the id
				// read from column 0 is passed last.
				records.add(new OneRecord(cursor.getString(1), cursor.getInt(2), cursor.getInt(3), cursor.getInt(4),
						cursor.getInt(5), cursor.getInt(0)));
			}
		} finally {
			cursor.close();
		}
		return records;
	}
}
