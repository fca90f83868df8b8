/*
 * Wraps one InterstitialAd from com.google.android.gms.ads for the inherited reporting methods.
 * internalLoadAd creates the ad on the first call that has a non-empty id, and an anonymous
 * AdListener forwards each SDK event to onAdLoaded, onAdLoadFailed, onAdDisplayed, onAdClicked or
 * onAdClosed. The interstitialAd field is the only state. Once it is set, every later load reuses
 * it, so a different id in a later config is ignored. Until a load has created the ad, isLoaded
 * returns false and show does nothing.
 */
package android.support.v4.accessibilityservice;

import android.content.Context;
import android.support.annotation.Keep;
import android.text.TextUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.services.banners.configuration.a;

import org.json.JSONObject;
import org.nexage.AdmobErrorCodes;

public class AdmobInterstitialAdapter extends a {

    /**
     * Null until the first load with a non-empty id, and never reset in this class.
     */
    private InterstitialAd interstitialAd;

    @Keep
    public AdmobInterstitialAdapter(Context context) {
        super(context);
    }

    @Override
    protected void internalLoadAd(final JSONObject json) {
        String adUnitId = json.optString("k7VNDmZu");
        // A missing or empty id skips creation. The null check keeps an existing ad and its
        // listener, so the first accepted id fixes the ad unit.
        if(!TextUtils.isEmpty(adUnitId) && interstitialAd == null){
            interstitialAd = new InterstitialAd(getContext());
            interstitialAd.setAdUnitId(adUnitId);
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    AdmobInterstitialAdapter.this.onAdLoaded();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    // SDK error codes are translated through AdmobErrorCodes before being
                    // reported.
                    AdmobInterstitialAdapter.this.onAdLoadFailed(
                            AdmobErrorCodes.toFailureCode(errorCode));
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                    AdmobInterstitialAdapter.this.onAdDisplayed();
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    AdmobInterstitialAdapter.this.onAdClicked();
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    AdmobInterstitialAdapter.this.onAdClosed();
                }
            });
        }
        if(interstitialAd != null){
            // An ad already loaded by an earlier call is reported at once instead of being
            // requested again.
            if(interstitialAd.isLoaded()){
                onAdLoaded();
            }else{
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd.loadAd(adRequest);
            }
        }else{
            // No ad exists, because no call so far has supplied a usable id, so the load fails
            // with code 3.
            onAdLoadFailed(3);
        }
    }

    @Keep
    @Override
    public boolean isLoaded() {
        return interstitialAd != null && interstitialAd.isLoaded();
    }

    @Keep
    @Override
    public void show() {
        if(interstitialAd != null){
            interstitialAd.show();
        }
    }
}
