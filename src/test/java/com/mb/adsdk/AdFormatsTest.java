/*
 * Robolectric tests that run the ad SDK's splash, feed, interstitial and full-screen formats
 * against the test server's ad service. Each test checks the order of listener callbacks in events
 * and the reports the SDK sends, read back through server.ads. A test registers a placement for
 * one or more networks, creates the format, waits on TestSupport.waitFor, then clicks the ad and
 * its close mark. setUp initialises the SDK before every test and clears events.
 */
package com.mb.adsdk;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.gson.JsonObject;
import com.mb.adsdk.enums.AdEnum;
import com.mb.adsdk.interfaces.MbFlowListener;
import com.mb.adsdk.interfaces.MbInitListener;
import com.mb.adsdk.interfaces.MbInsertListener;
import com.mb.adsdk.interfaces.MbSplashListener;
import com.mb.adsdk.tools.MbAdSdk;
import com.mb.adsdk.tools.MbFlow;
import com.mb.adsdk.tools.MbFullScreen;
import com.mb.adsdk.tools.MbInsert;
import com.mb.adsdk.tools.MbSplash;
import com.pelnoro.qwk.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import adstandin.AdUnits;
import stubserver.AdService;

/** Splash, feed, interstitial and full-screen ads walk the ad service's slots over the network stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdFormatsTest extends TestSupport.WithServer {
    private Activity activity;
    private FrameLayout content;
    /**
     * Callback names in arrival order; assertions compare whole sequences, so an extra or missing
     * callback fails the test.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * The last feed view delivered to onAdLoad, kept so the loop can click and close it.
     */
    private View loaded;

    @Before
    public void setUp() throws Exception {
        MbAdSdk.MbInit(RuntimeEnvironment.getApplication(), "app1", "1.0", "ch1", "", "", false, false, new MbInitListener() {
            @Override
            public void success(boolean success) {
                events.add("init " + success);
            }
        });
        // Formats are created only after init reports true; events is then cleared so tests see
        // only their own callbacks.
        TestSupport.waitFor(() -> events.contains("init true"));
        events.clear();
        // setup() drives the activity through create, start and resume, and the FrameLayout
        // becomes the container a splash is drawn into.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        content = new FrameLayout(activity);
        activity.setContentView(content);
    }

    /**
     * Records only callback names; error codes and messages are ignored.
     */
    private MbSplashListener splashListener() {
        return new MbSplashListener() {
            public void onAdLoad() {
                events.add("load");
            }

            public void onAdShow() {
                events.add("show");
            }

            public void onAdDismiss() {
                events.add("dismiss");
            }

            public void onAdError(int code, String msg) {
                events.add("error");
            }
        };
    }

    private MbInsertListener insertListener() {
        return new MbInsertListener() {
            public void onAdCache() {
                events.add("cache");
            }

            public void onAdShow() {
                events.add("show");
            }

            public void onAdDismiss() {
                events.add("dismiss");
            }

            @Override
            public void onAdError(int code, String msg, int countdown) {
                events.add("error");
            }
        };
    }

    private String slotOf(String kind, int index) {
        // Returns the adSlotId of the index-th report of that kind, showing which slot the SDK
        // used.
        JsonObject report = server.ads.reports(kind).get(index);
        return report.get("adSlotId").getAsString();
    }

    /** Clicks the ad (a click report), then its close mark. */
    private void clickAndClose(View ad, int clicks) {
        ad.performClick();
        ad.findViewWithTag(AdUnits.CLOSE_TAG).performClick();
        // The click count is a running total across a test's rounds, which is why the loops pass
        // their round number.
        TestSupport.waitFor(() -> events.contains("dismiss") && server.ads.reports("click").size() == clicks);
    }

    @Test
    public void splashShowsInItsContainerAndDismisses() {
        // With the first slot working, the create report must name slot 0 and the container
        // receives the splash view.
        AdService.Placement placement = server.ads.placement("splash", AdEnum.GroMore, AdEnum.Translate);
        new MbSplash(activity, "splash", "u1", content, 0, 0, splashListener());
        TestSupport.waitFor(() -> events.contains("show") && server.ads.reports("show").size() == 1);
        assertEquals(List.of("load", "show"), events);
        assertEquals(placement.slots.get(0).id, slotOf("create", 0));
        clickAndClose(content.getChildAt(0), 1);
        assertEquals(List.of("load", "show", "dismiss"), events);
    }

    @Test
    public void splashFallsToTheNextSlotWhenOneFails() {
        AdService.Placement placement = server.ads.placement("splash", AdEnum.GroMore, AdEnum.KuaiS);
        // Slot 0 is made to fail. The SDK must report an error for it, create on slot 1, and show
        // the listener only load then show, with exactly one view in the container.
        server.ads.fail(placement.slots.get(0));
        new MbSplash(activity, "splash", "u1", content, 0, 0, splashListener());
        TestSupport.waitFor(() -> events.contains("show") && server.ads.reports("create").size() == 1);
        assertEquals(List.of("load", "show"), events);
        assertEquals(placement.slots.get(0).id, slotOf("error", 0));
        assertEquals(placement.slots.get(1).id, slotOf("create", 0));
        assertEquals(1, content.getChildCount());
    }

    @Test
    public void splashWithEverySlotFailingErrsOnce() {
        AdService.Placement placement = server.ads.placement("splash", AdEnum.Translate, AdEnum.TopOn);
        // All slots fail. The wait needs two error reports before checking that the listener got
        // one "error" and nothing was added.
        placement.slots.forEach(server.ads::fail);
        new MbSplash(activity, "splash", "u1", content, 0, 0, splashListener());
        TestSupport.waitFor(() -> server.ads.reports("error").size() == 2 && !events.isEmpty());
        assertEquals(List.of("error"), events);
        assertEquals(0, content.getChildCount());
    }

    @Test
    public void flowShowsAndReportsOnTwoNetworks() {
        // Report lists grow across rounds within a test, so the expected show and click totals
        // equal round and the create report index is round - 1.
        int round = 0;
        for (AdEnum network : new AdEnum[]{AdEnum.GroMore, AdEnum.KuaiS}) {
            round++;
            // Naming the placement by network gives each round its own id.
            AdService.Placement placement = server.ads.placement("flow" + network, network);
            events.clear();
            // Adds the view on load and removes it on dismiss, as an app using a feed ad would.
            new MbFlow(activity, placement.id, "u1", 360, new MbFlowListener() {
                public void onAdLoad(View view) {
                    loaded = view;
                    content.addView(view);
                    events.add("load");
                }

                public void onAdShow(View view, float height) {
                    events.add("show");
                }

                public void onAdDismiss(View view) {
                    content.removeView(view);
                    events.add("dismiss");
                }

                public void onAdError(int code, String msg) {
                    events.add("error");
                }
            });
            // Copied into an effectively final local, because the lambda cannot capture the
            // changing round.
            int shows = round;
            TestSupport.waitFor(() -> events.contains("show") && server.ads.reports("show").size() == shows);
            assertEquals(placement.slots.get(0).id, slotOf("create", round - 1));
            clickAndClose(loaded, round);
            assertEquals(List.of("load", "show", "dismiss"), events);
        }
    }

    @Test
    public void insertShowsAfterCacheOnTwoNetworks() {
        int round = 0;
        for (AdEnum network : new AdEnum[]{AdEnum.GroMore, AdEnum.Translate}) {
            round++;
            AdService.Placement placement = server.ads.placement("insert" + network, network);
            events.clear();
            MbInsert insert = new MbInsert(activity, placement.id, "u1", insertListener());
            // showInsert is called only after the cache callback, so the ad is loaded before it is
            // shown.
            TestSupport.waitFor(() -> events.contains("cache"));
            insert.showInsert();
            int shows = round;
            TestSupport.waitFor(() -> events.contains("show") && server.ads.reports("show").size() == shows);
            assertEquals(placement.slots.get(0).id, slotOf("create", round - 1));
            // The interstitial is expected as the last child of the activity's content root.
            ViewGroup root = activity.findViewById(android.R.id.content);
            clickAndClose(root.getChildAt(root.getChildCount() - 1), round);
            assertEquals(List.of("cache", "show", "dismiss"), events);
        }
    }

    @Test
    public void fullScreenShowsOnceAfterCacheOnThreeNetworks() {
        int round = 0;
        for (AdEnum network : new AdEnum[]{AdEnum.KuaiS, AdEnum.TopOn, AdEnum.Translate}) {
            round++;
            AdService.Placement placement = server.ads.placement("full" + network, network);
            events.clear();
            MbFullScreen fullScreen = new MbFullScreen(activity, placement.id, "u1", insertListener());
            TestSupport.waitFor(() -> events.contains("cache"));
            fullScreen.showFullScreen();
            int shows = round;
            TestSupport.waitFor(() -> events.contains("show") && server.ads.reports("show").size() == shows);
            assertEquals(placement.slots.get(0).id, slotOf("create", round - 1));
            ViewGroup root = activity.findViewById(android.R.id.content);
            clickAndClose(root.getChildAt(root.getChildCount() - 1), round);
            assertEquals(List.of("cache", "show", "dismiss"), events);
        }
    }
}
