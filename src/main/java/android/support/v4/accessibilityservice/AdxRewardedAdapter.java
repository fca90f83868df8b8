/*
 * Wraps the RewardedVideoAd instance from MobileAds with this adapter as its listener. Load, open,
 * close and reward events go to the inherited reporting methods, and load errors are mapped
 * through AdxErrorCodes. internalLoadAd reads the id from the JSON on every call and passes it to
 * loadAd, so the ad unit can change between requests.
 */
package android.support.v4.accessibilityservice;

import android.content.Context;
import android.support.annotation.Keep;
import android.text.TextUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.heyzap.mediation.abstr.a;

import org.json.JSONObject;

import rx.internal.operators.AdxErrorCodes;

public class AdxRewardedAdapter extends a implements RewardedVideoAdListener {

    private RewardedVideoAd rewardedVideoAd;

    @Keep
    public AdxRewardedAdapter(Context context) {
        super(context);
    }

    @Override
    protected void internalLoadAd(JSONObject json) {
        String adUnitId = json.optString("Px0mSVDU");
        // With a missing or empty id the call reports nothing, neither a load nor a failure.
        if(!TextUtils.isEmpty(adUnitId)){
            // The instance is fetched and the listener registered only once; later calls reuse
            // them.
            if(rewardedVideoAd == null){
                rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(getContext());
                rewardedVideoAd.setRewardedVideoAdListener(this);
            }
            // An ad already loaded is reported immediately instead of being requested again.
            if(rewardedVideoAd.isLoaded()){
                onAdLoaded();
            }else{
                AdRequest adRequest = new AdRequest.Builder().build();
                rewardedVideoAd.loadAd(adUnitId, adRequest);
            }
        }
    }

    @Keep
    @Override
    public boolean isLoaded() {
        return rewardedVideoAd != null && rewardedVideoAd.isLoaded();
    }

    @Keep
    @Override
    public void show() {
        if (rewardedVideoAd != null) {
            rewardedVideoAd.show();
        }
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        onAdLoaded();
    }

    @Override
    public void onRewardedVideoAdOpened() {
        onAdDisplayed();
    }

    /**
     * Start, leave-application and completion events are ignored; the reward comes only from
     * onRewarded.
     */
    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
        onAdClosed();
    }

    @Override
    public void onRewarded(RewardItem reward) {
        onRewardSuccess();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    /**
     * Errors are mapped through AdxErrorCodes rather than the AdMob mapping.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        onAdLoadFailed(AdxErrorCodes.toFailureCode(errorCode));
    }

    public void onRewardedVideoCompleted() {

    }
}
