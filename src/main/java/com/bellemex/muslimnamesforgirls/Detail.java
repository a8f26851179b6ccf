/*
 * Shows one name and its meaning from a list chosen by intent extras. The user can step forward
 * and back, mark favourites and share the text. onCreate reads the start position and the list
 * selector, then NamesandDetail renders that entry; the next and previous buttons move the shared
 * position and call it again. Text size, font and colour come from shared preferences through
 * getSettings or getSettings1, which only fill fields that NamesandDetail then applies to the two
 * text views. Favourites are kept in three static parallel lists, so they outlive this activity
 * instance within the process.
 */
package com.bellemex.muslimnamesforgirls;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Activity for a single name entry. Whichever of the boy, girl or fav extras is non-null picks the
 * list to read from, checked in that order.
 */
public class Detail extends Activity {

	RelativeLayout bg;
	Button btnfav, btnnext, btnprevious;
	/**
	 * Static, so the entry last shown by any instance is what the favourite button stores.
	 */
	static String name, desc;
	/**
	 * Parallel to myAr1 and myAr2: index k holds a favourite name, its meaning and its 0 or 1 kind
	 * marker. Entries are only appended here, never removed.
	 */
	static ArrayList<String> myAr = new ArrayList<String>();
	static ArrayList<String> myAr1 = new ArrayList<String>();
	static ArrayList<Integer> myAr2 = new ArrayList<Integer>();
	/**
	 * Set to 0 for the boy list and 1 for the girl list when an entry is shown; the favourite
	 * button stores it alongside the name.
	 */
	public static int id;
	String boy, girl, fav;
	static String n = null;
	Button btnfacebook;
	public static boolean flag = false;
	String colors, colors1;
	/**
	 * Size of the current list, set by the next button. It keeps its previous value (0 at first)
	 * if no selector extra is present.
	 */
	int lenght;
	/**
	 * These starting values apply only until a settings method overwrites them from preferences.
	 */
	int size = 20;
	int color = 0;
	/**
	 * position is the index into the current list and is shared by both navigation buttons.
	 */
	int size1 = 15, position = 0;
	int color1 = 0;
	Typeface font = null;
	Typeface font1 = null;
	TextView tv1, tv2;
	Bundle savedInstanceState;

	private InterstitialAd interstitial;
	private AdRequest adRequest;

	private final UnityAdsListener unityAdsListener = new UnityAdsListener();
	private static final String APP_ID = "YOUR_FACEBOOK_APP_ID";
	private static final String TOKEN = "access_token";
	private static final String EXPIRES = "expires_in";
	private static final String KEY = "facebook-credentials";

	private StartAppAd startAppAd;
	private StartAppNativeAd startAppNativeAd;
	private NativeAdDetails nativeAd;

	private String messageToPost;

	// Specify Application's permissions
	private static final String[] PERMISSIONS = new String[] { "publish_stream" };

	public void displayInterstitial() {
		// If Ads are loaded, show Interstitial else show nothing.
		if (interstitial.isLoaded()) {
			interstitial.show();
			// Load the next interstitial
			interstitial.loadAd(adRequest);
		}
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must run before setContentView, which is why it comes first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		UnityAds.initialize(this, getString(R.string.unity_id), unityAdsListener);
		StartAppSDK.init(this, getString(R.string.start_key), true);
		setContentView(R.layout.detail);

		startAppAd = new StartAppAd(this);
		startAppNativeAd = new StartAppNativeAd(this);

		nativeAd = null;

		// Requests one native ad with its 150x150 image downloaded automatically; nativeAdListener
		// handles the result.
		startAppNativeAd.loadAd(new NativeAdPreferences().setAdsNumber(1).setAutoBitmapDownload(true).setImageSize(NativeAdPreferences.NativeAdBitmapSize.SIZE150X150), nativeAdListener);

		// Create Ads Request.
		adRequest = new AdRequest.Builder().build();

		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getResources().getString(R.string.intersetial_ad_unit_id));
		// Begin loading your interstitial.
		interstitial.loadAd(adRequest);

		// Shows the video only if it is already ready at this point; otherwise nothing is shown
		// from here.
		if (UnityAds.isReady("rewardedVideo")) {
			UnityAds.show(this, "rewardedVideo");
		}

		tv1 = findViewById(R.id.textView1);
		tv2 = findViewById(R.id.textView2);
		btnfav = findViewById(R.id.favorite);
		btnnext = findViewById(R.id.next);

		btnprevious = findViewById(R.id.prev);
		btnfav.setBackgroundDrawable(getResources().getDrawable(R.drawable.fav_selector));

		btnnext.setBackgroundDrawable(getResources()
				.getDrawable(R.drawable.next_selector));
		btnprevious.setBackgroundDrawable(getResources().getDrawable(R.drawable.previous_selector));

		bg = findViewById(R.id.displayname);

		btnfacebook = findViewById(R.id.facebook);

		btnfacebook.setBackgroundDrawable(getResources().getDrawable(R.drawable.sharing_selector));
		Display display = getWindowManager().getDefaultDisplay();
		int width = display.getWidth(); // deprecated
		int height = display.getHeight(); // deprecated

		Intent i = getIntent();
		// Index of the entry to open. getExtras() must be non-null, so the launching intent has to
		// carry extras.
		position = getIntent().getExtras().getInt("id");

		boy = i.getStringExtra("boy");
		girl = i.getStringExtra("girl");
		fav = i.getStringExtra("fav");

		NamesandDetail(position);

		btnfav.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// Duplicates are detected by name only. The three lists are appended together so
				// their indexes stay aligned.
				if (myAr.contains(name) == false) {
					myAr.add(name);
					myAr1.add(desc);
					myAr2.add(id);

					n = name;
					btnfav.setBackgroundResource(R.drawable.unfav);
					Toast.makeText(Detail.this, name + " Add to Favourite Successfully", Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(Detail.this, name + " Already Added in Favourite", Toast.LENGTH_SHORT).show();
				}

			}

		});

		btnnext.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// Uses the same selector order as NamesandDetail to decide which array length
				// bounds the move.
				if (boy != null) {

					lenght = Names_MyApp.boy_name.length;
				} else if (girl != null) {

					lenght = Names_MyApp.girl_name.length;
				}

				else if (fav != null) {

					lenght = Favourite.names.length;
				}

				// Stops at the last index: with 10 names and position 8 this moves to 9, and at 9
				// it does nothing.
				if (position < lenght - 1) {

					NamesandDetail(++position);

				}

				// Refreshes the favourite icon for the shown name, even when the position did not
				// change.
				if (myAr.contains(name) == false) {

					btnfav.setBackgroundResource(R.drawable.fv_app);
				}
				if (myAr.contains(name) == true) {
					btnfav.setBackgroundResource(R.drawable.unfav);
				}
			}

		});
		btnprevious.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// Stops at index 0, so position never goes negative.
				if (position > 0) {
					NamesandDetail(--position);

				}
				if (myAr.contains(name) == false) {

					btnfav.setBackgroundResource(R.drawable.fv_app);
				}
				if (myAr.contains(name) == true) {
					btnfav.setBackgroundResource(R.drawable.unfav);
				}
			}

		});

		// Opens a plain-text share chooser, so the user picks the target app.
		btnfacebook.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {

				Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
				emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

				// The shared text is the name, the meaning, then a line with the store page
				// address built from this app's package name.
				String sAux = tv1.getText().toString() + "\n" + tv2.getText().toString() + "\n+\n" + "Find Your Name Meaning" + "\n" + "https://play.google.com/store/apps/details?id=" + getPackageName();

				emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, sAux);

				emailIntent.setType("text/plain");
				startActivity(Intent.createChooser(emailIntent, "Share  using"));
			}
		});

	}

	@Override
	protected void onResume() {
		startAppAd.onResume();

		// Reloads preferences so that changes made elsewhere are picked up. They reach the text
		// views only on the next NamesandDetail call.
		getSettings();
		super.onResume();

	}

	@Override
	public void onPause() {

		super.onPause();
		startAppAd.onPause();

	}

	@Override
	public void onBackPressed() {
		// The ad SDK sees the back press first. super then finishes the activity, and an
		// interstitial is shown if one has loaded.
		startAppAd.onBackPressed();
		super.onBackPressed();
		displayInterstitial();
	}

	@Override
	protected void onDestroy() {

		super.onDestroy();

	}

	/**
	 * Renders entry i of the selected list: sets name and desc, picks a style set, and applies
	 * size, typeface and colour to both text views. An index of -1 renders nothing; any other i
	 * must be inside the chosen array.
	 */
	public void NamesandDetail(int i) {
		if (i != -1 && boy != null) {
			name = Names_MyApp.boy_name[i];
			// replace is idempotent, so once the array holds line breaks, later visits give the
			// same text: "Pure, chaste" becomes "Pure\n chaste" both times.
			desc = Names_MyApp.boy_name_meaning[i].replace(",", "\n");

			// Loads the first style set, whose default colours are used for this list.
			getSettings();

			// Commas in the meaning show as line breaks. The shared array is rewritten in place too.
			Names_MyApp.boy_name_meaning[i] = Names_MyApp.boy_name_meaning[i]
					.replace(",", "\n");

			tv1.setText(name);

			tv2.setText(desc);
			bg.setBackgroundResource(R.drawable.bg_girl1);
			// Marks the entry as coming from the boy list for the favourite button.
			id = 0;

			tv1.setTextSize(size);
			tv1.setTypeface(font);
			tv1.setTextColor(color);
			tv2.setTextSize(size1);
			tv2.setTypeface(font1);
			tv2.setTextColor(color1);

			Detail.flag = true;
		}

		else if (i != -1 && girl != null) {

			name = Names_MyApp.girl_name[i];
			desc = Names_MyApp.girl_name_meaning[i].replace(",", "\n");
			Names_MyApp.girl_name_meaning[i] = Names_MyApp.girl_name_meaning[i]
					.replace(",", "\n");
			tv1.setText(name);

			tv2.setText(desc);

			bg.setBackgroundResource(R.drawable.bg_girl1);
			Detail.id = 1;
			Detail.flag = true;

			// Loads the second style set, which differs from getSettings only in its default
			// colours.
			getSettings1();

			tv1.setTextSize(size);
			tv1.setTypeface(font);
			tv1.setTextColor(color);
			tv2.setTextSize(size1);
			tv2.setTypeface(font1);
			tv2.setTextColor(color1);

		}

		else if (i != -1 && fav != null) {
			name = Favourite.names[i];
			desc = Favourite.desc[i];
			Favourite.desc[i] = Favourite.desc[i].replace(",", "\n");

			tv1.setText(name);
			tv2.setText(desc);

			// The stored 0 or 1 marker picks the style set, matching the id values set in the
			// other branches. Any other value keeps whichever settings were loaded last.
			if (Favourite.arr[i] == 0) {

				getSettings();

				bg.setBackgroundResource(R.drawable.bg_girl1);
			}

			else if (Favourite.arr[i] == 1) {
				getSettings1();

				bg.setBackgroundResource(R.drawable.bg_girl1);
			}

			Detail.flag = true;
			tv1.setTextSize(size);
			tv1.setTypeface(font);
			tv1.setTextColor(color);
			tv2.setTextSize(size1);
			tv2.setTypeface(font1);
			tv2.setTextColor(color1);

		}
	}

	private void showToast(String message) {
		Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT)
				.show();
	}

	/**
	 * Reads the title and meaning styles from keys size (default 30), fontFace (default Arial),
	 * fontColor, subsize (default 20), subfontFace and subfontColor.
	 */
	void getSettings() {
		SharedPreferences prefs = getSharedPreferences("MY_SHARED_PREF",
				MODE_PRIVATE);
		size = prefs.getInt("size", 30);
		String fontstr = prefs.getString("fontFace", "Arial");
		// The font name is upper-cased with a fixed locale so the asset path does not vary with
		// the device language: "Arial" gives "Fonts/ARIAL.TTF".
		font = Typeface.createFromAsset(getAssets(),
				"Fonts/" + fontstr.toUpperCase(Locale.ENGLISH) + ".TTF");

		colors = prefs.getString("fontColor", "Default");
		// The checks are independent ifs matched case-insensitively. A name that matches none
		// leaves color at its previous value.
		if (colors.equalsIgnoreCase("Default"))
			color = Color.parseColor("#003756");
		if (colors.equalsIgnoreCase("Black"))
			color = Color.BLACK;
		if (colors.equalsIgnoreCase("Blue"))
			color = Color.BLUE;
		if (colors.equalsIgnoreCase("Cyan"))
			color = Color.CYAN;
		if (colors.equalsIgnoreCase("Green"))
			color = Color.GREEN;
		if (colors.equalsIgnoreCase("Gray"))
			color = Color.GRAY;
		if (colors.equalsIgnoreCase("Red"))
			color = Color.RED;
		if (colors.equalsIgnoreCase("White"))
			color = Color.WHITE;
		if (colors.equalsIgnoreCase("Yellow"))
			color = Color.YELLOW;
		// The meaning text follows the same steps with its own keys and fields, falling back to
		// colour1's previous value on an unknown name.
		size1 = prefs.getInt("subsize", 20);
		String fontstr1 = prefs.getString("subfontFace", "Arial");
		font1 = Typeface.createFromAsset(getAssets(),
				"Fonts/" + fontstr1.toUpperCase(Locale.ENGLISH) + ".TTF");

		colors1 = prefs.getString("subfontColor", "Default");
		if (colors1.equalsIgnoreCase("Default"))
			color1 = Color.parseColor("#00B1FF");
		if (colors1.equalsIgnoreCase("Black"))
			color1 = Color.BLACK;
		if (colors1.equalsIgnoreCase("Blue"))
			color1 = Color.BLUE;
		if (colors1.equalsIgnoreCase("Cyan"))
			color1 = Color.CYAN;
		if (colors1.equalsIgnoreCase("Green"))
			color1 = Color.GREEN;
		if (colors1.equalsIgnoreCase("Gray"))
			color1 = Color.GRAY;
		if (colors1.equalsIgnoreCase("Red"))
			color1 = Color.RED;
		if (colors1.equalsIgnoreCase("White"))
			color1 = Color.WHITE;
		if (colors1.equalsIgnoreCase("Yellow"))
			color1 = Color.YELLOW;
	}

	/**
	 * Uses the same keys and fallbacks as getSettings; only the two default colours differ.
	 */
	void getSettings1() {
		SharedPreferences prefs = getSharedPreferences("MY_SHARED_PREF",
				MODE_PRIVATE);
		size = prefs.getInt("size", 30);
		String fontstr = prefs.getString("fontFace", "Arial");
		font = Typeface.createFromAsset(getAssets(),
				"Fonts/" + fontstr.toUpperCase(Locale.ENGLISH) + ".TTF");

		colors = prefs.getString("fontColor", "Default");
		if (colors.equalsIgnoreCase("Default"))
			color = Color.parseColor("#560031");
		if (colors.equalsIgnoreCase("Black"))
			color = Color.BLACK;
		if (colors.equalsIgnoreCase("Blue"))
			color = Color.BLUE;
		if (colors.equalsIgnoreCase("Cyan"))
			color = Color.CYAN;
		if (colors.equalsIgnoreCase("Green"))
			color = Color.GREEN;
		if (colors.equalsIgnoreCase("Gray"))
			color = Color.GRAY;
		if (colors.equalsIgnoreCase("Red"))
			color = Color.RED;
		if (colors.equalsIgnoreCase("White"))
			color = Color.WHITE;
		if (colors.equalsIgnoreCase("Yellow"))
			color = Color.YELLOW;
		size1 = prefs.getInt("subsize", 20);
		String fontstr1 = prefs.getString("subfontFace", "Arial");
		font1 = Typeface.createFromAsset(getAssets(),
				"Fonts/" + fontstr1.toUpperCase(Locale.ENGLISH) + ".TTF");

		colors1 = prefs.getString("subfontColor", "Default");
		if (colors1.equalsIgnoreCase("Default"))
			color1 = Color.parseColor("#FF00B7");
		if (colors1.equalsIgnoreCase("Black"))
			color1 = Color.BLACK;
		if (colors1.equalsIgnoreCase("Blue"))
			color1 = Color.BLUE;
		if (colors1.equalsIgnoreCase("Cyan"))
			color1 = Color.CYAN;
		if (colors1.equalsIgnoreCase("Green"))
			color1 = Color.GREEN;
		if (colors1.equalsIgnoreCase("Gray"))
			color1 = Color.GRAY;
		if (colors1.equalsIgnoreCase("Red"))
			color1 = Color.RED;
		if (colors1.equalsIgnoreCase("White"))
			color1 = Color.WHITE;
		if (colors1.equalsIgnoreCase("Yellow"))
			color1 = Color.YELLOW;
	}

	private AdEventListener nativeAdListener = new AdEventListener() {
		@Override
		public void onReceiveAd(Ad arg0) {
			// Only the first native ad is kept. If the list is empty, nativeAd keeps its earlier
			// value, which is null until an ad arrives.
			ArrayList<NativeAdDetails> nativeAdsList = startAppNativeAd.getNativeAds();
			if (nativeAdsList.size() > 0) {
				nativeAd = nativeAdsList.get(0);
			}

			if (nativeAd != null) {
				// Reports an impression for the kept ad as soon as it is received.
				nativeAd.sendImpression(Detail.this);
			}
		}

		@Override
		public void onFailedToReceiveAd(Ad arg0) {
		}
	};
}
