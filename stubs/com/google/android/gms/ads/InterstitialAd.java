// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no ad network is called.
// An ad counts as loaded after loadAd and not after show; both are logged under "InterstitialAd".
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest adRequest) {
		// The real SDK loads asynchronously, but here isLoaded is true at once.
		loaded = true;
		Log.i("InterstitialAd", "loadAd");
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		loaded = false;
		Log.i("InterstitialAd", "show");
	}
}
