/*
 * Robolectric tests that open Detail from Intents like the ones the launcher sends, click its
 * buttons, and check its text, colours, icons, toasts, share Intent and ad calls. The favourite
 * lists are static on Detail, so the @Before clear keeps one test's favourites out of the next.
 * LauncherTest calls that clear and reuses these helpers.
 */
package com.bellemex.muslimnamesforgirls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DetailTest {

	@Before
	public void clearFavourites() {
		Detail.myAr.clear();
		Detail.myAr1.clear();
		Detail.myAr2.clear();
	}

	/**
	 * setup() takes the activity through create, start and resume, so its views are filled in
	 * before a test reads them.
	 */
	static Detail open(Intent intent) {
		return Robolectric.buildActivity(Detail.class, intent).setup().get();
	}

	static Detail open(String list, int id) {
		return open(new Intent().putExtra(list, list).putExtra("id", id));
	}

	static TextView text(Activity activity, int id) {
		return activity.findViewById(id);
	}

	static void assertShows(Detail detail, String name, int nameColor, int meaningColor) {
		assertEquals(name, text(detail, R.id.textView1).getText().toString());
		assertEquals(nameColor, text(detail, R.id.textView1).getCurrentTextColor());
		assertEquals(meaningColor, text(detail, R.id.textView2).getCurrentTextColor());
	}

	static int background(Detail detail, int id) {
		return shadowOf(detail.findViewById(id).getBackground()).getCreatedFromResId();
	}

	@Test
	public void girlEntryShowsNameAndMeaningInGirlPalette() {
		// For row 1, "Captivating, one who abstains" becomes "Captivating" and " one who abstains"
		// on two lines, and the space after the comma stays.
		String meaning = Names_MyApp.girl_name_meaning[1].replace(",", "\n");
		Detail detail = open("girl", 1);
		assertShows(detail, Names_MyApp.girl_name[1], Color.parseColor("#560031"), Color.parseColor("#FF00B7"));
		assertEquals(meaning, text(detail, R.id.textView2).getText().toString());
		// The boy test opens row 2 yet expects 0, so Detail.id does not simply hold the row.
		assertEquals(1, Detail.id);
	}

	@Test
	public void boyEntryShowsInBoyPalette() {
		Detail detail = open("boy", 2);
		assertShows(detail, Names_MyApp.boy_name[2], Color.parseColor("#003756"), Color.parseColor("#00B1FF"));
		assertEquals(0, Detail.id);
	}

	@Test
	public void storedFontColourAndSizesStyleTheText() {
		// Written to the preferences Detail reads before it starts. The meaning colour checked
		// below stays the girl one, so fontColor styles only the name.
		RuntimeEnvironment.getApplication().getSharedPreferences("MY_SHARED_PREF", Context.MODE_PRIVATE).edit()
				.putString("fontColor", "Red").putInt("size", 40).putInt("subsize", 12).commit();
		Detail detail = open("girl", 0);
		assertShows(detail, Names_MyApp.girl_name[0], Color.RED, Color.parseColor("#FF00B7"));
		// getTextSize is in pixels, so exact matches show that the stored sizes arrive unscaled in
		// this test setup.
		assertEquals(40f, text(detail, R.id.textView1).getTextSize(), 0f);
		assertEquals(12f, text(detail, R.id.textView2).getTextSize(), 0f);
	}

	@Test
	public void nextAndPreviousStopAtBothEndsAndRefreshTheFavouriteIcon() {
		int last = Names_MyApp.boy_name.length - 1;
		String meaning = Names_MyApp.boy_name_meaning[0].replace(",", "\n");
		Detail detail = open("boy", 0);
		// Row 0 is made a favourite first, so the icon can be seen to change on moving away and
		// coming back.
		detail.findViewById(R.id.favorite).performClick();
		detail.findViewById(R.id.prev).performClick();
		assertEquals(Names_MyApp.boy_name[0], text(detail, R.id.textView1).getText().toString());
		// unfav marks a name already in favourites and fv_app one that is not, as the add test
		// below also shows.
		assertEquals(R.drawable.unfav, background(detail, R.id.favorite));
		// With five names, last is 4, so five next clicks from row 0 are one more than needed;
		// this shows that next stops at the last row.
		for (int i = 1; i <= last + 1; i++) {
			detail.findViewById(R.id.next).performClick();
		}
		assertEquals(Names_MyApp.boy_name[last], text(detail, R.id.textView1).getText().toString());
		assertEquals(R.drawable.fv_app, background(detail, R.id.favorite));
		for (int i = last; i >= 0; i--) {
			detail.findViewById(R.id.prev).performClick();
		}
		assertEquals(Names_MyApp.boy_name[0], text(detail, R.id.textView1).getText().toString());
		assertEquals(R.drawable.unfav, background(detail, R.id.favorite));
		// The meaning has its commas turned into line breaks.
		assertEquals(meaning, text(detail, R.id.textView2).getText().toString());
	}

	@Test
	public void favouriteButtonAddsTheShownNameOnce() {
		Detail detail = open("girl", 3);
		String name = Names_MyApp.girl_name[3];
		detail.findViewById(R.id.favorite).performClick();
		assertEquals(name + " Add to Favourite Successfully", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.unfav, background(detail, R.id.favorite));
		detail.findViewById(R.id.favorite).performClick();
		assertEquals(name + " Already Added in Favourite", ShadowToast.getTextOfLatestToast());
		assertEquals(1, Detail.myAr.size());
		// Row 3 of the girl list stores 1 in myAr2, the value Detail.id took for the girl list in
		// the first test.
		assertEquals(1, (int) Detail.myAr2.get(0));
	}

	@Test
	public void shareSendsNameMeaningAndStoreLink() {
		Detail detail = open("girl", 2);
		// Starts a chooser around a plain ACTION_SEND, so any app that accepts text can take the
		// share.
		detail.findViewById(R.id.facebook).performClick();
		Intent chooser = shadowOf(detail).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		String text = send.getStringExtra(Intent.EXTRA_TEXT);
		// Only the start (the name, then the meaning as shown) and the closing store link are
		// checked; anything in between is not.
		assertTrue(text.startsWith(Names_MyApp.girl_name[2] + "\n" + text(detail, R.id.textView2).getText() + "\n"));
		assertTrue(text.endsWith("https://play.google.com/store/apps/details?id=com.bellemex.muslimnamesforgirls"));
	}

	@Test
	public void backShowsTheInterstitialLoadedAtStartAndLoadsTheNext() {
		Detail detail = open("boy", 1);
		detail.onBackPressed();
		ArrayList<String> calls = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("InterstitialAd")) {
			calls.add(item.msg);
		}
		// The stub logs each call: loadAd runs when Detail starts, then back shows that ad and
		// loads the next one.
		assertEquals("[loadAd, show, loadAd]", calls.toString());
		assertTrue(detail.isFinishing());
	}
}
