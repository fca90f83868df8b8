// Stand-in for the Unity Ads SDK, an ad service not served here: once initialized, every non-empty
// placement is ready and show() plays it through at once. No network.
package com.unity3d.ads;

import android.app.Activity;
import android.text.TextUtils;

public class UnityAds {

    public enum UnityAdsError {
        NOT_INITIALIZED,
        INVALID_ARGUMENT,
        AD_BLOCKER_DETECTED,
        SHOW_ERROR
    }

    /**
     * The real FinishState also has ERROR and SKIPPED; here every show completes.
     */
    public enum FinishState {
        COMPLETED
    }

    private static IUnityAdsListener listener;

    public static void initialize(Activity activity, String gameId, IUnityAdsListener listener) {
        UnityAds.listener = listener;
    }

    public static boolean isReady(String placementId) {
        return listener != null && !TextUtils.isEmpty(placementId);
    }

    public static void show(Activity activity, String placementId) {
        if(isReady(placementId)){
            listener.onUnityAdsStart(placementId);
            listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
        }else if(listener != null){
            listener.onUnityAdsError(UnityAdsError.SHOW_ERROR, "placement not ready: " + placementId);
        }
    }
}
