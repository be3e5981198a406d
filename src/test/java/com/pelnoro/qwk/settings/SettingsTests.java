package com.pelnoro.qwk.settings;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.pelnoro.qwk.MyApplication;
import com.pelnoro.qwk.R;
import com.pelnoro.qwk.constants.SpfKey;
import com.pelnoro.qwk.utils.SecurePreferences;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.AppRoutes;
import stubserver.StubServer;

/** What the settings tests share: a signed-in member, the last toast's text, a pull gesture, the next screen. */
final class SettingsTests {
    private SettingsTests() {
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

    /** What FlashActivity has done before MainActivity opens: the SDKs (ads, feeds) started. */
    static void sdkStarted() {
        MyApplication.getInstance().initSdk();
        run(() -> MyApplication.adInit && MyApplication.isDPInited);
    }

    /** Lets the app run, its clock moving on, until the condition holds (10 s at most). */
    static void run(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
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

    static StubServer.User signIn(StubServer server) {
        StubServer.User user = server.app.newUser(AppRoutes.MEMBER, "13800138000");
        server.app.issueToken(user);
        SecurePreferences.getInstance().edit().putString(SpfKey.TOKEN, user.token)
                .putString(SpfKey.USERID, user.id).putInt(SpfKey.USERTYPE, AppRoutes.MEMBER).apply();
        return user;
    }

    static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        TextView custom = view == null ? null : view.findViewById(R.id.tv_toast);
        return custom != null ? custom.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Drags a finger down the view by 600 px and lets go. */
    static void pullDown(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 60; y <= 610; y += 50) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, 100, 610, 0));
    }

    /** Opens the screen that the activity started last. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
