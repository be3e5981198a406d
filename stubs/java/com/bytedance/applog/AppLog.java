// Stand-in for bytedance AppLog (not served): keeps the config it is started with; nothing is reported.
package com.bytedance.applog;

import android.content.Context;

public class AppLog {
    static boolean encryptAndCompress;
    static InitConfig config;
    static boolean started;

    public static void setEncryptAndCompress(boolean enable) {
        encryptAndCompress = enable;
    }

    public static void init(Context context, InitConfig initConfig) {
        config = initConfig;
        started = initConfig.autoStart;
    }
}
