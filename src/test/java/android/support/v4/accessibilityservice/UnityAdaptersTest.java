/*
 * Exercises the two Unity adapters, which share the process-wide SharedUnityAdsListener: full
 * cycles, a load with a game id but no placement, filtering of events for other placements,
 * unregistering on destroy, and the error table. Events are injected by calling the shared
 * listener's IUnityAdsListener methods directly, the same calls UnityAds makes.
 */
package android.support.v4.accessibilityservice;

import static org.junit.Assert.assertEquals;

import com.heyzap.common.vast.UnityErrorCodes;
import com.nokia.payment.iap.SharedUnityAdsListener;
import com.unity3d.ads.UnityAds;

import org.json.JSONObject;
import org.junit.Test;

public class UnityAdaptersTest extends AdapterTest {

    @Test
    public void unityInterstitialLoadsAndShows() {
        Events.loadShow(new UnityInterstitialAdapter(activity), ids, "displayed", "closed");
    }

    @Test
    public void unityRewardedLoadsAndShows() {
        Events.loadShow(new UnityRewardedAdapter(activity), ids, "displayed", "reward", "closed");
    }

    @Test
    public void loadWithoutPlacementFailsWithTwo() throws Exception {
        // Only the game id is present, so there is no placement id; both adapters are expected to
        // report 2, no fill, where the other networks report 3 for a missing id.
        JSONObject gameOnly = new JSONObject().put("FLefa07D", "game");
        Events.load(new UnityInterstitialAdapter(activity), gameOnly, "failed 2");
        Events.load(new UnityRewardedAdapter(activity), gameOnly, "failed 2");
    }

    @Test
    public void otherPlacementsAndErrorsAfterTheLoadAreIgnored() {
        UnityInterstitialAdapter adapter = new UnityInterstitialAdapter(activity);
        Events events = Events.load(adapter, ids, "loaded");
        SharedUnityAdsListener unity = SharedUnityAdsListener.getInstance();
        // Events for the rewarded placement, and an error arriving after the load finished, must
        // not reach this interstitial adapter.
        unity.onUnityAdsStart("rewarded");
        unity.onUnityAdsFinish("rewarded", UnityAds.FinishState.COMPLETED);
        unity.onUnityAdsError(UnityAds.UnityAdsError.NOT_INITIALIZED, "late");
        events.expect();
        // Its own placement's start does get through, as displayed.
        unity.onUnityAdsStart("interstitial");
        events.expect("displayed");
        // Destroyed at the end because the shared listener is static and outlives this test.
        adapter.destroy();
    }

    @Test
    public void destroyUnregistersFromTheUnityListener() {
        UnityRewardedAdapter adapter = new UnityRewardedAdapter(activity);
        Events.load(adapter, ids, "loaded");
        adapter.destroy();
        // A new recorder is attached after destroy; had the adapter stayed the shared callback,
        // this start event would reach it and be recorded.
        Events events = Events.on(adapter);
        SharedUnityAdsListener.getInstance().onUnityAdsStart("rewarded");
        events.expect();
    }

    @Test
    public void unityErrorsMapToFailureCodes() {
        assertEquals(3, UnityErrorCodes.toFailureCode(UnityAds.UnityAdsError.NOT_INITIALIZED));
        assertEquals(3, UnityErrorCodes.toFailureCode(UnityAds.UnityAdsError.INVALID_ARGUMENT));
        assertEquals(1, UnityErrorCodes.toFailureCode(UnityAds.UnityAdsError.AD_BLOCKER_DETECTED));
        // SHOW_ERROR has no entry in the table and falls to 0.
        assertEquals(0, UnityErrorCodes.toFailureCode(UnityAds.UnityAdsError.SHOW_ERROR));
    }
}
