// Plain stand-in for the second ad service (not served, not rebuilt): showing an ad shows nothing; it only counts the calls.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppAd {

    public static int shown;

    public static void showAd(Context context) {
        shown++;
    }
}
