// Stand-in for the Unity Ads SDK, which no registry here serves: no ad network is called.
package com.unity3d.ads;

/**
 * Declares none of Unity's callbacks.
 */
public interface IUnityAdsListener {
}
