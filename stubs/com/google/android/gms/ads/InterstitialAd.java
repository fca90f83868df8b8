// Stand-in for the Google Mobile Ads SDK, an ad service not served here: a load fills at once and
// show() plays a loaded ad through at once. No network.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private AdListener adListener = new AdListener() {
    };
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /**
     * Ignored here; the real SDK needs the ad unit id for loadAd to succeed.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdRequest adRequest) {
        loaded = true;
        adListener.onAdLoaded();
    }

    public void show() {
        if(loaded){
            loaded = false;
            adListener.onAdOpened();
            adListener.onAdClosed();
        }
    }
}
