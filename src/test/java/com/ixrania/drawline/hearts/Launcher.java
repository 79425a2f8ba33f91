/*
 * Launches StartScreen under Robolectric and idles the main looper until the title animation is
 * done, then prints every text in the window. It then works through the comma-separated tap list,
 * printing after each tap any started intent, whether the screen is finishing, and the texts of a
 * showing dialog.
 */
package com.ixrania.drawline.hearts;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The start command, no test: launches StartScreen, lets the title animation run and prints the
 * screen, then taps each of -Dtap (texts or back) and prints what it brings up.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	@Test
	public void launch() throws Exception {
		StartScreen screen = Robolectric.setupActivity(StartScreen.class);
		// There is no time limit: the loop ends only when the animator holds no more tweens.
		while (screen.animator.size() > 0) {
			Thread.sleep(16);
			shadowOf(getMainLooper()).idle();
		}
		ShadowLog.stream = System.out;
		walk(screen.getWindow().getDecorView(), null);
		View top = show(screen);
		// With tap unset, the split yields one empty string, which is skipped.
		for (String tap : System.getProperty("tap", "").split(",")) {
			if (tap.isEmpty())
				continue;
			System.out.println("tap " + tap);
			if (tap.equals("back"))
				screen.onBackPressed();
			else if (!walk(top, tap))
				System.out.println("  no such button");
			shadowOf(getMainLooper()).idle();
			// When a dialog is showing, later taps search its views; otherwise they search the
			// screen's.
			top = show(screen);
		}
	}

	static View show(Activity screen) {
		// getNextStartedActivity consumes the intent, so each started activity is printed once.
		Intent started = shadowOf(screen).getNextStartedActivity();
		if (started != null)
			System.out.println("  started " + started + " " + started.getExtras());
		if (screen.isFinishing())
			System.out.println("  StartScreen finished");
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog == null || !dialog.isShowing())
			return screen.getWindow().getDecorView();
		walk(dialog.getWindow().getDecorView(), null);
		return dialog.getWindow().getDecorView();
	}

	/**
	 * Searches depth-first. With tap null it prints each TextView and marks hidden ones; otherwise
	 * it clicks the first TextView whose text equals tap and returns performClick's result.
	 */
	static boolean walk(View view, String tap) {
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				if (walk(((ViewGroup) view).getChildAt(i), tap))
					return true;
		} else if (view instanceof TextView) {
			TextView text = (TextView) view;
			if (tap == null)
				System.out.println("  " + text.getText() + (text.isShown() ? "" : " (hidden)"));
			else if (tap.contentEquals(text.getText()))
				return text.performClick();
		}
		return false;
	}
}
