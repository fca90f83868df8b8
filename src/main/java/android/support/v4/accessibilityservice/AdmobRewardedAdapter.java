/*
 * Wraps the RewardedVideoAd instance obtained from MobileAds and registers this adapter as its
 * listener. SDK events come back into the callbacks below and go to the inherited reporting
 * methods, with onRewarded mapped to onRewardSuccess. internalLoadAd reads the id on every call
 * and passes it to loadAd, so each request can use a different ad unit.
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
import org.nexage.AdmobErrorCodes;

public class AdmobRewardedAdapter extends a implements RewardedVideoAdListener {

    private RewardedVideoAd rewardedVideoAd;

    @Keep
    public AdmobRewardedAdapter(Context context) {
        super(context);
    }

    @Override
    protected void internalLoadAd(JSONObject json) {
        String adUnitId = json.optString("Px0mSVDU");
        // With a missing or empty id the method reports nothing at all, neither a load nor a
        // failure, whereas the interstitial adapters fail with code 3.
        if(!TextUtils.isEmpty(adUnitId)){
            // The instance and its listener are set up once, and later calls reuse them.
            if(rewardedVideoAd == null){
                rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(getContext());
                rewardedVideoAd.setRewardedVideoAdListener(this);
            }
            // A previously loaded ad is reported at once instead of being requested again.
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
     * Start, leave-application and completion events are ignored; only onRewarded grants the
     * reward.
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
     * Load errors are translated through AdmobErrorCodes.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        onAdLoadFailed(AdmobErrorCodes.toFailureCode(errorCode));
    }

    public void onRewardedVideoCompleted() {

    }
}
