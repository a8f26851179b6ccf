/*
 * Rebuilds its arrays in onResume rather than onCreate, so names added in Detail while this screen
 * sat in the back stack show on return. A tap starts Detail with the extra fav and the tapped
 * row's index in names as id.
 */
package com.bellemex.muslimnamesforgirls;

import android.app.ListActivity;
import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Lists the favourites kept in Detail.myAr, myAr1 and myAr2, and opens Detail on the tapped one.
 * names, desc and arr are rebuilt from those lists each time this screen shows.
 */
public class Favourite extends ListActivity {

	static String[] names, desc;
	static int[] arr;

	@Override
	protected void onResume() {
		super.onResume();
		names = Detail.myAr.toArray(new String[0]);
		desc = Detail.myAr1.toArray(new String[0]);
		// Copied one by one because toArray gives only object arrays, never an int[].
		arr = new int[Detail.myAr2.size()];
		for (int i = 0; i < arr.length; i++) {
			arr[i] = Detail.myAr2.get(i);
		}
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		startActivity(new Intent(this, Detail.class).putExtra("fav", "fav").putExtra("id", position));
	}
}
