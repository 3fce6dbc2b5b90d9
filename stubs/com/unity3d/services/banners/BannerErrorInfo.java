// Stand-in for the ad service's banner error (ad service, not served).
package com.unity3d.services.banners;

public class BannerErrorInfo {

    public String errorMessage;
}
