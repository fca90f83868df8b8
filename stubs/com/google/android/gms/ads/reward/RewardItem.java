// Stand-in for the Google Mobile Ads SDK, an ad service not served here: the reward handed to
// onRewarded; the adapters read none of it.
package com.google.android.gms.ads.reward;

/**
 * The real RewardItem has getType and getAmount; this one has neither.
 */
public interface RewardItem {
}
