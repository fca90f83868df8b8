/*
 * Drives one InterstitialAd from com.facebook.ads with the adapter itself as listener, forwarding
 * load, error, click, display and dismiss events to the inherited reporting methods. The ad object
 * is created on the first call with a non-empty id and reused after that. A static flag is set in
 * onInterstitialDisplayed and cleared in onInterstitialDismissed, and internalLoadAd refuses to
 * load while it is set.
 */
package android.support.v4.accessibilityservice;

import android.content.Context;
import android.support.annotation.Keep;
import android.support.compat.FanErrorCodes;
import android.text.TextUtils;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.unity3d.services.banners.configuration.a;

import org.json.JSONObject;

public class FanInterstitialAdapter extends a implements InterstitialAdListener {

    // Shared across instances: no new load while any interstitial is on screen.
    private static boolean interstitialShowing;
    private InterstitialAd interstitialAd;

    @Keep
    public FanInterstitialAdapter(Context context) {
        super(context);
    }

    @Override
    protected void internalLoadAd(JSONObject json) {
        String adUnitId = json.optString("k7VNDmZu");
        if(!TextUtils.isEmpty(adUnitId) && interstitialAd == null){
            interstitialAd = new InterstitialAd(getContext(), adUnitId);
            interstitialAd.setAdListener(this);
        }
        // A missing ad and a showing interstitial both lead to failure code 3. A load requested
        // while any instance's interstitial is displayed is therefore reported failed, not
        // deferred.
        if(interstitialAd != null && !interstitialShowing){
            // A previously loaded ad is reported at once without a new request.
            if(interstitialAd.isAdLoaded()){
                onAdLoaded();
            }else{
                interstitialAd.loadAd();
            }
        }else{
            onAdLoadFailed(3);
        }
    }

    @Keep
    @Override
    public boolean isLoaded() {
        return interstitialAd != null && interstitialAd.isAdLoaded();
    }

    @Keep
    @Override
    public void show() {
        if(interstitialAd != null){
            interstitialAd.show();
        }
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        interstitialShowing = true;
        onAdDisplayed();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        interstitialShowing = false;
        onAdClosed();
    }

    /**
     * Every SDK error is reported as a load failure through FanErrorCodes, whenever it arrives.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        onAdLoadFailed(FanErrorCodes.toFailureCode(adError));
    }

    @Override
    public void onAdLoaded(Ad ad) {
        onAdLoaded();
    }

    @Override
    public void onAdClicked(Ad ad) {
        onAdClicked();
    }

    /**
     * Impression logging is ignored; the display is reported from onInterstitialDisplayed instead.
     */
    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
