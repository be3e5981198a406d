// Stand-in for bytedance DPSdk (content feeds, not served): init keeps the context and settings file;
// start reports success on the main thread once init has been called, failure before; factory builds the feed widgets.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class DPSdk {

    public interface StartListener {
        void onStartComplete(boolean isSuccess, String errMsg);
    }

    static Context context;
    static String settingsFile;
    static DPSdkConfig config;
    static boolean started;

    public static void init(Context ctx, String settings, DPSdkConfig dpSdkConfig) {
        context = ctx.getApplicationContext();
        settingsFile = settings;
        config = dpSdkConfig;
    }

    public static void start(final StartListener listener) {
        final boolean ok = context != null && !TextUtils.isEmpty(settingsFile);
        started = ok;
        new Handler(Looper.getMainLooper()).post(() -> listener.onStartComplete(ok, ok ? "" : "DPSdk.init was not called"));
    }

    public static IDPWidgetFactory factory() {
        return DrawWidget::new;
    }
}
