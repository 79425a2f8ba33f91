/*
 * Holds one shared progress object whose pack and pid are read from the "progress" preferences on
 * first use. Callers change the public fields, then call save to write both back.
 */
package com.ixrania.drawline.hearts;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The saved progress: the pack and the puzzle id within it.
 */
public class GameProgress {
	private static GameProgress instance;
	public int pack;
	public int pid;

	private GameProgress(final Context context) {
		SharedPreferences prefs = context.getSharedPreferences("progress", Context.MODE_PRIVATE);
		pack = prefs.getInt("pack", 0);
		pid = prefs.getInt("pid", 0);
	}

	/**
	 * Only the first call reads the preferences; later calls return that same object and ignore
	 * their context.
	 */
	public static GameProgress getInstance(Context context) {
		if (instance == null)
			instance = new GameProgress(context);
		return instance;
	}

	public void save(Context context) {
		context.getSharedPreferences("progress", Context.MODE_PRIVATE).edit().putInt("pack", pack).putInt("pid", pid).commit();
	}
}
