/*
 * Base for the adapter tests: before each test Robolectric builds and starts a fresh Activity and
 * a new JSON object of three ids is made, so no test sees another test's Activity or altered ids.
 */
package android.support.v4.accessibilityservice;

import android.app.Activity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** What each adapter test starts from: the app's Activity and every id the adapters read. */
@RunWith(RobolectricTestRunner.class)
public abstract class AdapterTest {

    protected Activity activity;
    protected JSONObject ids;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The values interstitial, rewarded and game are also the placement and game names the
        // Unity tests send to the shared listener.
        ids = new JSONObject().put("k7VNDmZu", "interstitial").put("Px0mSVDU", "rewarded")
                .put("FLefa07D", "game");
    }
}
