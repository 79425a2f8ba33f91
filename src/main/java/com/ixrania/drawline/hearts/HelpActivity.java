/*
 * Sets a single TextView with the rules as the whole content view; the tests read it as the
 * content's first child.
 */
package com.ixrania.drawline.hearts;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows how to play.
 */
public class HelpActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView view = new TextView(this);
		view.setText("Draw one line through every dot of the heart without lifting your finger.");
		setContentView(view);
	}
}
