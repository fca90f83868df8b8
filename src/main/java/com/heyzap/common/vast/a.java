package com.heyzap.common.vast;

import com.unity3d.ads.UnityAds;

/**
 * Maps a Unity Ads error to the library's failure code.
 */
public class a {

    public static int a(UnityAds.UnityAdsError unityAdsError) {
        switch (unityAdsError) {
            case NOT_INITIALIZED:
            case INVALID_ARGUMENT:
                return 3;
            case AD_BLOCKER_DETECTED:
                return 1;
            default:
                return 0;
        }
    }
}
