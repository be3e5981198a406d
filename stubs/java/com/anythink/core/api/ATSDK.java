// Stand-in for TopOn's ATSDK (com.anythink.core.api): custom map, log switch, init and start.
package com.anythink.core.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class ATSDK {
    private static final Map<String, Object> CUSTOM_MAP = new HashMap<>();
    private static Context context;
    private static String appId;
    private static String appKey;
    private static boolean debug;
    private static boolean started;

    public static void initCustomMap(Map<String, Object> map) {
        CUSTOM_MAP.clear();
        CUSTOM_MAP.putAll(map);
    }

    public static void setNetworkLogDebug(boolean on) {
        debug = on;
    }

    public static void init(Context ctx, String id, String key) {
        context = ctx.getApplicationContext();
        appId = id;
        appKey = key;
    }

    public static void start() {
        // Any non-null app id counts as started, so no key is checked with TopOn's servers.
        started = appId != null;
    }

    public static boolean isStarted() {
        return started;
    }
}
