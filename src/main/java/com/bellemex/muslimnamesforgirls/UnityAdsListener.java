package com.bellemex.muslimnamesforgirls;

import com.unity3d.ads.IUnityAdsListener;

/** The listener that Detail hands to UnityAds.initialize. */
public class UnityAdsListener implements IUnityAdsListener {
}
