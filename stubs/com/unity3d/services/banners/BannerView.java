// Plain stand-in for the ad service's banner (not served, not rebuilt): an empty view of the banner's size
// that reports itself loaded.
package com.unity3d.services.banners;

import android.app.Activity;
import android.view.View;

public class BannerView extends View {

    public interface IListener {
        void onBannerLoaded(BannerView bannerAdView);

        void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo);

        void onBannerClick(BannerView bannerAdView);

        void onBannerLeftApplication(BannerView bannerAdView);
    }

    private IListener listener;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        float density = activity.getResources().getDisplayMetrics().density;
        setMinimumWidth((int) (size.width * density));
        setMinimumHeight((int) (size.height * density));
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void load() {
        // Reports loaded at once, drawing nothing; Unity Ads' real banner fetches ads and may
        // report failure.
        if (listener != null) {
            listener.onBannerLoaded(this);
        }
    }
}
