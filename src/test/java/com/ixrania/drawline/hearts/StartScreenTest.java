/*
 * Robolectric tests of the start screen. Helpers launch it, tap a button and capture the next
 * started intent, then build that activity and read its single text view. launchAfter seeds the
 * "apprater" counters to check when the rate dialog appears.
 */
package com.ixrania.drawline.hearts;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrania.drawline.hearts.util.FontProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
	/**
	 * The four title letters and the four menu buttons, all expected in the game typeface and,
	 * once the animation ends, at full alpha.
	 */
	static final int[] BUTTONS = { R.id.bletterf, R.id.bletterl, R.id.blettero, R.id.bletterw,
			R.id.bstart, R.id.bpack, R.id.bhelp, R.id.bstore };

	static StartScreen launch() {
		return Robolectric.setupActivity(StartScreen.class);
	}

	/**
	 * Returns null when the click started nothing; the intent is consumed, so each tap yields at
	 * most one.
	 */
	static Intent tap(Activity screen, int id) {
		screen.findViewById(id).performClick();
		return shadowOf(screen).getNextStartedActivity();
	}

	/**
	 * Fails first if the intent targets another activity, then runs the full create-to-resume
	 * setup.
	 */
	static Activity open(Class<? extends Activity> type, Intent intent) {
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static String text(Class<? extends Activity> type, Intent intent) {
		return ((TextView) ((ViewGroup) open(type, intent).findViewById(android.R.id.content))
				.getChildAt(0)).getText().toString();
	}

	/**
	 * A hidden button counts as 0, since a button only becomes visible when a tween sets its
	 * alpha.
	 */
	static float alpha(Activity screen, int id) {
		View button = screen.findViewById(id);
		return button.getVisibility() == View.VISIBLE ? button.getAlpha() : 0;
	}

	static SharedPreferences rater() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("apprater", Context.MODE_PRIVATE);
	}

	/**
	 * Writes launch_count and backdates date_firstlaunch by the given days, launches, and returns
	 * the dialog only if it is showing. For example, launchAfter(3, 4) leaves the count at 4 after
	 * the launch.
	 */
	static Dialog launchAfter(long launches, long days) {
		rater().edit().putLong("launch_count", launches)
				.putLong("date_firstlaunch", System.currentTimeMillis() - days * DateUtils.DAY_IN_MILLIS).commit();
		launch();
		Dialog dialog = ShadowDialog.getLatestDialog();
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	@Test
	public void launchShowsEightButtonsInTheFontAndCountsTheLaunch() {
		StartScreen screen = launch();
		for (int id : BUTTONS)
			assertSame(FontProvider.getTypeface(screen), ((TextView) screen.findViewById(id)).getTypeface());
		// A fresh screen starts from an empty count, so one launch records 1.
		assertEquals(1, rater().getLong("launch_count", 0));
	}

	@Test
	public void titleAnimationBringsInThePairsInOrder() {
		StartScreen screen = launch();
		// Stopping the loader leaves the manual update below to move the tweens.
		screen.animateOnStart = false;
		screen.animator.update(0.6f);
		// At 0.6 s the first pair, F and Start, is at alpha 1 each, so the product is 1, while W
		// and Help still count 0.
		assertEquals(1, alpha(screen, R.id.bletterf) * alpha(screen, R.id.bstart), 0);
		assertEquals(0, alpha(screen, R.id.bletterw) + alpha(screen, R.id.bhelp), 0);
	}

	@Test
	public void backgroundLoaderRunsTheAnimationToTheEnd() throws InterruptedException {
		StartScreen screen = launch();
		// At most 500 rounds of 10 ms, about five seconds; idling the looper runs the updates the
		// loader posts.
		for (int i = 0; i < 500 && screen.animator.size() > 0; i++) {
			Thread.sleep(10);
			shadowOf(getMainLooper()).idle();
		}
		for (int id : BUTTONS)
			assertEquals(1, alpha(screen, id), 0);
	}

	@Test
	public void startResumesThePuzzleLastSaved() {
		StartScreen screen = launch();
		GameProgress.getInstance(screen).pack = 1;
		GameProgress.getInstance(screen).pid = 4;
		// Pack 1 is named Easy, and pid 4 shows as Puzzle 5.
		assertEquals("Easy\nPuzzle 5", text(GameActivity.class, tap(screen, R.id.bstart)));
		// Opening a puzzle directly saves pack 2, pid 3 as the progress, which Start then resumes.
		text(GameActivity.class, new Intent(screen, GameActivity.class).putExtra("pack", 2).putExtra("pid", 3));
		assertEquals("Medium\nPuzzle 4", text(GameActivity.class, tap(screen, R.id.bstart)));
		assertEquals(3, screen.getSharedPreferences("progress", Context.MODE_PRIVATE).getInt("pid", 0));
	}

	@Test
	public void packsOpensThePickedPackAtItsFirstPuzzle() {
		Activity packs = open(PackActivity.class, tap(launch(), R.id.bpack));
		// Row 3 becomes pack 3, Hard, opened at pid 0, shown as Puzzle 1.
		shadowOf(((PackActivity) packs).getListView()).performItemClick(3);
		assertEquals("Hard\nPuzzle 1", text(GameActivity.class, shadowOf(packs).getNextStartedActivity()));
	}

	@Test
	public void helpShowsHowToPlay() {
		assertTrue(text(HelpActivity.class, tap(launch(), R.id.bhelp)).startsWith("Draw one line"));
	}

	@Test
	public void storeAsksTheAdSdkForItsOffer() {
		tap(launch(), R.id.bstore);
		// Index 1 is the second AppBrain log entry.
		assertEquals("offer requested", ShadowLog.getLogsForTag("AppBrain").get(1).msg);
	}

	@Test
	public void backAsksBeforeExiting() {
		StartScreen screen = launch();
		screen.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// No cancels the dialog, and the screen must not finish.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(getMainLooper()).idle();
		assertFalse(dialog.isShowing() || screen.isFinishing());
		screen.onBackPressed();
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(getMainLooper()).idle();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void ratePromptWaitsForTheFifthLaunchAndThreeDays() {
		// 3 earlier launches plus this one make 4, short of 5. 4 plus one reaches 5, but only 2
		// days have passed. 9 launches over 4 days show the dialog.
		assertNull(launchAfter(3, 4));
		assertNull(launchAfter(4, 2));
		TextView heading = launchAfter(9, 4).findViewById(R.id.tvheading);
		assertSame(FontProvider.getTypeface(heading.getContext()), heading.getTypeface());
	}

	@Test
	public void laterDelaysThePromptWhileRateAndNoThanksStopIt() {
		launchAfter(4, 4).findViewById(R.id.blater).performClick();
		// Later resets the first-launch time to now, within a second, and keeps the count at 5.
		assertEquals(System.currentTimeMillis(), rater().getLong("date_firstlaunch", 0), 1000);
		assertEquals(5, rater().getLong("launch_count", 0));
		launchAfter(4, 4).findViewById(R.id.brate).performClick();
		assertEquals("market://details?id=com.ixrania.drawline.hearts",
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
		// After Rate, the prompt stays away even at 5 launches over 4 days.
		assertNull(launchAfter(4, 4));
		// Clearing the preferences undoes the Rate choice before No Thanks is tried.
		rater().edit().clear().commit();
		launchAfter(4, 4).findViewById(R.id.bnothanks).performClick();
		assertNull(launchAfter(5, 4));
		// Once the prompt is declined, a launch leaves the count at the 5 written before it.
		assertEquals(5, rater().getLong("launch_count", 0));
	}
}
