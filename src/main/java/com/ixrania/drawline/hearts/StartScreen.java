/*
 * Runs the start menu: onCreate sets up the layout, screen metrics, the rating prompt, fonts,
 * click handling, hints and the current pack, then starts the entry animation and a background
 * loading thread and builds an exit confirmation dialog. Clicks open the game at the saved pack
 * and puzzle, the pack list, help or the store, and the back key asks before exiting. onResume
 * grants a hint bonus from resources when a flag is set.
 */
package com.ixrania.drawline.hearts;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.appbrain.g_2;
import com.ixrania.drawline.hearts.util.ButtonStyler;
import com.ixrania.drawline.hearts.util.FontProvider;
import com.ixrania.drawline.hearts.util.HintStore;

public class StartScreen extends Activity implements View.OnClickListener {
	private Context context = this;
	private Intent intent;
	private AlertDialog exitDialog;
	private Button letterFButton;
	private Button letterLButton;
	private Button letterOButton;
	private Button letterWButton;
	private Button startButton;
	private Button packButton;
	private Button helpButton;
	private Button storeButton;
	/**
	 * Bonus size, read from resources in onCreate and granted in onResume.
	 */
	private int sharedHints;

	private boolean hintsPending = false;

	/**
	 * Read-modify-write of the stored total; for example, 10 stored plus 3 gives 13.
	 */
	private void addHints(int hints) {
		HintStore.setHints(HintStore.getHints() + hints);
	}

	boolean animateOnStart = true;
	b.a.o animator;

	/**
	 * Each call starts its own new thread running BackgroundLoader with this activity.
	 */
	private void startBackgroundLoad() {
		new Thread(new BackgroundLoader(this)).start();
	}

	// Hides all buttons first, then brings them in pair by pair
	private void startAnimations() {
		b.a.d.m().n().a(b.a.i.a(letterFButton, 0).d(0))
				.a(b.a.i.a(letterLButton, 0).d(0))
				.a(b.a.i.a(letterOButton, 0).d(0))
				.a(b.a.i.a(letterWButton, 0).d(0))
				.a(b.a.i.a(startButton, 0).d(0))
				.a(b.a.i.a(packButton, 0).d(0))
				.a(b.a.i.a(helpButton, 0).d(0))
				.a(b.a.i.a(storeButton, 0).d(0)).o()
				.a(b.a.i.a(letterFButton, 0, 0.5f).d(1))
				.a(b.a.i.a(startButton, 0, 0.5f).d(1)).p().d(0.2f).o()
				.a(b.a.i.a(letterLButton, 0, 0.5f).d(1))
				.a(b.a.i.a(packButton, 0, 0.5f).d(1)).p().d(0.2f).o()
				.a(b.a.i.a(letterOButton, 0, 0.5f).d(1))
				.a(b.a.i.a(storeButton, 0, 0.5f).d(1)).p().d(0.2f).o()
				.a(b.a.i.a(letterWButton, 0, 0.5f).d(1))
				.a(b.a.i.a(helpButton, 0, 0.5f).d(1)).p().a(animator);

	}

	private void storeScreenMetrics() {

		DisplayMetrics dm = getResources().getDisplayMetrics();
		FontProvider.setScreenWidth(dm.widthPixels);
		FontProvider.setScreenHeight(dm.heightPixels);

	}

	public void openStore() {

		g_2.a().a(this);
	}

	@Override
	public void onBackPressed() {
		// Replaces the default back behaviour with the confirmation dialog built at the end of
		// onCreate.
		exitDialog.show();
	}

	@Override
	public void onClick(View v) {
		// Only the four menu buttons register this listener; any other id matches no case and does
		// nothing.
		switch (v.getId()) {
		case R.id.bstart:
			intent = new Intent(context, GameActivity.class);
			// The extras carry the saved pack and puzzle id from the shared GameProgress instance,
			// which is fetched with the application context.
			intent.putExtra("pack", GameProgress.getInstance(context.getApplicationContext()).pack);
			intent.putExtra("pid", GameProgress.getInstance(context.getApplicationContext()).pid);
			startActivity(intent);
			break;
		case R.id.bpack:
			intent = new Intent(context, PackActivity.class);
			startActivity(intent);
			break;
		case R.id.bstore:
			openStore();
			break;

		case R.id.bhelp:

			startActivity(new Intent(context, HelpActivity.class));

			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.startscreen);

		// Screen size is stored in FontProvider before any of the font or pack work below.
		storeScreenMetrics();

		// Each creation of this activity counts as one launch for the rating prompt.
		AppRater.showRatePromptIfNeeded(context);

		b.a.i.a(Button.class, new ButtonStyler());

		// Created before startAnimations, which hands it to the end of its chain.
		animator = new b.a.o();

		letterFButton = findViewById(R.id.bletterf);

		letterLButton = findViewById(R.id.bletterl);

		letterOButton = findViewById(R.id.blettero);

		letterWButton = findViewById(R.id.bletterw);

		// The four letter buttons start hidden and never get a click listener.
		letterFButton.setVisibility(View.GONE);
		letterLButton.setVisibility(View.GONE);
		letterOButton.setVisibility(View.GONE);
		letterWButton.setVisibility(View.GONE);

		startButton = findViewById(R.id.bstart);

		packButton = findViewById(R.id.bpack);

		helpButton = findViewById(R.id.bhelp);

		storeButton = findViewById(R.id.bstore);

		letterFButton.setTypeface(FontProvider.getTypeface(context));
		letterLButton.setTypeface(FontProvider.getTypeface(context));
		letterOButton.setTypeface(FontProvider.getTypeface(context));
		letterWButton.setTypeface(FontProvider.getTypeface(context));
		startButton.setTypeface(FontProvider.getTypeface(context));
		packButton.setTypeface(FontProvider.getTypeface(context));
		helpButton.setTypeface(FontProvider.getTypeface(context));
		storeButton.setTypeface(FontProvider.getTypeface(context));

		startButton.setOnClickListener(this);
		packButton.setOnClickListener(this);
		helpButton.setOnClickListener(this);
		storeButton.setOnClickListener(this);

		sharedHints = getResources().getInteger(R.integer.sharedHints);

		// The instance is not kept, so whatever it sets up happens in its constructor.
		new HintStore(context);

		FontProvider.loadPack(GameProgress.getInstance(context.getApplicationContext()).pack, context);

		startAnimations();

		startBackgroundLoad();

		g_2.a(this);
		AnalyticsTracker.init(this);

		exitDialog = new AlertDialog.Builder(this)
				.setMessage("Are you sure you want to exit the game?")
				.setTitle(getString(R.string.app_name))
				.setIcon(R.drawable.ic_launcher)
				.setPositiveButton("Yes", new ExitConfirmListener(this))
				.setNegativeButton("No", new ExitCancelListener(this))
				.create();

	}

	@Override
	protected void onResume() {
		super.onResume();
		// The bonus is added once, then the flag is cleared so a later resume does not add it
		// again.
		if (hintsPending) {
			Toast.makeText(context,
					"Thanks for sharing." + sharedHints + " hints added",
					Toast.LENGTH_SHORT).show();
			addHints(sharedHints);
			hintsPending = false;
		}
	}

}
