package com.ixrania.drawline.hearts;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * No on the exit dialog: closes the dialog and stays.
 */
class ExitCancelListener implements DialogInterface.OnClickListener {

	ExitCancelListener(final Activity activity) {
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
