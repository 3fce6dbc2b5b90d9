/*
 * Shows a Unity ad as soon as its placement has finished loading, handing the ad service the
 * activity to display it over.
 */
package com.zalvinex.fftools;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

class AdLoadListener implements IUnityAdsLoadListener {
	final MainActivity activity;
	
	AdLoadListener(MainActivity _activity) {
		activity = _activity;
	}
	
	@Override
	public void onUnityAdsAdLoaded(String placementId) {
		UnityAds.show(activity, placementId);
	}
	
	@Override
	public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
	}
}
