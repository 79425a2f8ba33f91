/*
 * Decides on each call whether to ask the user to rate the app, keeping a launch counter, the
 * first-launch time and an opt-out flag in the "apprater" preferences. When the dialog is shown,
 * all three of its buttons get the same editor, so the user's choice lands in the same
 * preferences.
 */
package com.ixrania.drawline.hearts;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.Button;
import android.widget.TextView;

import com.ixrania.drawline.hearts.util.FontProvider;

public class AppRater {

	public static void showRatePromptIfNeeded(final Context context) {
		final SharedPreferences prefs = context.getSharedPreferences(
				"apprater", 0);
		// Once opted out, returning here also stops the launch count from growing.
		if (prefs.getBoolean("dontshowagain", false))
			return;

		final SharedPreferences.Editor editor = prefs.edit();

		long launch_count = prefs.getLong("launch_count", 0);
		launch_count++;
		editor.putLong("launch_count", launch_count);

		// A stored zero means no first launch has been recorded yet, so the first call stores the
		// current time.
		Long date_firstlaunch = prefs.getLong("date_firstlaunch", 0);
		if (date_firstlaunch == 0L) {
			date_firstlaunch = System.currentTimeMillis();
			editor.putLong("date_firstlaunch", date_firstlaunch);
		}

		// Both conditions must hold: at least five counted calls and 259,200,000 ms (three days)
		// since the first launch; for example, a fifth call two days in shows nothing.
		if (launch_count >= 5L
				&& System.currentTimeMillis() >= date_firstlaunch + (3L * 24L
						* 60L * 60L * 1000L))
			AppRater.showRateDialog(context, editor);

		// Commits the new count and date; show() does not block, so the button listeners commit
		// their own changes later.
		editor.commit();
	}

	public static void showRateDialog(final Context context,
			final SharedPreferences.Editor editor) {
		final Dialog dialog = new Dialog(context);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(R.layout.rate_dialog);

		Button rateBtn = dialog.findViewById(R.id.brate);
		Button laterBtn = dialog.findViewById(R.id.blater);
		Button noThanksBtn = dialog.findViewById(R.id.bnothanks);

		rateBtn.setTypeface(FontProvider.getTypeface(context));
		laterBtn.setTypeface(FontProvider.getTypeface(context));
		noThanksBtn.setTypeface(FontProvider.getTypeface(context));

		TextView tvHeading = dialog.findViewById(R.id.tvheading);
		TextView tvContent = dialog.findViewById(R.id.tvcontent);

		tvHeading.setTypeface(FontProvider.getTypeface(context));
		tvContent.setTypeface(FontProvider.getTypeface(context));

		rateBtn.setOnClickListener(new RateClickListener(context, editor,
				dialog));
		laterBtn
				.setOnClickListener(new LaterClickListener(editor, dialog));
		noThanksBtn.setOnClickListener(new NoThanksClickListener(editor,
				dialog));

		dialog.show();
	}
}
