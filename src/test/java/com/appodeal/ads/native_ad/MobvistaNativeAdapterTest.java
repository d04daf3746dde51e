/*
 * Drives the network's native adapter end to end through the shared Native controller. setUp
 * builds a live activity, makes this test's unit config the only one in Native.adUnits and
 * installs callbacks that record each outcome's name in heard, in order. Each test queues
 * campaigns for the unit, calls loadAds or works on a loaded ad, and then checks exactly which
 * callbacks ran and what they carried.
 */
package com.appodeal.ads.native_ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.os.Build;
import android.widget.Button;

import com.appodeal.ads.Native;
import com.appodeal.ads.NativeAd;
import com.appodeal.ads.NativeAdView;
import com.appodeal.ads.NativeCallbacks;
import com.appodeal.ads.NativeMediaView;
import com.appodeal.ads.networks.MobvistaNetwork;
import com.mobvista.msdk.base.entity.CampaignEx;
import com.mobvista.msdk.out.Campaign;
import com.mobvista.msdk.out.MvNativeHandler;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MobvistaNativeAdapterTest {
    // A unit of its own for each test, since the stand-in keeps what was queued for a unit.
    private final String unitId = "unit-" + System.nanoTime();

    /**
     * Names of callbacks in call order, so each test can check that exactly the expected outcomes
     * happened and nothing more.
     */
    private final List<String> heard = new ArrayList<>();
    private List<NativeAd> loaded;
    private NativeAd clicked;
    private Activity activity;
    private MobvistaNativeAdapter adapter;

    @Before
    public void setUp() throws JSONException {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        adapter = new MobvistaNativeAdapter(new MobvistaNetwork());
        // Native.adUnits is static and outlives each test, so it is cleared first to make this
        // test's unit the only one, at index 0.
        Native.adUnits.clear();
        Native.adUnits.add(new Native.AdUnit(new JSONObject()
                .put("unit_id", unitId).put("app_id", "app-1").put("api_key", "key-1")));
        // The controller is static too, so this replaces callbacks left by earlier tests.
        Native.getController().setCallbacks(new NativeCallbacks() {
            @Override
            public void onNativeLoaded(List<NativeAd> nativeAds) {
                heard.add("loaded");
                loaded = nativeAds;
            }

            @Override
            public void onNativeFailedToLoad() {
                heard.add("failed");
            }

            @Override
            public void onNativeClicked(NativeAd nativeAd) {
                heard.add("clicked");
                clicked = nativeAd;
            }
        });
    }

    private static Campaign campaign(String name, double rating) {
        // Every field derives from the name, e.g. "a" gives "a text", "Install a", "a.png" and
        // "a-icon.png".
        return new Campaign(name, name + " text", "Install " + name, name + ".png", name + "-icon.png", rating);
    }

    private NativeAd loadOne(Campaign campaign) throws JSONException {
        MvNativeHandler.queueCampaigns(unitId, Arrays.asList(campaign));
        adapter.loadAds(activity, 0, 1, 1);
        // heard is cleared after the load so later asserts see only what the test itself triggers;
        // this needs the load to succeed, or loaded is stale or null.
        heard.clear();
        return loaded.get(0);
    }

    @Test
    public void loadsUpToAdsCountAdsFromTheNetwork() throws JSONException {
        MvNativeHandler.queueCampaigns(unitId, Arrays.asList(campaign("a", 4.5), campaign("b", 3), campaign("c", 1)));

        // Three campaigns are queued but adsCount is 2, so only the first two come back, in queue
        // order.
        adapter.loadAds(activity, 0, 7, 2);

        assertEquals(Arrays.asList("loaded"), heard);
        assertEquals(2, loaded.size());
        NativeAd first = loaded.get(0);
        assertEquals("a", first.getTitle());
        assertEquals("a text", first.getDescription());
        assertEquals("Install a", first.getCallToAction());
        assertEquals("a.png", first.getImageUrl());
        assertEquals("a-icon.png", first.getIconUrl());
        assertEquals(4.5f, first.getRating(), 0f);
        assertEquals("b", loaded.get(1).getTitle());
        assertEquals(3f, loaded.get(1).getRating(), 0f);
    }

    @Test
    public void failedLoadsAreReported() throws JSONException {
        // Nothing is queued for the unit, so the load is reported as failed.
        adapter.loadAds(activity, 0, 1, 2);
        assertEquals(Arrays.asList("failed"), heard);

        heard.clear();
        // Changes the shared unit config itself, so this holds for the rest of this test.
        Native.adUnits.get(0).config.remove("api_key");
        try {
            // The missing key surfaces as a thrown JSONException, and no callback runs.
            adapter.loadAds(activity, 0, 2, 2);
            fail("a unit without api_key loads");
        } catch (JSONException expected) {
            assertTrue(heard.isEmpty());
        }

        int sdk = Build.VERSION.SDK_INT;
        // api_key is still missing here, yet with the level set to 16 a reported failure is
        // expected rather than the exception.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 16);
        try {
            adapter.loadAds(activity, 0, 3, 2);
        } finally {
            // Restored in finally so a failing load cannot leave later tests on the lowered level.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertEquals(Arrays.asList("failed"), heard);
    }

    @Test
    public void tapsOnTheAdViewAreClicksUntilItIsUnregistered() throws JSONException {
        NativeAd ad = loadOne(campaign("a", 5));
        NativeAdView adView = new NativeAdView(activity);
        Button cta = new Button(activity);
        adView.addView(cta);

        ad.registerView(adView);
        // The button inside the registered view counts as a click on the ad, reported with that
        // same ad.
        cta.performClick();
        assertEquals(Arrays.asList("clicked"), heard);
        assertSame(ad, clicked);

        ad.unregisterView();
        cta.performClick();
        // After unregisterView the tap is not reported, so heard still has one entry.
        assertEquals(Arrays.asList("clicked"), heard);
    }

    @Test
    public void mediaViewHoldsOneMediaThatClicksAfterRedirection() throws JSONException {
        NativeAd ad = loadOne(campaign("a", 5));
        NativeMediaView mediaView = new NativeMediaView(activity);

        ad.setMediaView(mediaView);
        // Setting the same media view twice must not add a second child.
        ad.setMediaView(mediaView);
        assertEquals(1, mediaView.getChildCount());

        mediaView.getChildAt(0).performClick();
        assertEquals(Arrays.asList("clicked"), heard);
        assertSame(ad, clicked);
    }

    @Test
    public void containsVideoOnlyWithAVideoUrl() throws JSONException {
        // Only a CampaignEx with a non-empty video URL has video; an empty URL or a plain Campaign
        // does not.
        assertTrue(loadOne(new CampaignEx("v", "", "", "", "", 5, "video.mp4")).containsVideo());
        assertFalse(loadOne(new CampaignEx("v", "", "", "", "", 5, "")).containsVideo());
        assertFalse(loadOne(campaign("a", 5)).containsVideo());
    }
}
