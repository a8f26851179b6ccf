/*
 * Each meaning sits at the same index as its name, and the tests rely on that pairing. The options
 * menu swaps the adapter between the two name arrays in place, with no new activity. show records
 * which array is on screen, so a tap can tell Detail which array the row position indexes.
 */
package com.bellemex.muslimnamesforgirls;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The launcher: lists the girl names (or the boy names, from the menu) and opens Detail on the
 * tapped row. It also holds the name lists that Detail reads; their meanings separate words with
 * commas.
 */
public class Names_MyApp extends ListActivity {

	static String[] girl_name = { "Aisha", "Fatima", "Maryam", "Zainab", "Khadija" };
	static String[] girl_name_meaning = { "Alive, living, prosperous", "Captivating, one who abstains",
			"Beloved, mother of Prophet Isa", "Fragrant flower, adornment of her father", "Trustworthy, early born" };
	static String[] boy_name = { "Ahmed", "Omar", "Yusuf", "Bilal", "Hamza" };
	static String[] boy_name_meaning = { "Most praised, commendable", "Long-lived, flourishing",
			"God increases", "Moisture, freshness", "Strong, steadfast" };

	/** The extra that names the list shown: "girl" or "boy". */
	String list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		show("girl", girl_name);
	}

	/**
	 * Sets list together with the adapter, so a tapped position is always sent with the array it
	 * came from. onCreate calls this first, so list is set before any row can be tapped.
	 */
	void show(String list, String[] names) {
		this.list = list;
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(0, 0, 0, "Girl Names");
		menu.add(0, 1, 1, "Boy Names");
		menu.add(0, 2, 2, "Favourites");
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == 0) {
			show("girl", girl_name);
		} else if (item.getItemId() == 1) {
			show("boy", boy_name);
		} else {
			// Reached for id 2, the only other id added in onCreateOptionsMenu.
			startActivity(new Intent(this, Favourite.class));
		}
		return true;
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// The extra's key and value are both the list name: tapping row 3 after Boy Names sends
		// boy=boy and id=3.
		startActivity(new Intent(this, Detail.class).putExtra(list, list).putExtra("id", position));
	}
}
