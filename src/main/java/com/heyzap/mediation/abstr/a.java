/*
 * Adds only a reward hook to the interstitial base; like the other hooks it reaches the listener
 * only while one is set, so nothing is sent before setListener or after destroy.
 */
package com.heyzap.mediation.abstr;

import android.content.Context;

/**
 * Base of the rewarded adapters: the interstitial base plus the reward hook.
 */
public abstract class a extends com.unity3d.services.banners.configuration.a {

    public a(Context context) {
        super(context);
    }

    protected void onRewardSuccess() {
        if(listener != null){
            listener.onRewardSuccess();
        }
    }
}
