/*
 * Connects a rewarded Unity Ads placement to the inherited reporting methods through the shared
 * SharedUnityAdsListener instance. internalLoadAd stores the placement id, registers this adapter
 * and initializes with the game id. A loadRequested flag lets the pending load be answered once:
 * immediately, by the first matching onReady, or by the first onError. onFinish reports the reward
 * for a completed play and then the close, and destroy sets the shared callback to null.
 */
package android.support.v4.accessibilityservice;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Keep;
import android.text.TextUtils;

import com.heyzap.common.vast.UnityErrorCodes;
import com.heyzap.mediation.abstr.a;
import com.nokia.payment.iap.SharedUnityAdsListener;
import com.unity3d.ads.UnityAds;

import org.json.JSONObject;

public class UnityRewardedAdapter extends a implements SharedUnityAdsListener.Callback {

    /**
     * Set on every load, even to an empty string, and read by isLoaded, show and all callbacks.
     */
    private String placementId;
    private boolean loadRequested;

    @Keep
    public UnityRewardedAdapter(Context context) {
        super(context);
    }

    @Keep
    @Override
    public boolean isLoaded() {
        // There is no empty check here, so placementId is passed to UnityAds.isReady as it is,
        // including null before the first load.
        return UnityAds.isReady(placementId);
    }

    @Keep
    @Override
    public void show() {
        // The context is cast to Activity, so the adapter must be built with an Activity context
        // or a ClassCastException is thrown.
        UnityAds.show((Activity) getContext(), placementId);
    }

    @Override
    protected void internalLoadAd(JSONObject json) {
        // The flag stays set while the load waits for the ready or error callback.
        loadRequested = true;
        String gameId = json.optString("FLefa07D");
        placementId = json.optString("Px0mSVDU");
        // Registration and initialization happen only when both ids are non-empty; otherwise the
        // failure branch below answers the load.
        if(!TextUtils.isEmpty(gameId) && !TextUtils.isEmpty(placementId)){
            SharedUnityAdsListener.getInstance().setCallback(this);
            SharedUnityAdsListener.getInstance().initialize((Activity) getContext(), gameId);
        }

        // Ready now means loaded. With no usable id the load fails with 2; otherwise it waits for
        // a later ready callback.
        if(isLoaded()){
            // Clearing the flag first stops a later matching onReady from reporting the same load
            // twice.
            loadRequested = false;
            onAdLoaded();
        }else if(TextUtils.isEmpty(gameId) || TextUtils.isEmpty(placementId)){
            loadRequested = false;
            onAdLoadFailed(2);
        }
    }

    @Keep
    @Override
    public void destroy() {
        super.destroy();
        // The callback is nulled unconditionally, which also cuts off any other adapter that
        // registered on the shared listener.
        SharedUnityAdsListener.getInstance().setCallback(null);
    }

    @Override
    public void onReady(String placementId) {
        // Events for other placements are ignored, and a ready event with no pending load is
        // dropped.
        if(placementId.equals(this.placementId)){
            if(loadRequested){
                loadRequested = false;
                onAdLoaded();
            }
        }
    }

    /**
     * Errors are not filtered by placement, so any error while a load is pending fails it with a
     * code from UnityErrorCodes.
     */
    @Override
    public void onError(UnityAds.UnityAdsError unityAdsError, String message) {
        if(loadRequested){
            loadRequested = false;
            onAdLoadFailed(UnityErrorCodes.toFailureCode(unityAdsError));
        }
    }

    @Override
    public void onStart(String placementId) {
        // Only the stored placement's start counts as this adapter's display.
        if(placementId.equals(this.placementId)){
            onAdDisplayed();
        }
    }

    @Override
    public void onFinish(String placementId, UnityAds.FinishState finishState) {
        // Only a completed play is rewarded, before the close.
        if(placementId.equals(this.placementId)){
            if(finishState == UnityAds.FinishState.COMPLETED){
                onRewardSuccess();
            }
            onAdClosed();
        }
    }
}
