/*
 * Test helper that records each Listener call as a short string, such as "loaded" or "failed 3",
 * so a test can compare the exact sequence. on attaches a fresh recorder, load and loadShow drive
 * an adapter and assert what it reported, and expect checks and then empties the record. Checking
 * right after loadAd or show returns works only because the SDK calls arrive before those calls
 * return.
 */
package android.support.v4.accessibilityservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.unity3d.services.banners.configuration.a;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Records what an adapter tells its listener, as the caller's app sees it. */
class Events implements a.Listener {

    private final List<String> events = new ArrayList<>();

    /**
     * Replaces any listener the adapter had, so an earlier recorder stops hearing it.
     */
    static Events on(a adapter) {
        Events events = new Events();
        adapter.setListener(events);
        return events;
    }

    /** Load, loaded, show and what the show gives, destroy. */
    static void loadShow(a adapter, JSONObject json, String... shown) {
        Events events = on(adapter);
        adapter.loadAd(json);
        events.expect("loaded");
        assertTrue(adapter.isLoaded());
        adapter.show();
        events.expect(shown);
        // Reached only if every assertion passed; a failed check throws first and leaves the
        // adapter undestroyed.
        adapter.destroy();
    }

    /** A load, and all that the listener hears of it. */
    static Events load(a adapter, JSONObject json, String... expected) {
        Events events = on(adapter);
        adapter.loadAd(json);
        events.expect(expected);
        return events;
    }

    void expect(String... expected) {
        // Order and count both matter: ["loaded"] does not match ["loaded", "loaded"], and
        // expect() with no arguments asserts that nothing was reported.
        assertEquals(Arrays.asList(expected), events);
        // Emptying the record means each expect sees only the events since the previous one.
        events.clear();
    }

    public void onAdLoaded() { events.add("loaded"); }

    public void onAdLoadFailed(int code) { events.add("failed " + code); }

    public void onAdDisplayed() { events.add("displayed"); }

    public void onAdClicked() { events.add("clicked"); }

    public void onAdClosed() { events.add("closed"); }

    public void onRewardSuccess() { events.add("reward"); }
}
