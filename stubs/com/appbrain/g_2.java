// Stand-in for the AppBrain ad SDK: shows no ads, logs what it is asked for.
package com.appbrain;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * The ad SDK.
 */
public class g_2 {
	private static Ads ads;

	public static void a(Context context) {
		ads = new Ads();
		Log.i("AppBrain", "initialised");
	}

	public static Ads a() {
		return ads;
	}

	/**
	 * The ads of the initialised SDK.
	 */
	public static class Ads {
		public void a(Activity activity) {
			Log.i("AppBrain", "offer requested");
		}
	}
}
