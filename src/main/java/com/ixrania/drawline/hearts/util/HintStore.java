/*
 * Stores the hint count under "hints" in the "hints" preferences, 0 when unset. A HintStore must
 * be constructed before the static methods are used, since only the constructor sets prefs.
 */
package com.ixrania.drawline.hearts.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the player's hint count in SharedPreferences.
 */
public class HintStore {
	private static SharedPreferences prefs;

	public HintStore(final Context context) {
		prefs = context.getSharedPreferences("hints", Context.MODE_PRIVATE);
	}

	public static int getHints() {
		return prefs.getInt("hints", 0);
	}

	public static void setHints(int hints) {
		prefs.edit().putInt("hints", hints).commit();
	}
}
