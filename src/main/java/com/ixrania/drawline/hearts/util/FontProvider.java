/*
 * Static holder: the typeface is loaded from assets once and then reused. The pack name is looked
 * up in R.array.packs when loadPack runs, and getPack returns null before that.
 */
package com.ixrania.drawline.hearts.util;

import android.content.Context;
import android.graphics.Typeface;

import com.ixrania.drawline.hearts.R;

/**
 * Holds the game's typeface, the screen size and the name of the loaded pack.
 */
public class FontProvider {
	private static Typeface typeface;
	private static int screenWidth;
	private static int screenHeight;
	private static String pack;

	public static Typeface getTypeface(Context context) {
		if (typeface == null)
			typeface = Typeface.createFromAsset(context.getAssets(), "DejaVuSans.ttf");
		return typeface;
	}

	public static void setScreenWidth(int width) {
		screenWidth = width;
	}

	public static void setScreenHeight(int height) {
		screenHeight = height;
	}

	/**
	 * The id indexes R.array.packs directly, so an id outside the array throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static void loadPack(int id, Context context) {
		pack = context.getResources().getStringArray(R.array.packs)[id];
	}

	public static String getPack() {
		return pack;
	}
}
