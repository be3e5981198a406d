// Stand-in for Kuaishou's KsAdSDK (com.kwad.sdk.api): init with a config, an asynchronous start, the version.
package com.kwad.sdk.api;

import android.content.Context;

import adstandin.AdUnits;

public class KsAdSDK {
    private static Context context;
    private static SdkConfig config;
    private static boolean started;
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    public static boolean init(Context ctx, SdkConfig sdkConfig) {
        context = ctx.getApplicationContext();
        config = sdkConfig;
        return true;
    }

    /** Starts asynchronously and answers the config's start callback; a failing app id fails. */
    public static void start() {
        SdkConfig c = config;
        AdUnits.post(() -> {
            KsInitCallback callback = c == null ? null : c.getStartCallback();
            if (c == null || AdUnits.isFailing(c.getAppId())) {
                if (callback != null) {
                    callback.onFail(40003, "appId无效");
                }
                return;
            }
            started = true;
            if (callback != null) {
                callback.onSuccess();
            }
        });
    }

    /** Null until init, as the adapters expect. */
    public static KsLoadManager getLoadManager() {
        return config == null ? null : LOAD_MANAGER;
    }

    static boolean isStarted() {
        return started;
    }

    public static String getSDKVersion() {
        return "3.3.40-standin";
    }
}
