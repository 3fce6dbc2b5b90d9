package com.zalvinex.fftools;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

class BannerEventListener implements BannerView.IListener {
    final MainActivity activity;
    BannerEventListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onBannerLoaded(BannerView bannerAdView) {
    }
    @Override
    public void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo) {
        errorInfo.errorMessage.toString();
    }
    @Override
    public void onBannerClick(BannerView bannerAdView) {
    }
    @Override
    public void onBannerLeftApplication(BannerView bannerAdView) {
    }
}
