// Stand-in for the Audience Network SDK, an ad service not served here: only the members the
// adapters call, no network.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
