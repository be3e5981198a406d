package com.pelnoro.qwk;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pelnoro.qwk.constants.Constants;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** What the tests share: the stand-in server on a free loopback port, and waiting on the looper. */
public final class TestSupport {
    private TestSupport() {
    }

    /**
     * Starts a fresh stand-in server and points the app (system property qwk.baseUrl), its OSS
     * uploads (Constants.oss_endPoint) and the ad module (qwk.adUrl) at it.
     */
    public static StubServer startServer() throws IOException {
        StubServer server = StubServer.start(0);
        System.setProperty("qwk.baseUrl", server.baseUrl());
        System.setProperty("qwk.adUrl", "http://127.0.0.1:" + server.port() + "/");
        Constants.oss_endPoint = server.account.ossEndPoint();
        return server;
    }

    /** Runs the main looper (and lets background calls finish) until the condition holds, 10 s at most. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        fail("condition not met within 10 s");
    }
}
