package com.pelnoro.qwk;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.pelnoro.qwk.constants.Constants;
import com.pelnoro.qwk.constants.SpfKey;
import com.pelnoro.qwk.utils.SecurePreferences;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.AppRoutes;
import stubserver.StubServer;

/**
 * What the tests share: the stand-in server on a free loopback port, waiting on the looper, a new
 * process's statics, a signed-in member, toasts and texts on screen.
 */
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

    /** Lets the app run, its clock moving on, until the condition holds (the given seconds at most). */
    public static void run(BooleanSupplier condition, int seconds) {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not met within " + seconds + " s");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** No subscribers left on the event bus from screens of an earlier test. */
    public static void clearEventBus() throws ReflectiveOperationException {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /**
     * A new process: the SDK flags the app keeps in statics start unset, the event bus has no
     * subscribers left from screens of an earlier test, and FileProvider has read no storage roots
     * (Robolectric gives each test new storage directories).
     */
    public static void freshProcess() throws ReflectiveOperationException {
        MyApplication.adInit = false;
        MyApplication.isDPInited = false;
        clearEventBus();
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** A signed-in member (13800138000), as the app stored the login. */
    public static StubServer.User signIn(StubServer server) {
        StubServer.User user = server.app.newUser(AppRoutes.MEMBER, "13800138000");
        server.app.issueToken(user);
        SecurePreferences.getInstance().edit().putString(SpfKey.TOKEN, user.token)
                .putString(SpfKey.USERID, user.id).putInt(SpfKey.USERTYPE, AppRoutes.MEMBER).apply();
        return user;
    }

    /** The text of the last toast (the app's own toasts carry it in R.id.tv_toast), null if none. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        return toast.getView() == null ? ShadowToast.getTextOfLatestToast()
                : ((TextView) toast.getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A test with a fresh stand-in server ({@link #startServer}) that stops after the test. */
    public abstract static class WithServer {
        protected StubServer server;

        @Before
        public void startStubServer() throws IOException {
            server = startServer();
        }

        @After
        public void stopStubServer() {
            server.stop();
        }
    }

    /** A test that runs in a new process ({@link #freshProcess}, also after it) with a fresh stand-in server. */
    public abstract static class WithFreshProcess extends WithServer {
        @Before
        public void startFreshProcess() throws ReflectiveOperationException {
            freshProcess();
        }

        @After
        public void endFreshProcess() throws ReflectiveOperationException {
            freshProcess();
        }
    }
}
