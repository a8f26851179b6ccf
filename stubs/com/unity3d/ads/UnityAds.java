// Stand-in for the Unity Ads SDK, which no registry here serves: no ad network is called.
// A placement counts as ready once initialize has run; show does nothing.
package com.unity3d.ads;

import android.app.Activity;

public class UnityAds {

	private static boolean initialized;

	public static void initialize(Activity activity, String gameId, IUnityAdsListener listener) {
		initialized = true;
	}

	/**
	 * Ignores placementId, while Unity answers per placement once an ad is fetched.
	 */
	public static boolean isReady(String placementId) {
		return initialized;
	}

	public static void show(Activity activity, String placementId) {
	}
}
