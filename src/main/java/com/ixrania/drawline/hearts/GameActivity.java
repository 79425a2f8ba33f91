package com.ixrania.drawline.hearts;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.ixrania.drawline.hearts.util.FontProvider;

/**
 * Shows the puzzle given by the extras pack and pid, and saves it as the progress.
 */
public class GameActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GameProgress progress = GameProgress.getInstance(getApplicationContext());
		progress.pack = getIntent().getIntExtra("pack", 0);
		progress.pid = getIntent().getIntExtra("pid", 0);
		progress.save(this);
		FontProvider.loadPack(progress.pack, this);
		TextView view = new TextView(this);
		view.setText(FontProvider.getPack() + "\nPuzzle " + (progress.pid + 1));
		setContentView(view);
	}
}
