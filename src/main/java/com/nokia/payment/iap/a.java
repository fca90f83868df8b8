package com.nokia.payment.iap;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * The process's one Unity Ads listener. UnityAds takes a single listener, so each callback goes on
 * to the one adapter registered here.
 */
public class a implements IUnityAdsListener {

    /**
     * What a Unity adapter receives: ready, error, start and finish.
     */
    public interface a_2 {
        void a(String placementId);

        void a(UnityAds.UnityAdsError unityAdsError, String message);

        void b(String placementId);

        void a(String placementId, UnityAds.FinishState finishState);
    }

    private static final a INSTANCE = new a();
    private a_2 target;

    public static a a() {
        return INSTANCE;
    }

    public void a(a_2 target) {
        this.target = target;
    }

    public void a(Activity activity, String gameId) {
        UnityAds.initialize(activity, gameId, this);
    }

    @Override
    public void onUnityAdsReady(String placementId) {
        if(target != null){
            target.a(placementId);
        }
    }

    @Override
    public void onUnityAdsStart(String placementId) {
        if(target != null){
            target.b(placementId);
        }
    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
        if(target != null){
            target.a(placementId, finishState);
        }
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {
        if(target != null){
            target.a(unityAdsError, message);
        }
    }
}
