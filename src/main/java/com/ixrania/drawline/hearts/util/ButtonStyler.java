package com.ixrania.drawline.hearts.util;

import android.view.View;
import android.widget.Button;

import aurelienribon.tweenengine.TweenAccessor;

/**
 * Tween accessor for buttons; type 0 is the alpha, and setting it makes the button visible.
 */
public class ButtonStyler implements TweenAccessor<Button> {

	@Override
	public int getValues(Button target, int tweenType, float[] returnValues) {
		returnValues[0] = target.getAlpha();
		return 1;
	}

	@Override
	public void setValues(Button target, int tweenType, float[] newValues) {
		target.setAlpha(newValues[0]);
		target.setVisibility(View.VISIBLE);
	}
}
