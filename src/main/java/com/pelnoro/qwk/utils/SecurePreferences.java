/*
 * Hands out the app's private SharedPreferences file "qwk_secure", fetched through the application
 * instance on each call.
 */
package com.pelnoro.qwk.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelnoro.qwk.MyApplication;

/**
 * 应用的本地存储（键见 SpfKey），存在应用私有的 SharedPreferences 里
 */
public class SecurePreferences {

    private static final String NAME = "qwk_secure";

    public static SharedPreferences getInstance() {
        return MyApplication.getInstance().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }
}
