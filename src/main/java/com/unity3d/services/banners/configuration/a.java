/*
 * Base for the ad adapters: a subclass implements internalLoadAd, isLoaded and show, and reports
 * progress through the protected hooks, which pass each event to the caller's Listener. loadAd
 * only delegates to internalLoadAd, and destroy clears the listener, after which every hook is a
 * no-op, just as before any listener is set. The Context given at construction stays available to
 * subclasses through getContext.
 */
package com.unity3d.services.banners.configuration;

import android.content.Context;

import org.json.JSONObject;

/**
 * Base of the interstitial adapters. The caller creates an adapter with its Activity, sets a
 * listener and calls loadAd, isLoaded, show and destroy. Each hook passes its event on to the
 * listener while one is set.
 */
public abstract class a {

    /**
     * The caller's listener. Failure codes: 0 internal error, 1 network error, 2 no fill, 3
     * invalid request.
     */
    public interface Listener {
        void onAdLoaded();

        void onAdLoadFailed(int code);

        void onAdDisplayed();

        void onAdClicked();

        void onAdClosed();

        void onRewardSuccess();
    }

    /**
     * Set once in the constructor and never replaced.
     */
    private final Context context;
    /**
     * Protected so subclasses such as the rewarded base can fire their own callbacks; null before
     * setListener and after destroy.
     */
    protected Listener listener;

    public a(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Replaces any earlier listener; passing null stops callbacks the same way destroy does.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Adds no checks of its own, so json reaches the subclass exactly as given, null included.
     */
    public void loadAd(JSONObject json) {
        internalLoadAd(json);
    }

    protected abstract void internalLoadAd(JSONObject json);

    public abstract boolean isLoaded();

    public abstract void show();

    /**
     * The base only drops the listener; any SDK object a subclass holds is left as it is unless
     * the subclass overrides this. A late SDK callback after it reaches no one.
     */
    public void destroy() {
        listener = null;
    }

    /**
     * Each hook tests listener on every call, so an event arriving after destroy is dropped
     * instead of throwing NullPointerException.
     */
    protected void onAdLoaded() {
        if(listener != null){
            listener.onAdLoaded();
        }
    }

    protected void onAdLoadFailed(int code) {
        if(listener != null){
            listener.onAdLoadFailed(code);
        }
    }

    protected void onAdDisplayed() {
        if(listener != null){
            listener.onAdDisplayed();
        }
    }

    protected void onAdClicked() {
        if(listener != null){
            listener.onAdClicked();
        }
    }

    protected void onAdClosed() {
        if(listener != null){
            listener.onAdClosed();
        }
    }
}
