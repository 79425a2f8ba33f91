// Stand-in for the analytics service: sends nothing, logs the session start.
package com.ixrania.drawline.hearts;

import android.app.Activity;
import android.util.Log;

/**
 * The analytics service.
 */
class AnalyticsTracker {

	static void init(Activity activity) {
		Log.i("Analytics", "session started");
	}
}
