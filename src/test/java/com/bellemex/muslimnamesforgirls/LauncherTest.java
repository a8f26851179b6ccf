/*
 * Tests the path into Detail from the launcher list and from Favourite. Each test taps a row,
 * takes the Intent the screen started without running it, and opens Detail from that Intent with
 * DetailTest's helpers. Favourites are cleared first because they live in static lists that every
 * test shares.
 */
package com.bellemex.muslimnamesforgirls;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

	Names_MyApp launcher;

	@Before
	public void start() {
		new DetailTest().clearFavourites();
		launcher = Robolectric.buildActivity(Names_MyApp.class).setup().get();
	}

	static Intent tap(android.app.ListActivity screen, int row) {
		ListView list = screen.getListView();
		// performItemClick with a null view still reaches onListItemClick, with row as both
		// position and id.
		list.performItemClick(null, row, row);
		return shadowOf(screen).getNextStartedActivity();
	}

	@Test
	public void tappingAGirlRowOpensDetailOnThatName() {
		Intent intent = tap(launcher, 4);
		assertEquals("girl", intent.getStringExtra("girl"));
		assertEquals(Names_MyApp.girl_name[4], DetailTest.text(DetailTest.open(intent), R.id.textView1).getText().toString());
	}

	@Test
	public void tappingABoyRowOpensDetailOnThatName() {
		// Menu id 1 switches the launcher to the boy list before the tap.
		shadowOf(launcher).clickMenuItem(1);
		Intent intent = tap(launcher, 3);
		assertEquals("boy", intent.getStringExtra("boy"));
		assertEquals(Names_MyApp.boy_name[3], DetailTest.text(DetailTest.open(intent), R.id.textView1).getText().toString());
	}

	@Test
	public void favouriteAddedInDetailOpensFromFavourites() {
		// A boy favourite is added first, then a girl one, so row 1 of Favourite has to be the
		// girl name, in the order they were added.
		DetailTest.open("boy", 0).findViewById(R.id.favorite).performClick();
		DetailTest.open("girl", 2).findViewById(R.id.favorite).performClick();
		shadowOf(launcher).clickMenuItem(2);
		Intent intent = shadowOf(launcher).getNextStartedActivity();
		Favourite favourite = Robolectric.buildActivity(Favourite.class, intent).setup().get();
		assertEquals(Names_MyApp.girl_name[2], favourite.getListView().getItemAtPosition(1));
		Intent open = tap(favourite, 1);
		assertEquals("fav", open.getStringExtra("fav"));
		DetailTest.assertShows(DetailTest.open(open), Names_MyApp.girl_name[2], Color.parseColor("#560031"), Color.parseColor("#FF00B7"));
	}
}
