package com.ixrania.drawline.hearts;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Yes on the exit dialog: finishes the start screen.
 */
class ExitConfirmListener implements DialogInterface.OnClickListener {
	private final Activity activity;

	ExitConfirmListener(final Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
}
