/*
 * Checks MbAdSdk.MbInit against the test server in two cases. When the server answers, both
 * listener callbacks fire and the GroMore SDK ends up ready. When the ad service is down, only the
 * module callback fires, with false. Callbacks are logged as "module <bool>" and "app <code>".
 */
package com.mb.adsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.mb.adsdk.interfaces.MbInitListener;
import com.mb.adsdk.tools.MbAdSdk;
import com.pelnoro.qwk.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;


/** The app's MbInit against the stand-in ad service. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MbAdSdkTest extends TestSupport.WithServer {
    private final List<String> heard = new ArrayList<>();

    private void init() {
        MbAdSdk.MbInit(RuntimeEnvironment.getApplication(), "app1", "1.0", "ch1", "", "oaid1", false, false, new MbInitListener() {
            @Override
            public void success(boolean success) {
                heard.add("module " + success);
                // Also runs the interface's default success(boolean) after logging, so whatever
                // that default does still happens.
                MbInitListener.super.success(success);
            }

            @Override
            public void success(String msg, int code, String data) {
                heard.add("app " + code);
            }
        });
        // Returns once any entry is heard, so a callback arriving later would be missing from the
        // assertions.
        TestSupport.waitFor(() -> !heard.isEmpty());
    }

    @Test
    public void initReadsTheNetworksAndStartsThem() {
        init();
        assertEquals(List.of("module true", "app 200"), heard);
        // Exactly one init request reached the server.
        assertEquals(1, server.requests("api/ad/init").size());
        assertTrue(TTAdSdk.isSdkReady());
    }

    @Test
    public void failingAdServiceGivesFailure() {
        server.ads.down = true;
        init();
        assertEquals(List.of("module false"), heard);
        assertFalse(heard.contains("app 200"));
    }
}
