// Stand-in for the ad service's banner size (ad service, not served).
package com.unity3d.services.banners;

public class UnityBannerSize {

    final int width;
    final int height;

    public UnityBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
