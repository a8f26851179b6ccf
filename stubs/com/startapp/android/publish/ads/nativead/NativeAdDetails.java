// Stand-in for the StartApp SDK, which no registry here serves: no ad network is called.
package com.startapp.android.publish.ads.nativead;

import android.content.Context;

public class NativeAdDetails {

	public void sendImpression(Context context) {
	}
}
