/*
 * Handles the dialog's later button by resetting the first-launch time to now, which restarts the
 * three-day wait while the launch count is kept, then closes the dialog; with a null editor it
 * only closes.
 */
package com.ixrania.drawline.hearts;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

class LaterClickListener implements View.OnClickListener {
	private final SharedPreferences.Editor editor;
	private final Dialog dialog;

	LaterClickListener(final SharedPreferences.Editor editor, final Dialog dialog) {
		this.editor = editor;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		if (editor != null) {
			editor.putLong("date_firstlaunch", System.currentTimeMillis());
			editor.commit();
		}
		dialog.dismiss();
	}
}
