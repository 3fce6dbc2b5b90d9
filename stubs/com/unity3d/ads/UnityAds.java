// Plain stand-in for the ad service (not served, not rebuilt): an ad loads at once and showing it shows nothing;
// it only keeps the placement last asked for.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

public final class UnityAds {

    public enum UnityAdsLoadError { NO_FILL }

    public static String lastShownPlacement;

    public static void initialize(Context context, String gameId, boolean testMode) {
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        // Reports success at once; real Unity Ads loads asynchronously, may fail.
        listener.onUnityAdsAdLoaded(placementId);
    }

    public static void show(Activity activity, String placementId) {
        lastShownPlacement = placementId;
    }
}
