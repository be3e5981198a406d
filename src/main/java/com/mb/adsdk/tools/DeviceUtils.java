/*
 * Reads device and app identifiers for the ad SDK, turning each missing value or caught failure
 * into an empty string instead of null or an exception. Only getOaid answers through a listener,
 * posted to the main thread; the other calls return directly.
 */
package com.mb.adsdk.tools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.mb.adsdk.interfaces.MbFidListener;

import java.net.NetworkInterface;
import java.util.Collections;

public class DeviceUtils {

    @SuppressLint("HardwareIds")
    public static String getAndroidID(Context context) {
        // Settings.Secure may return null here; the check below turns that into "".
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    // 没有读取手机状态的权限时为空
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // manager is null when the service is unavailable; getDeviceId throws
            // SecurityException without the phone-state permission, and the catch below answers
            // "".
            String imei = manager == null ? null : manager.getDeviceId();
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }

    public static String getAppVersion(Context context) {
        try {
            // Flag 0 asks for no extra package info; only versionName is used, and a null name
            // becomes "".
            String version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return version == null ? "" : version;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 获取OAID: 设备未提供移动安全联盟(MSA)标识服务时为空, 结果在主线程回调
     */
    public static void getOaid(Context context, MbFidListener listener) {
        // The listener never gets a real id here: success("") always runs later on the main
        // thread, after getOaid has returned, even when getOaid is called from the main thread.
        new Handler(Looper.getMainLooper()).post(() -> listener.success(""));
    }

    public static String getMac(Context context) {
        try {
            // Walks every network interface and answers the first one named wlan0 (in any case)
            // that reports a hardware address; a null interface list makes Collections.list throw,
            // which is caught like any other failure.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] address = networkInterface.getHardwareAddress();
                if (!"wlan0".equalsIgnoreCase(networkInterface.getName()) || address == null) {
                    continue;
                }
                StringBuilder mac = new StringBuilder();
                for (byte b : address) {
                    // Each byte becomes two lowercase hex digits, joined by colons; a negative
                    // byte is formatted unsigned, so the bytes 2, 0, -85 give "02:00:ab".
                    mac.append(mac.length() > 0 ? ":" : "").append(String.format("%02x", b));
                }
                return mac.toString();
            }
        } catch (Exception e) {
            // 无法读取网卡信息
        }
        return "";
    }
}
