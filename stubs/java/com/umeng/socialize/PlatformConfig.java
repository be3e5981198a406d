// Stand-in for Umeng share's PlatformConfig (not served): keeps the WeChat and QQ keys and file-provider authorities.
package com.umeng.socialize;

public class PlatformConfig {
    static String weixinId;
    static String weixinKey;
    static String weixinFileProvider;
    static String qqId;
    static String qqKey;
    static String qqFileProvider;

    public static void setWeixin(String id, String key) {
        weixinId = id;
        weixinKey = key;
    }

    public static void setWXFileProvider(String authority) {
        weixinFileProvider = authority;
    }

    public static void setQQZone(String id, String key) {
        qqId = id;
        qqKey = key;
    }

    public static void setQQFileProvider(String authority) {
        qqFileProvider = authority;
    }
}
