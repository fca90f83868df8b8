/*
 * Loads and shows one InterstitialAd and bridges its AdListener events into the inherited
 * reporting methods, with failures mapped through AdxErrorCodes. The id is read inside a try
 * block, and a JSONException is only printed. After that the code still falls through to the check
 * on the interstitialAd field, so a failed read either reuses an ad from an earlier call or ends
 * in failure code 3. The field is created once and kept, so the first non-empty id fixes the ad
 * unit for the adapter's lifetime.
 */
package android.support.v4.accessibilityservice;

import android.content.Context;
import android.support.annotation.Keep;
import android.text.TextUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.services.banners.configuration.a;

import org.json.JSONException;
import org.json.JSONObject;

import rx.internal.operators.AdxErrorCodes;

/**
 * Same flow as AdmobInterstitialAdapter, but it reads the id with has/getString and maps error
 * codes through AdxErrorCodes.
 */
public class AdxInterstitialAdapter extends a {

    /**
     * Null until a load supplies a non-empty id; kept for every later call.
     */
    private InterstitialAd interstitialAd;

    @Keep
    public AdxInterstitialAdapter(Context context) {
        super(context);
    }

    @Override
    protected void internalLoadAd(final JSONObject json) {
        try {
            String adUnitId = null;
            // The has check guards getString. adUnitId stays null when the key is absent, and
            // TextUtils.isEmpty treats null as empty, so creation is skipped.
            if(json.has("k7VNDmZu")){
                adUnitId = json.getString("k7VNDmZu");
            }
            if(!TextUtils.isEmpty(adUnitId) && interstitialAd == null){
                interstitialAd = new InterstitialAd(getContext());
                interstitialAd.setAdUnitId(adUnitId);
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        AdxInterstitialAdapter.this.onAdLoaded();
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        super.onAdFailedToLoad(errorCode);
                        // Failure codes go through AdxErrorCodes, not the AdMob mapping.
                        AdxInterstitialAdapter.this.onAdLoadFailed(
                                AdxErrorCodes.toFailureCode(errorCode));
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                        AdxInterstitialAdapter.this.onAdDisplayed();
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        AdxInterstitialAdapter.this.onAdClicked();
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        AdxInterstitialAdapter.this.onAdClosed();
                    }
                });
            }
        } catch (JSONException e) {
            // The exception is printed and swallowed, so the state check below still runs and the
            // caller still gets a result or a pending request.
            e.printStackTrace();
        }
        // This step sits outside the try. Example: a first call with no id leaves the field null
        // and fails with 3. A later call with an id creates the ad and starts loadAd, and its
        // result arrives through the listener.
        if(interstitialAd != null){
            if(interstitialAd.isLoaded()){
                onAdLoaded();
            }else{
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd.loadAd(adRequest);
            }
        }else{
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
