package com.dortenex.digitalvalley.vegetableninja;

/** Values shared between the screens. */
public class Globle {
	/** Set by the main menu's name dialog and saved with each score. */
	public static String playerName = "";
}
