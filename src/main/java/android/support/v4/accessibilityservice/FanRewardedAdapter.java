/*
 * Drives one RewardedVideoAd from com.facebook.ads with the adapter as its listener.
 * internalLoadAd creates the ad from the first non-empty id, reports an already loaded ad at once,
 * starts a load otherwise, and fails with code 3 when no ad exists. The display is reported from
 * onLoggingImpression and the reward from onRewardedVideoCompleted; clicks are ignored.
 */
package android.support.v4.accessibilityservice;

import android.content.Context;
import android.support.annotation.Keep;
import android.support.compat.FanErrorCodes;
import android.text.TextUtils;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.heyzap.mediation.abstr.a;

import org.json.JSONObject;

public class FanRewardedAdapter extends a implements RewardedVideoAdListener {

    private RewardedVideoAd rewardedVideoAd;

    @Keep
    public FanRewardedAdapter(Context context) {
        super(context);
    }

    @Override
    protected void internalLoadAd(JSONObject json) {
        String adUnitId = json.optString("Px0mSVDU");
        // The null check keeps the first ad, so a later config with a different id does not
        // replace it.
        if(!TextUtils.isEmpty(adUnitId) && rewardedVideoAd == null){
            rewardedVideoAd = new RewardedVideoAd(getContext(), adUnitId);
            rewardedVideoAd.setAdListener(this);
        }
        if(rewardedVideoAd != null){
            if(rewardedVideoAd.isAdLoaded()){
                onAdLoaded();
            }else{
                rewardedVideoAd.loadAd();
            }
        }else{
            onAdLoadFailed(3);
        }
    }

    @Keep
    @Override
    public boolean isLoaded() {
        return rewardedVideoAd != null && rewardedVideoAd.isAdLoaded();
    }

    @Keep
    @Override
    public void show() {
        if (rewardedVideoAd != null) {
            rewardedVideoAd.show();
        }
    }

    /**
     * Completion of the video is what grants the reward here.
     */
    @Override
    public void onRewardedVideoCompleted() {
        onRewardSuccess();
    }

    @Override
    public void onRewardedVideoClosed() {
        onAdClosed();
    }

    /**
     * Any SDK error, including one after loading, is reported as a load failure via FanErrorCodes.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        onAdLoadFailed(FanErrorCodes.toFailureCode(adError));
    }

    @Override
    public void onAdLoaded(Ad ad) {
        onAdLoaded();
    }

    /**
     * Clicks are not forwarded in this adapter.
     */
    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {
        onAdDisplayed();
    }
}
