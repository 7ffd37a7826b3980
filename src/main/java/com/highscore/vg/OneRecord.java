/*
 * Holds one score row's values, fixed once it is built; the fields are package-visible so
 * DbAdapter can read them directly when it inserts a row.
 */
package com.highscore.vg;

/** One saved score. */
public class OneRecord {
	final String name;
	final int score;
	final int cuts;
	final int missed;
	final int smashes;
	final int id;

	public OneRecord(String name, int score, int cuts, int missed, int smashes, int id) {
		this.name = name;
		this.score = score;
		this.cuts = cuts;
		this.missed = missed;
		this.smashes = smashes;
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public int getScore() {
		return score;
	}

	public int getId() {
		return id;
	}
}
