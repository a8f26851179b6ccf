// Stand-in for the StartApp SDK, which no registry here serves: no ad network is called.
package com.startapp.android.publish.ads.nativead;

public class NativeAdPreferences {

	public enum NativeAdBitmapSize {
		SIZE150X150
	}

	int adsNumber = 1;

	public NativeAdPreferences setAdsNumber(int adsNumber) {
		this.adsNumber = adsNumber;
		return this;
	}

	/**
	 * Ignored here, while StartApp keeps this setting.
	 */
	public NativeAdPreferences setAutoBitmapDownload(boolean autoBitmapDownload) {
		return this;
	}

	public NativeAdPreferences setImageSize(NativeAdBitmapSize imageSize) {
		return this;
	}
}
