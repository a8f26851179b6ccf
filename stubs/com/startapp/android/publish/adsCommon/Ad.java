// Stand-in for the StartApp SDK, which no registry here serves: no ad network is called.
package com.startapp.android.publish.adsCommon;

public class Ad {
}
