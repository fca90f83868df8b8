/*
 * Converts a Unity Ads error value to a listener failure code: not initialized and invalid
 * argument become 3, ad blocker 1, and any other value, SHOW_ERROR for one, becomes 0.
 */
package com.heyzap.common.vast;

import com.unity3d.ads.UnityAds;

/**
 * Maps a Unity Ads error to the library's failure code.
 */
public class UnityErrorCodes {

    public static int toFailureCode(UnityAds.UnityAdsError unityAdsError) {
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
