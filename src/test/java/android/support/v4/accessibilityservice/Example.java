/*
 * Walks every adapter through a minimal app flow: each class is found by name in this package and
 * built through its Context constructor with a fresh Activity, given a listener that prints each
 * event with the adapter's name, loaded with one shared JSON of ids, shown only if isLoaded
 * reports true, then destroyed. It asserts nothing, so it fails only when a class is missing,
 * lacks that constructor, does not extend the base or throws.
 */
package android.support.v4.accessibilityservice;

import android.app.Activity;
import android.content.Context;

import com.unity3d.services.banners.configuration.a;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * An app's part: create each adapter by class name with the Activity, listen, load, show when
 * loaded, destroy. Run with: mvn -q test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    /**
     * Simple class names; run prefixes the package, so a new adapter needs its name added here,
     * and a misspelled one fails with ClassNotFoundException.
     */
    private static final String[] ADAPTERS = {
            "AdmobInterstitialAdapter", "AdmobRewardedAdapter", "AdxInterstitialAdapter",
            "AdxRewardedAdapter", "FanInterstitialAdapter", "FanRewardedAdapter",
            "UnityInterstitialAdapter", "UnityRewardedAdapter"};

    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        JSONObject json = new JSONObject()
                .put("k7VNDmZu", "interstitial-unit")
                .put("Px0mSVDU", "rewarded-unit")
                .put("FLefa07D", "game-id");
        for (String name : ADAPTERS) {
            // getConstructor needs a public constructor whose parameter is exactly Context; one
            // declared with Activity would not be found, even though the Activity is what gets
            // passed.
            a adapter = (a) Class.forName("android.support.v4.accessibilityservice." + name)
                    .getConstructor(Context.class).newInstance(activity);
            adapter.setListener(new Printer(name));
            adapter.loadAd(json);
            // With a failed load isLoaded is false, so the adapter goes straight to destroy
            // without a show.
            if (adapter.isLoaded()) {
                adapter.show();
            }
            // Runs whether or not the ad was shown, before the next adapter is built.
            adapter.destroy();
        }
    }

    /**
     * Prefixes each line with the adapter name so the output of all eight adapters can be told
     * apart.
     */
    private static class Printer implements a.Listener {
        private final String name;

        Printer(String name) {
            this.name = name;
        }

        public void onAdLoaded() { System.out.println(name + ": loaded"); }

        public void onAdLoadFailed(int code) { System.out.println(name + ": load failed " + code); }

        public void onAdDisplayed() { System.out.println(name + ": displayed"); }

        public void onAdClicked() { System.out.println(name + ": clicked"); }

        public void onAdClosed() { System.out.println(name + ": closed"); }

        public void onRewardSuccess() { System.out.println(name + ": reward"); }
    }
}
