/*
 * Lists the names in R.array.packs; the tapped row's position becomes the pack extra, and pid 0
 * opens that pack's first puzzle.
 */
package com.ixrania.drawline.hearts;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Lists the packs; picking one opens its first puzzle.
 */
public class PackActivity extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
				getResources().getStringArray(R.array.packs)));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// The position indexes the same array GameActivity reads the name from, so row 3 opens
		// pack 3, shown as "Puzzle 1".
		startActivity(new Intent(this, GameActivity.class).putExtra("pack", position).putExtra("pid", 0));
	}
}
