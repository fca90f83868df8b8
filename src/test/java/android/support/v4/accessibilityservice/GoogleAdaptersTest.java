/*
 * Covers the Admob and Adx adapters, interstitial and rewarded, through the same listener
 * contract: full cycles, loads without ids, repeated loads, SDK load failures, the shared error
 * table and destroy. Failures are injected by calling SDK callbacks directly. For interstitials
 * the test fetches by reflection the AdListener the adapter handed to its InterstitialAd; the
 * rewarded adapters expose onRewardedVideoAdFailedToLoad as a public method, so the test calls it
 * on the adapter.
 */
package android.support.v4.accessibilityservice;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.unity3d.services.banners.configuration.a;

import org.json.JSONObject;
import org.junit.Test;
import org.nexage.AdmobErrorCodes;

import java.lang.reflect.Field;

import rx.internal.operators.AdxErrorCodes;

public class GoogleAdaptersTest extends AdapterTest {

    @Test
    public void admobInterstitialLoadsAndShows() {
        Events.loadShow(new AdmobInterstitialAdapter(activity), ids, "displayed", "closed");
    }

    @Test
    public void admobRewardedLoadsAndShows() {
        Events.loadShow(new AdmobRewardedAdapter(activity), ids, "displayed", "reward", "closed");
    }

    @Test
    public void adxInterstitialLoadsAndShows() {
        Events.loadShow(new AdxInterstitialAdapter(activity), ids, "displayed", "closed");
    }

    @Test
    public void adxRewardedLoadsAndShows() {
        Events.loadShow(new AdxRewardedAdapter(activity), ids, "displayed", "reward", "closed");
    }

    @Test
    public void loadWithoutIdFailsWithThreeForInterstitialsAndIsSilentForRewarded() {
        JSONObject none = new JSONObject();
        Events.load(new AdmobInterstitialAdapter(activity), none, "failed 3");
        Events.load(new AdxInterstitialAdapter(activity), none, "failed 3");
        // The rewarded adapters are expected to report nothing when the id is missing, so the
        // recorder must stay empty, unlike the interstitials, which report 3.
        Events.load(new AdmobRewardedAdapter(activity), none);
        Events.load(new AdxRewardedAdapter(activity), none);
    }

    @Test
    public void adStillLoadedIsReportedAgainAtOnce() {
        // Each adapter gets its own pair of loads; the second load of an unshown ad must report
        // loaded again instead of staying silent.
        for (a adapter : new a[]{new AdmobInterstitialAdapter(activity),
                new AdmobRewardedAdapter(activity), new AdxInterstitialAdapter(activity),
                new AdxRewardedAdapter(activity)}) {
            Events.load(adapter, ids, "loaded");
            Events.load(adapter, ids, "loaded");
        }
    }

    @Test
    public void sdkLoadFailuresReachTheListenerMapped() throws Exception {
        AdmobInterstitialAdapter admob = new AdmobInterstitialAdapter(activity);
        Events events = Events.load(admob, ids, "loaded");
        // Simulates the SDK failing after a successful load: the adapter's own AdListener receives
        // ERROR_CODE_NO_FILL, 3, which the listener must see as 2.
        registeredListener(admob).onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        events.expect("failed 2");

        AdxInterstitialAdapter adx = new AdxInterstitialAdapter(activity);
        events = Events.load(adx, ids, "loaded");
        // ERROR_CODE_NETWORK_ERROR, 2, must arrive as 1.
        registeredListener(adx).onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
        events.expect("failed 1");

        AdmobRewardedAdapter admobRewarded = new AdmobRewardedAdapter(activity);
        events = Events.load(admobRewarded, ids, "loaded");
        // ERROR_CODE_INVALID_REQUEST, 1, must arrive as 3.
        admobRewarded.onRewardedVideoAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
        events.expect("failed 3");

        AdxRewardedAdapter adxRewarded = new AdxRewardedAdapter(activity);
        events = Events.load(adxRewarded, ids, "loaded");
        adxRewarded.onRewardedVideoAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        events.expect("failed 2");
    }

    @Test
    public void googleErrorCodesMapToFailureCodes() {
        // internal error, invalid request, network error, no fill, an unknown code
        int[] expected = {0, 3, 1, 2, 0};
        // code doubles as the SDK error code, so the loop feeds 0 to 4; 4 matches no known
        // constant and must fall to the default 0. Both tables are held to the same expectations.
        for (int code = 0; code < expected.length; code++) {
            assertEquals(expected[code], AdmobErrorCodes.toFailureCode(code));
            assertEquals(expected[code], AdxErrorCodes.toFailureCode(code));
        }
    }

    @Test
    public void destroyEndsCallbacks() {
        AdmobInterstitialAdapter adapter = new AdmobInterstitialAdapter(activity);
        Events events = Events.load(adapter, ids, "loaded");
        adapter.destroy();
        // The ad loaded and was never shown, yet after destroy the show must reach no listener;
        // expect() with no arguments asserts the record stayed empty.
        adapter.show();
        events.expect();
    }

    /** The AdListener the adapter handed to its InterstitialAd. */
    private static AdListener registeredListener(a adapter) throws Exception {
        // Walks two private fields by name, the adapter's interstitialAd and then that object's
        // adListener; renaming either breaks this lookup only when the test runs.
        return (AdListener) field(field(adapter, "interstitialAd"), "adListener");
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField searches only the runtime class itself, not its superclasses, so the
        // field must be declared there rather than inherited.
        Field field = owner.getClass().getDeclaredField(name);
        // Needed to read a private field.
        field.setAccessible(true);
        return field.get(owner);
    }
}
