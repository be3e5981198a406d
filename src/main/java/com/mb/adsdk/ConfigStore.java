/*
 * Stores string settings in a private SharedPreferences file. The most recently constructed store
 * is exposed through a static field, so getInstance returns null until some ConfigStore has been
 * built.
 */
package com.mb.adsdk;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 广告SDK配置(服务地址、渠道、Key等), 保存在SharedPreferences中
 */
public class ConfigStore {
    public static ConfigStore instance;
    private final SharedPreferences preferences;

    public ConfigStore(Context context) {
        preferences = context.getSharedPreferences("mb_ad_config", Context.MODE_PRIVATE);
        instance = this;
    }

    public static ConfigStore getInstance() {
        return instance;
    }

    public void put(String key, String value) {
        // apply persists in the background, but the new value is visible to get at once.
        preferences.edit().putString(key, value).apply();
    }

    public String get(String key) {
        // An absent key yields the empty default rather than null.
        return preferences.getString(key, "");
    }
}
