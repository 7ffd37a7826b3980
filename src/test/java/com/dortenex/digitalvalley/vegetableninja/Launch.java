/*
 * Runs the app's start and prints what it shows, because nothing draws the scene. It asks the
 * package manager for the launcher intent and builds that activity up to resumed. It then prints
 * the name dialog's field, hint and button labels if the dialog is showing, whether the banner has
 * joined the layout, and every scene child with its position and size.
 */
package com.dortenex.digitalvalley.vegetableninja;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import java.lang.reflect.Field;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The program's start under Robolectric, its host here: launches the manifest's launcher activity
 * up to resumed and prints what the screen holds, as no renderer draws it. Run it with the README's
 * start command; the test suite leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() throws Exception {
		String pkg = RuntimeEnvironment.getApplication().getPackageName();
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
		// The class comes from the launcher intent; the casts to mainmenu below need that activity
		// to be mainmenu.
		Class<? extends Activity> type = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, launcher).setup().get();
		System.out.println("Started " + type.getSimpleName() + " from " + launcher);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The dialog is printed only if one exists and is still showing.
		if (dialog != null && dialog.isShowing()) {
			EditText name = dialog.findViewById(R.id.player_two_name_input1);
			System.out.println("Dialog: field \"" + name.getText() + "\" with hint \"" + name.getHint() + "\", buttons "
					+ dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText() + " and "
					+ dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
		}
		System.out.println("Banner: " + (((mainmenu) activity).adView.getParent() != null ? "in the layout" : "not loaded"));
		Scene scene = ((mainmenu) activity).mScene;
		System.out.println("Scene (800x480):");
		for (int i = 0; i < scene.getChildCount(); i++) {
			IEntity child = scene.getChild(i);
			String name = "?";
			// Names each child by finding a mainmenu field that holds that very object; the name
			// stays "?" when none does, and if several match, the last one wins.
			for (Field field : mainmenu.class.getDeclaredFields()) {
				field.setAccessible(true);
				if (field.get(activity) == child) {
					name = field.getName();
				}
			}
			// The cast expects every child of the scene to be a Sprite.
			Sprite sprite = (Sprite) child;
			// Position and size are printed rounded to whole pixels.
			System.out.printf("  %-15s at (%.0f,%.0f) size %.0fx%.0f%n", name, sprite.getX(), sprite.getY(),
					sprite.getWidth(), sprite.getHeight());
		}
	}
}
