// Stand-in for Pangle/GroMore's TTAdSdk (com.bytedance.sdk.openadsdk): init, start, readiness, managers.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationSdkManager;

import adstandin.AdUnits;

public class TTAdSdk {
    private static Context context;
    private static TTAdConfig config;
    private static boolean ready;
    private static final MediationSdkManager MEDIATION = new MediationSdkManager();

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context ctx, TTAdConfig adConfig) {
        context = ctx.getApplicationContext();
        config = adConfig;
        if (adConfig.getMediationConfig() != null) {
            MEDIATION.setUserInfoForSegment(adConfig.getMediationConfig().getUserInfoForSegment());
        }
    }

    /**
     * Starts asynchronously; an app id the stand-in ad service marks failing fails to start. On
     * success the custom networks of the mediation config are initialised (see CustomAdnHost).
     */
    public static void start(Callback callback) {
        AdUnits.post(() -> {
            if (config == null) {
                callback.fail(4000, "TTAdSdk未初始化");
            } else if (AdUnits.isFailing(config.getAppId())) {
                callback.fail(4001, "appId无效");
            } else {
                ready = true;
                CustomAdnHost.initAdns(context);
                callback.success();
            }
        });
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }

    public static MediationSdkManager getMediationManager() {
        return MEDIATION;
    }

    static Context getContext() {
        return context;
    }

    static TTAdConfig getConfig() {
        return config;
    }
}
