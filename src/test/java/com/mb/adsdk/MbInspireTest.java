/*
 * Drives rewarded video through MbInspire after setUp has built MbAdSdk with risk-check arguments.
 * It also sets the server's inspireDunNum to 1. One test shows a rewarded ad after the first slot
 * fails. Another expects a refusal when the risk check flags the device, before any placement
 * request. A third covers a paused placement. Every callback is logged with its arguments, so
 * whole sequences can be compared.
 */
package com.mb.adsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.google.gson.JsonObject;
import com.mb.adsdk.enums.AdEnum;
import com.mb.adsdk.interfaces.MbInitListener;
import com.mb.adsdk.interfaces.MbInspireListener;
import com.mb.adsdk.tools.MbAdSdk;
import com.mb.adsdk.tools.MbInspire;
import com.pelnoro.qwk.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.AdService;

/** MbInspire with MbVolcano's risk check, the reward reports and the countdown. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MbInspireTest extends TestSupport.WithServer {
    private final List<String> heard = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // Set before MbAdSdk is built, so no request reaches the server without it.
        server.ads.inspireDunNum = 1;
        List<Boolean> done = new ArrayList<>();
        // qwk.adUrl is set by startServer, and the key falls back to MbAdSdk.DEFAULT_ECB_KEY when
        // qwk.adKey is unset.
        new MbAdSdk(RuntimeEnvironment.getApplication(), System.getProperty("qwk.adUrl"), "app1", "ch1", "", "", "",
                System.getProperty("qwk.adKey", MbAdSdk.DEFAULT_ECB_KEY), "1.0", "vol1", "lic1", false, new MbInitListener() {
            @Override
            public void success(boolean success) {
                done.add(success);
            }
        });
        // Waits for the init callback whatever its outcome; success is not asserted.
        TestSupport.waitFor(() -> !done.isEmpty());
        activity = AdTestKit.activity();
    }

    private MbInspire inspire(String id) {
        // Every ad uses user u1 and the extra map {task: t7}, which the reward notice is later
        // checked to carry.
        return new MbInspire(activity, id, "u1", Map.of("task", "t7"), new MbInspireListener() {
            @Override
            public void onAdCache() {
                heard.add("cache");
            }

            @Override
            public void onAdShow() {
                heard.add("show");
            }

            @Override
            public void onAdReward() {
                heard.add("reward");
            }

            @Override
            public void onAdDismiss(boolean isReward) {
                heard.add("dismiss " + isReward);
            }

            @Override
            public void onAdError(int code, String msg, int countdown) {
                heard.add("error " + code + " " + countdown);
            }
        });
    }

    @Test
    public void rewardedVideoRewardsAndReportsAfterTheRiskCheck() {
        // GroMore is listed before KuaiS and its slot is made to fail, which accounts for the
        // single error report checked below.
        AdService.Placement placement = server.ads.placement("r1", AdEnum.GroMore, AdEnum.KuaiS);
        placement.notifyType = 2;
        server.ads.fail(placement.slots.get(0));
        MbInspire inspire = inspire("r1");
        TestSupport.waitFor(() -> heard.contains("cache"));
        // Shows only after cache, and waits for reward before closing so that dismiss reports
        // isReward true.
        inspire.showInspire();
        TestSupport.waitFor(() -> heard.contains("reward"));
        AdTestKit.close(activity.findViewById(android.R.id.content));
        TestSupport.waitFor(() -> heard.contains("dismiss true"));
        assertEquals(List.of("cache", "show", "reward", "dismiss true"), heard);

        // The first risk-check request must carry a non-empty token.
        JsonObject dun = server.requests("api/dun").get(0).json();
        assertFalse(dun.get("token").getAsString().isEmpty());
        assertEquals(1, server.ads.reports("error").size());
        // Two reward reports are expected. The one carrying an isComNy field is the notice, which
        // holds the extra map and the user id.
        TestSupport.waitFor(() -> server.ads.reports("reward").size() == 2);
        JsonObject notice = server.ads.reports("reward").stream().filter(r -> r.has("isComNy")).findFirst().get();
        assertEquals("t7", notice.getAsJsonObject("extra").get("task").getAsString());
        assertEquals("u1", notice.get("userId").getAsString());
    }

    @Test
    public void riskyDeviceIsRefusedBeforeAnyLoad() {
        server.ads.placement("r2", AdEnum.KuaiS);
        // With dunStatus 3 the test expects one error with code 1 and countdown 30, and no
        // placement request at all.
        server.ads.dunStatus = 3;
        inspire("r2");
        TestSupport.waitFor(() -> !heard.isEmpty());
        assertEquals(List.of("error 1 30"), heard);
        assertTrue(server.requests("api/ad/placement").isEmpty());
    }

    @Test
    public void pausedPlacementReportsCountdownMinusOne() {
        AdService.Placement placement = server.ads.placement("r3", AdEnum.TopOn);
        // A paused placement whose only slot fails must yield one error with code 101 and
        // countdown -1.
        placement.inspirePause = 1;
        server.ads.fail(placement.slots.get(0));
        inspire("r3");
        TestSupport.waitFor(() -> !heard.isEmpty());
        assertEquals(List.of("error 101 -1"), heard);
    }
}
