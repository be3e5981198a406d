/*
 * Static helpers for token expiry checks, screen size and dp conversion, app version lookup,
 * installed-package checks, soft keyboard show and hide, and yyyy-MM-dd date conversion. The
 * metric, version and isPackageExist helpers reach the context through
 * MyApplication.getInstance(), so they need the application object to exist first.
 */
package com.pelnoro.qwk.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.pelnoro.qwk.BuildConfig;
import com.pelnoro.qwk.MyApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ToolUtils {

    /**
     * token 有效期（yyyy-MM-dd HH:mm:ss）不足一天或已过期时返回 true，需要刷新
     */
    public static boolean getTimeComparte(String expires) {
        // A null or empty expiry counts as needing a refresh.
        if (TextUtils.isEmpty(expires)) {
            return true;
        }
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(expires);
            // Parsed in the device time zone. Example: an expiry 20 hours ahead gives 72,000,000
            // ms, which is under 86,400,000, so the result is true. A past time gives a negative
            // difference and is also true.
            return date.getTime() - System.currentTimeMillis() < 24 * 60 * 60 * 1000L;
        } catch (ParseException e) {
            return true;
        }
    }

    private static DisplayMetrics getMetrics() {
        return MyApplication.getInstance().getResources().getDisplayMetrics();
    }

    /**
     * 屏幕宽度，isDp 为 true 时返回 dp 值，否则为像素
     */
    public static int getScreenWidth(boolean isDp) {
        DisplayMetrics metrics = getMetrics();
        // The cast truncates: 1080 px at density 2.75 is 392.7, giving 392 dp.
        return isDp ? (int) (metrics.widthPixels / metrics.density) : metrics.widthPixels;
    }

    /**
     * 屏幕高度，isDp 为 true 时返回 dp 值，否则为像素
     */
    public static int getScreenHeight(boolean isDp) {
        DisplayMetrics metrics = getMetrics();
        return isDp ? (int) (metrics.heightPixels / metrics.density) : metrics.heightPixels;
    }

    /**
     * 版本号，isCode 为 true 时返回 versionCode，否则为 versionName
     */
    public static String getAppVersion(boolean isCode) {
        try {
            Context context = MyApplication.getInstance();
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return isCode ? String.valueOf(info.versionCode) : info.versionName;
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            // If the package lookup fails, the compile-time BuildConfig values stand in for the
            // installed ones.
            return isCode ? String.valueOf(BuildConfig.VERSION_CODE) : BuildConfig.VERSION_NAME;
        }
    }

    public static int dip2px(float dpValue) {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 is 27.5 + 0.5, giving 28.
        return (int) (dpValue * getMetrics().density + 0.5f);
    }

    /**
     * 是否安装了微信
     */
    public static boolean isWeixinAvilible(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    /**
     * 是否安装了某个应用
     */
    public static boolean isPackageExist(String packageName) {
        return isInstalled(MyApplication.getInstance(), packageName);
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            // Only the lookup's success matters; flags 0 asks for no extra package data.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With no focused view, the decor view still supplies a window token to hide the
            // keyboard from.
            view = activity.getWindow().getDecorView();
        }
        hideSoftKeyboard(activity, view);
    }

    public static void hideSoftKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A missing input service or a null view makes this a no-op.
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    /**
     * yyyy-MM-dd 转日期，格式不对时返回当前时间
     */
    public static Date dateToStamp(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(date);
        } catch (ParseException e) {
            // Any text not in yyyy-MM-dd form yields the current time, so callers cannot tell bad
            // input from now.
            return new Date();
        }
    }

    public static String DateToString(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }
}
