package com.pelnoro.qwk.start;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.pelnoro.qwk.MyApplication;
import com.pelnoro.qwk.TestSupport;
import com.pelnoro.qwk.constants.SpfKey;
import com.pelnoro.qwk.utils.SecurePreferences;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.function.BooleanSupplier;

import stubserver.AppRoutes;
import stubserver.StubServer;

/** What the start tests share: letting the app run (its clock and the network), and a previous run's state. */
final class StartKit {
    private StartKit() {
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
        TestSupport.run(condition, 30);
        shadowOf(Looper.getMainLooper()).idle();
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
