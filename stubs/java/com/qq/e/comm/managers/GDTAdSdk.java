// Stand-in for GDT's GDTAdSdk (com.qq.e.comm.managers): init without start, then an asynchronous start.
package com.qq.e.comm.managers;

import android.content.Context;

import adstandin.AdUnits;

public class GDTAdSdk {
    private static Context context;
    private static String appId;
    private static boolean started;

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    public static void initWithoutStart(Context ctx, String id) {
        context = ctx.getApplicationContext();
        appId = id;
    }

    /** Starts asynchronously; an app id the stand-in ad service marks failing fails to start. */
    public static void start(OnStartListener listener) {
        AdUnits.post(() -> {
            if (appId == null || AdUnits.isFailing(appId)) {
                listener.onStartFailed(new IllegalStateException("appId无效: " + appId));
            } else {
                started = true;
                listener.onStartSuccess();
            }
        });
    }

    public static boolean isStarted() {
        return started;
    }
}
