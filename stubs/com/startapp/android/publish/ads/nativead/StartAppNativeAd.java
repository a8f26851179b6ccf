// Stand-in for the StartApp SDK, which no registry here serves: no ad network is called.
// loadAd hands as many placeholder ads as the preferences ask for straight to onReceiveAd.
package com.startapp.android.publish.ads.nativead;

import android.content.Context;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;

public class StartAppNativeAd extends Ad {

	private final ArrayList<NativeAdDetails> nativeAds = new ArrayList<NativeAdDetails>();

	public StartAppNativeAd(Context context) {
	}

	public void loadAd(NativeAdPreferences preferences, AdEventListener listener) {
		nativeAds.clear();
		for (int i = 0; i < preferences.adsNumber; i++) {
			nativeAds.add(new NativeAdDetails());
		}
		// StartApp calls back later, after fetching ads; here onReceiveAd runs before loadAd
		// returns.
		listener.onReceiveAd(this);
	}

	public ArrayList<NativeAdDetails> getNativeAds() {
		return nativeAds;
	}
}
