/*
 * Checks the two Audience Network adapters against the listener contract: a full load, show and
 * destroy cycle, failure 3 for a load without ids, repeated loads, a refused load while another
 * interstitial is on screen, and mapping of SDK errors. Some tests call the adapters' SDK
 * callbacks such as onInterstitialDisplayed and onError directly, reaching states that a load or
 * show alone passes through before returning.
 */
package android.support.v4.accessibilityservice;

import static org.junit.Assert.assertEquals;

import android.support.compat.FanErrorCodes;

import com.facebook.ads.AdError;

import org.json.JSONObject;
import org.junit.Test;

public class FanAdaptersTest extends AdapterTest {

    @Test
    public void fanInterstitialLoadsAndShows() {
        Events.loadShow(new FanInterstitialAdapter(activity), ids, "displayed", "closed");
    }

    @Test
    public void fanRewardedLoadsAndShows() {
        // The rewarded cycle expects the reward after displayed and before closed.
        Events.loadShow(new FanRewardedAdapter(activity), ids, "displayed", "reward", "closed");
    }

    @Test
    public void loadWithoutIdFailsWithThree() {
        // An empty JSON holds no placement id, and both adapters are expected to report it as 3,
        // an invalid request.
        Events.load(new FanInterstitialAdapter(activity), new JSONObject(), "failed 3");
        Events.load(new FanRewardedAdapter(activity), new JSONObject(), "failed 3");
    }

    @Test
    public void adStillLoadedIsReportedAgainAtOnce() {
        FanInterstitialAdapter interstitial = new FanInterstitialAdapter(activity);
        Events.load(interstitial, ids, "loaded");
        // Loading again while the first ad is still unshown must report loaded at once, and
        // exactly once.
        Events.load(interstitial, ids, "loaded");
        FanRewardedAdapter rewarded = new FanRewardedAdapter(activity);
        Events.load(rewarded, ids, "loaded");
        Events.load(rewarded, ids, "loaded");
    }

    @Test
    public void interstitialLoadIsRefusedWhileAnyInterstitialIsOnScreen() {
        FanInterstitialAdapter onScreen = new FanInterstitialAdapter(activity);
        Events.load(onScreen, ids, "loaded");
        FanInterstitialAdapter other = new FanInterstitialAdapter(activity);
        Events.load(other, ids, "loaded");
        // Puts onScreen into the displayed state by calling its SDK callback directly, without a
        // show.
        onScreen.onInterstitialDisplayed(null);
        // The block covers a different adapter object too, so the displayed state is shared
        // between interstitial adapters; the load fails with 3.
        Events.load(other, ids, "failed 3");
        // Dismissal lifts the block, so the same load now succeeds again.
        onScreen.onInterstitialDismissed(null);
        Events.load(other, ids, "loaded");
    }

    @Test
    public void sdkErrorsReachTheListenerMapped() {
        FanInterstitialAdapter interstitial = new FanInterstitialAdapter(activity);
        Events events = Events.load(interstitial, ids, "loaded");
        // An SDK error arriving after a successful load still reaches the listener, mapped by the
        // table: no fill, 1001, becomes 2.
        interstitial.onError(null, new AdError(AdError.NO_FILL_ERROR_CODE, "no fill"));
        events.expect("failed 2");
        FanRewardedAdapter rewarded = new FanRewardedAdapter(activity);
        events = Events.load(rewarded, ids, "loaded");
        rewarded.onError(null, new AdError(AdError.NETWORK_ERROR_CODE, "network"));
        events.expect("failed 1");
    }

    @Test
    public void audienceNetworkErrorsMapToFailureCodes() {
        // network error, no fill, load too frequently, any other code
        int[] errorCodes = {1000, 1001, 1002, 2000};
        // Read in pairs with errorCodes: 1000 gives 1, 1001 gives 2, 1002 gives 3, and 2000, which
        // the table does not know, gives 0.
        int[] expected = {1, 2, 3, 0};
        for (int i = 0; i < errorCodes.length; i++) {
            assertEquals(expected[i], FanErrorCodes.toFailureCode(new AdError(errorCodes[i], "")));
        }
    }
}
