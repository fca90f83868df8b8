// Stand-in for the Audience Network SDK, an ad service not served here: a load fills at once and
// show() plays a loaded ad through at once, completion included. No network.
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd implements Ad {

    private RewardedVideoAdListener listener;
    private boolean loaded;

    public RewardedVideoAd(Context context, String placementId) {
    }

    public void setAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void loadAd() {
        loaded = true;
        listener.onAdLoaded(this);
    }

    /**
     * Completes and closes at once; the real SDK closes only when the user dismisses the ad.
     */
    public void show() {
        if(loaded){
            loaded = false;
            listener.onLoggingImpression(this);
            listener.onRewardedVideoCompleted();
            listener.onRewardedVideoClosed();
        }
    }
}
