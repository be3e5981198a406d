/*
 * Checks MbOther.hasAdv against placements registered on the server, and the channel-specific
 * market links. hasAdv is asked about a placement with a GroMore entry, one with no networks and
 * one never registered; only the first should answer true. Each market test installs a store
 * activity for ACTION_VIEW. It then checks that the started intent targets that store's package
 * with a market details URI.
 */
package com.mb.adsdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.mb.adsdk.enums.AdEnum;
import com.mb.adsdk.interfaces.MbInitListener;
import com.mb.adsdk.tools.MbAdSdk;
import com.mb.adsdk.tools.MbOther;
import com.pelnoro.qwk.TestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

import stubserver.StubServer;

/** MbOther's ad check against the ad service, and the market link. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MbOtherTest {
    /**
     * Set only by the test that needs a server; the market tests leave it null, which tearDown
     * allows.
     */
    private StubServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void hasAdvAnswersFromThePlacements() throws Exception {
        // This class does not extend WithServer, so the server starts here and tearDown stops it.
        server = TestSupport.startServer();
        boolean[] ready = new boolean[1];
        MbAdSdk.MbInit(RuntimeEnvironment.getApplication(), "app1", "1.0", "ch1", "", "", false, false, new MbInitListener() {
            @Override
            public void success(boolean success) {
                ready[0] = success;
            }
        });
        // Placements are registered only after init has succeeded.
        TestSupport.waitFor(() -> ready[0]);
        server.ads.placement("withAds", AdEnum.GroMore);
        // A placement with no networks listed.
        server.ads.placement("empty");
        Map<String, Boolean> answers = new HashMap<>();
        // "unknown" is never registered, so this asks about an id the server does not know.
        for (String id : new String[]{"withAds", "empty", "unknown"}) {
            MbOther.hasAdv(RuntimeEnvironment.getApplication(), id, has -> answers.put(id, has));
        }
        // Answers come back asynchronously and in any order; keying the map by id makes order
        // irrelevant.
        TestSupport.waitFor(() -> answers.size() == 3);
        assertEquals(Map.of("withAds", true, "empty", false, "unknown", false), answers);
    }

    /** An activity, with the given app store installed. */
    private static Activity withStore(String storePackage) throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComponentName store = new ComponentName(storePackage, storePackage + ".Main");
        // The store package gets an activity and an ACTION_VIEW filter, so an intent restricted to
        // that package can resolve.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(store);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(store, new IntentFilter(Intent.ACTION_VIEW));
        return activity;
    }

    @Test
    public void toMarketOpensTheChannelsStore() throws Exception {
        Activity activity = withStore("com.baidu.appsearch");
        // Channel "BD" is expected to open the installed store with the plain details URI for the
        // given package.
        MbOther.toMarket(activity, "com.pelnoro.qwk", "BD");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.baidu.appsearch", started.getPackage());
        assertEquals("market://details?id=com.pelnoro.qwk", started.getDataString());
    }

    @Test
    public void toMarketCommentOpensTheChannelsStore() throws Exception {
        Activity activity = withStore("com.bbk.appstore");
        // Channel "VI" opens its store and the URI gains th_name=need_comment.
        MbOther.toMarketComment(activity, "com.pelnoro.qwk", "VI");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.bbk.appstore", started.getPackage());
        assertEquals("market://details?id=com.pelnoro.qwk&th_name=need_comment", started.getDataString());
    }
}
