/*
 * Checks that GroMore, started from a local custom-network config, builds the named adapter
 * classes and fills GroMore slots through them. Each test first registers five placements on the
 * server and reads their GroMore code ids. It then maps those ids to network slot ids in the
 * config and starts the SDK. The helpers load ads through the Mb wrappers and log every callback
 * to the shared heard list. The server's create reports, read as adnName:codeNo pairs, show which
 * network slot filled each placement.
 */
package com.mb.adsdk;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.google.gson.JsonObject;
import com.mb.adsdk.enums.AdEnum;
import com.mb.adsdk.interfaces.MbBannerListener;
import com.mb.adsdk.interfaces.MbDrawListener;
import com.mb.adsdk.interfaces.MbInsertListener;
import com.mb.adsdk.tools.MbBanner;
import com.mb.adsdk.tools.MbDraw;
import com.mb.adsdk.tools.MbFullScreen;
import com.mb.adsdk.tools.MbInsert;
import com.pelnoro.qwk.TestSupport;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import adstandin.AdUnits;

/**
 * A10: the GroMore host creates the gromoreadn adapters by class name from its custom-network
 * config (here given to the SDK as the app's site_config would be) and serves GroMore slots
 * through them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GroMoreAdapterTest extends TestSupport.WithServer {
    /**
     * Built once per test in setUp and shared by every helper, so all ads attach to the same
     * content root.
     */
    private Activity activity;
    /**
     * Callback log written by every helper and listener as "<id> <event>", so tests can check both
     * membership and order. For example, heard.subList(0, 6) depends on the two insert calls
     * running before any draw.
     */
    private final List<String> heard = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // JUnit runs the inherited WithServer @Before first, so the server is already up when the
        // kit starts.
        AdTestKit.init();
        activity = AdTestKit.activity();
    }

    /**
     * Starts GroMore with Kuaishou (template and self-rendered feed, interstitial, full-screen
     * video) and Baidu (banner) serving the given code ids.
     */
    private void startCustomNetworks(String ksExpress, String ksNative, String bdBanner, String ksInsert, String ksFull) throws Exception {
        // The express and native feed slots share this one loader class and differ only in their
        // render key and adn slot id.
        String feed = "com.mb.adsdk.gromoreadn.KsCustomFeedLoader";
        // org.json accepts single-quoted strings, so the literal needs no escaped double quotes.
        // Each code_id is the server's GroMore id and each adn_slot_id is what the create report's
        // codeNo should carry. For example, the express feed slot reports ks:7001 and the banner
        // reports baidu:bd-7003.
        JSONObject config = new JSONObject("{'custom_adn': ["
                + "{'name': 'ks', 'app_id': '1300001', 'init_class': 'com.mb.adsdk.gromoreadn.KsCustomInit', 'slots': ["
                + "{'code_id': '" + ksExpress + "', 'adn_slot_id': '7001', 'class': '" + feed + "', 'render': 'express'},"
                + "{'code_id': '" + ksNative + "', 'adn_slot_id': '7002', 'class': '" + feed + "', 'render': 'native'},"
                + "{'code_id': '" + ksInsert + "', 'adn_slot_id': '7004', 'class': 'com.mb.adsdk.gromoreadn.KsCustomInterstitialLoader'},"
                + "{'code_id': '" + ksFull + "', 'adn_slot_id': '7005', 'class': 'com.mb.adsdk.gromoreadn.KsCustomFullVideoLoader'}]},"
                + "{'name': 'baidu', 'app_id': 'bd01', 'init_class': 'com.mb.adsdk.gromoreadn.BdCustomInit', 'slots': ["
                + "{'code_id': '" + bdBanner + "', 'adn_slot_id': 'bd-7003', 'class': 'com.mb.adsdk.gromoreadn.BdCustomerBanner'}]}]}");
        TTAdSdk.init(RuntimeEnvironment.getApplication(), new TTAdConfig.Builder().appId("5100001")
                .setMediationConfig(new MediationConfig.Builder().setCustomLocalConfig(config).build()).build());
        // A list because the anonymous callback can only capture an effectively-final local.
        // Either outcome adds one entry, so the wait ends on success or failure alike, and neither
        // is asserted here.
        List<Boolean> started = new ArrayList<>();
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                started.add(true);
            }

            @Override
            public void fail(int code, String msg) {
                started.add(false);
            }
        });
        TestSupport.waitFor(() -> !started.isEmpty());
    }

    /**
     * Loads a draw ad and attaches the returned view to the activity inside onAdLoad. It does not
     * wait, so callers poll heard for the show or error.
     */
    private void draw(String id) {
        new MbDraw(activity, id, "u1", 1080, 1920, new MbDrawListener() {
            @Override
            public void onAdLoad(View view, NativeUnifiedADData adData) {
                heard.add(id + " load");
                AdTestKit.show(activity, view);
            }

            @Override
            public void onAdShow() {
                heard.add(id + " show");
            }

            @Override
            public void onAdError(int code, String msg) {
                heard.add(id + " error " + code);
            }
        });
    }

    /**
     * Runs one interstitial or full-screen ad to the end: wait for cache, then show, wait for
     * show, close, and wait for dismiss. Because it blocks until dismiss, two calls in a row log
     * their six events strictly in order.
     */
    private void insert(String id, boolean fullScreen) {
        MbInsertListener listener = new MbInsertListener() {
            @Override
            public void onAdCache() {
                heard.add(id + " cache");
            }

            @Override
            public void onAdShow() {
                heard.add(id + " show");
            }

            @Override
            public void onAdDismiss() {
                heard.add(id + " dismiss");
            }
        };
        if (fullScreen) {
            MbFullScreen ad = new MbFullScreen(activity, id, "u1", listener);
            TestSupport.waitFor(() -> heard.contains(id + " cache"));
            ad.showFullScreen();
        } else {
            MbInsert ad = new MbInsert(activity, id, "u1", listener);
            TestSupport.waitFor(() -> heard.contains(id + " cache"));
            ad.showInsert();
        }
        TestSupport.waitFor(() -> heard.contains(id + " show"));
        // These listeners get no view handle, so the close goes through the activity's content
        // root.
        AdTestKit.close(activity.findViewById(android.R.id.content));
        TestSupport.waitFor(() -> heard.contains(id + " dismiss"));
    }

    /**
     * Registers the placement on the server with a GroMore entry and returns the code number of
     * its first slot. startCustomNetworks needs these ids before the SDK starts, so the config
     * matches what the server serves.
     */
    private String gromoreSlot(String placement) {
        return server.ads.placement(placement, AdEnum.GroMore).slots.get(0).codeNo;
    }

    @Test
    public void customNetworksServeTheirGroMoreSlots() throws Exception {
        // Argument order follows the parameters: d1 express feed, d2 native feed, b1 banner, i1
        // interstitial, f1 full-screen.
        startCustomNetworks(gromoreSlot("d1"), gromoreSlot("d2"), gromoreSlot("b1"), gromoreSlot("i1"), gromoreSlot("f1"));
        // Interstitial and full-screen run first and block until dismissed, so they fill
        // heard[0..5]. Draw and banner run afterwards and their order is not checked.
        insert("i1", false);
        insert("f1", true);
        draw("d1");
        draw("d2");
        // One-element array so the anonymous listener can hand the banner view back to the test.
        View[] banner = new View[1];
        new MbBanner(activity, "b1", "u1", 320, new MbBannerListener() {
            @Override
            public void onAdLoad(View view) {
                banner[0] = view;
                AdTestKit.show(activity, view);
            }

            @Override
            public void onAdShow() {
                heard.add("b1 show");
            }

            @Override
            public void onAdDismiss(View view) {
                heard.add("b1 dismiss");
            }

            @Override
            public void onAdError(int code, String msg) {
                heard.add("b1 error " + code);
            }
        });
        TestSupport.waitFor(() -> heard.containsAll(List.of("d1 show", "d2 show", "b1 show")));
        // Clicks the close button inside the returned banner view to trigger onAdDismiss.
        banner[0].findViewById(R.id.iv_close).performClick();
        TestSupport.waitFor(() -> heard.contains("b1 dismiss"));
        // Five create reports, one per custom slot, are expected. They come from background calls,
        // so the test waits before reading them.
        TestSupport.waitFor(() -> server.ads.reports("create").size() == 5);
        List<String> filled = new ArrayList<>();
        for (JsonObject r : server.ads.reports("create")) {
            filled.add(r.get("adnName").getAsString() + ":" + r.get("codeNo").getAsString());
        }
        // Reports arrive in no fixed order; sorting makes "baidu:..." come before the four
        // "ks:..." entries.
        filled.sort(null);
        assertEquals(List.of("baidu:bd-7003", "ks:7001", "ks:7002", "ks:7004", "ks:7005"), filled);
        assertEquals(List.of("i1 cache", "i1 show", "i1 dismiss", "f1 cache", "f1 show", "f1 dismiss"), heard.subList(0, 6));
    }

    @Test
    public void failingNetworkSlotFailsTheGroMoreSlot() throws Exception {
        startCustomNetworks(gromoreSlot("d1"), gromoreSlot("d2"), gromoreSlot("b1"), gromoreSlot("i1"), gromoreSlot("f1"));
        // Only the express feed slot 7001 is marked failing, after the networks have started.
        AdUnits.markFailing("7001");
        draw("d1");
        TestSupport.waitFor(() -> !heard.isEmpty());
        // The whole log is the single error: d1 is expected to fail with code AdUnits.NO_FILL and
        // no load or show is heard.
        assertEquals(List.of("d1 error " + AdUnits.NO_FILL), heard);
    }
}
