package com.pelnoro.qwk.start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.pelnoro.qwk.MyApplication;
import com.pelnoro.qwk.R;
import com.pelnoro.qwk.constants.SpfKey;
import com.pelnoro.qwk.utils.SecurePreferences;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.function.BooleanSupplier;

import stubserver.AppRoutes;
import stubserver.StubServer;

/** What the start tests share: letting the app run (its clock and the network), and a previous run's state. */
final class StartKit {
    private StartKit() {
    }

    /**
     * A new process: the SDK flags the app keeps in statics start unset, and the event bus has no
     * subscribers left from screens of an earlier test.
     */
    static void freshProcess() throws ReflectiveOperationException {
        MyApplication.adInit = false;
        MyApplication.isDPInited = false;
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /**
     * What FlashActivity has done before it opens MainActivity: the SDKs (ads, analytics, feeds)
     * started and the device registered.
     */
    static void sdkStarted() {
        MyApplication.getInstance().initSdk();
        run(() -> MyApplication.adInit && !SecurePreferences.getInstance().getString(SpfKey.TOKEN, "").isEmpty());
    }

    /**
     * Lets the app run until the condition holds: the main looper's clock moves on (timers, delayed
     * posts) at about twice real time, so network answers arrive in between.
     */
    static void run(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("the app did not get there within 30 s");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the last toast (the app's toasts carry their text in R.id.tv_toast). */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    /** Runs the app until the activity starts another one, and answers that intent. */
    static Intent nextStarted(Activity activity) {
        run(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    /** Does the system's part: launches the activity an intent names, as the launcher or a screen asked. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> ActivityController<T> launch(Intent intent) throws ClassNotFoundException {
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /**
     * What an earlier run left on the device: terms agreed, the OAID, and the user's token, type
     * and expiry as the app stored them after registering or logging in.
     */
    static void previousRun(StubServer server, StubServer.User user, long expiresInMillis) {
        server.app.issueToken(user);
        user.expires = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + expiresInMillis));
        SecurePreferences.getInstance().edit()
                .putBoolean(SpfKey.FIRSTUSER, true)
                .putString(SpfKey.OAID, user.imie)
                .putString(SpfKey.USERID, user.id)
                .putString(SpfKey.TOKEN, user.token)
                .putInt(SpfKey.USERTYPE, user.info.get("userType").getAsInt())
                .putString(SpfKey.USSEEXPIRES, user.expires)
                .apply();
    }

    /** A logged-in member who has been online at one bar (so the ads the app limits to bar users show). */
    static StubServer.User memberWithBar(StubServer server) {
        StubServer.User user = server.app.newUser(AppRoutes.MEMBER, "13800138000");
        user.imie = "oaid-" + user.id;
        server.app.addBar(user, "NB001", "星际网咖", 2, "黄金会员", 35.5);
        return user;
    }
}
