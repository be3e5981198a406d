package com.pelnoro.qwk.settings;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.pelnoro.qwk.MyApplication;
import com.pelnoro.qwk.TestSupport;

import org.robolectric.Robolectric;

import stubserver.StubServer;


/** What the settings tests share: the SDKs started, a pull gesture, the next screen. */
final class SettingsTests {
    private SettingsTests() {
    }

    /** A new process with a signed-in member, and the SDKs started as FlashActivity does. */
    static void signedInAndStarted(StubServer server) throws ReflectiveOperationException {
        TestSupport.freshProcess();
        TestSupport.signIn(server);
        sdkStarted();
    }

    /** What FlashActivity has done before MainActivity opens: the SDKs (ads, feeds) started. */
    private static void sdkStarted() {
        MyApplication.getInstance().initSdk();
        TestSupport.run(() -> MyApplication.adInit && MyApplication.isDPInited, 10);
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
