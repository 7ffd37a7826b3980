package com.dortenex.digitalvalley.vegetableninja;

import android.content.Context;

/** The main menu's texture loader: the same loading as Boxes. */
public class Cars extends Boxes {
	public Cars(Context context) {
		super(context);
	}
}
