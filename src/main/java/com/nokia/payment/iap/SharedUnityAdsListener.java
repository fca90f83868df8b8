/*
 * Routes every Unity Ads callback through one process-wide object. initialize registers this
 * object with UnityAds, setCallback picks which adapter hears the events, and each
 * IUnityAdsListener method forwards to that callback or drops the event when none is set. Only one
 * callback is held, so a later setCallback replaces the earlier one and the earlier adapter stops
 * hearing anything; setting null silences all events.
 */
package com.nokia.payment.iap;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * The process's one Unity Ads listener. UnityAds takes a single listener, so each callback goes on
 * to the one adapter registered here.
 */
public class SharedUnityAdsListener implements IUnityAdsListener {

    /**
     * What a Unity adapter receives: ready, error, start and finish.
     */
    public interface Callback {
        void onReady(String placementId);

        void onError(UnityAds.UnityAdsError unityAdsError, String message);

        void onStart(String placementId);

        void onFinish(String placementId, UnityAds.FinishState finishState);
    }

    /**
     * Created when the class loads, so getInstance never returns null and every caller shares the
     * same callback slot.
     */
    private static final SharedUnityAdsListener INSTANCE = new SharedUnityAdsListener();
    /**
     * The single receiver of all forwarded events; null means events are dropped.
     */
    private Callback callback;

    public static SharedUnityAdsListener getInstance() {
        return INSTANCE;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Registers this shared object with UnityAds rather than an adapter, so the SDK's one listener
     * always points here and who hears events is decided by setCallback alone.
     */
    public void initialize(Activity activity, String gameId) {
        UnityAds.initialize(activity, gameId, this);
    }

    /**
     * Forwards events for every placement; telling its own placement apart from others is left to
     * the callback.
     */
    @Override
    public void onUnityAdsReady(String placementId) {
        if(callback != null){
            callback.onReady(placementId);
        }
    }

    @Override
    public void onUnityAdsStart(String placementId) {
        if(callback != null){
            callback.onStart(placementId);
        }
    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
        if(callback != null){
            callback.onFinish(placementId, finishState);
        }
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {
        if(callback != null){
            callback.onError(unityAdsError, message);
        }
    }
}
