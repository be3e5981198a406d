/*
 * Static helpers for ads and app stores. They check asynchronously whether an ad id has a
 * placement, test whether a package is present, store a token and client id, and open an installed
 * app market on either an app's detail page or its comment page. Both market methods build the
 * same ordered candidate list and move the channel's preferred market to the front. They then
 * launch through the first installed market and do nothing when none is found.
 */
package com.mb.adsdk.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mb.adsdk.ApiCaller;
import com.mb.adsdk.AdApi;
import com.mb.adsdk.ConfigStore;
import com.mb.adsdk.ServiceLocator;
import com.mb.adsdk.interfaces.MbApiListener;
import com.mb.adsdk.interfaces.MbHasAdsListener;
import com.mb.adsdk.networks.response.AdResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MbOther {

    /**
     是否有广告
     */
    public static void hasAdv(Context context, String adId, MbHasAdsListener mbHasAdsListener) {
        hasAdv(adId, mbHasAdsListener);
    }

    /**
     * Each call creates its own service and caller. The listener gets true only when the response
     * is non-null and has equals 1. A failed request and a missing placement both give false, so
     * the two cannot be told apart.
     */
    public static void hasAdv(String adId, MbHasAdsListener mbHasAdsListener) {

        AdApi apiService = ServiceLocator.getInstance().create(AdApi.class);
        ApiCaller apiClient = new ApiCaller();
        Map<String, String> params = new HashMap<>();
        params.put("id", adId);

        apiClient.call(apiService.hasPlacement(params), new MbApiListener<AdResponse>() {

            @Override
            public void onSuccess(@Nullable AdResponse response, @NonNull String msg) {
                mbHasAdsListener.onHasAds(response != null && response.getHas() == 1);
            }

            @Override
            public void onFailure(int statusCode, @NonNull String msg) {
                mbHasAdsListener.onHasAds(false);
            }
        });
    }


    /**
     判断是否存在该包名的Activity
     */
    public static boolean isPackageExist(Activity activity, String pkgName) {
        // Asks the package manager for any activity reachable by an intent restricted to pkgName.
        // A non-empty result is taken to mean the package is installed.
        List<ResolveInfo> pkgs = activity.getPackageManager().queryIntentActivities(new Intent().setPackage(pkgName), PackageManager.GET_INTENT_FILTERS);
        return pkgs != null && pkgs.size() >= 1;
    }

    /**
     更新token和clientId
     */
    public static void refreshToken(String token, String clientId) {
        // Later calls overwrite the values stored under the keys mbToken and mbClientId.
        ConfigStore.instance.put("mbToken", token);
        ConfigStore.instance.put("mbClientId", clientId);
    }

    /**
     跳转应用市场
     @param activity context
     @param packageName 包名
     */
    public static void toMarket(Activity activity, String packageName, String channel) {
        // Sets the default search order. Entries for the channel are added at the front, so a
        // package may appear twice; this does not change the result, because the loop stops at the
        // first installed match.
        ArrayList<String> appMarketList = new ArrayList<>();
        appMarketList.add("com.hihonor.appmarket");
        appMarketList.add("com.tencent.android.qqdownloader");
        appMarketList.add("com.xiaomi.market");
        appMarketList.add("com.bbk.appstore");
        appMarketList.add("com.oppo.market");
        appMarketList.add("com.heytap.market");

        // channel must be non-null because equals is called on it. For "OP", two inserts at index
        // 0 leave com.heytap.market first and com.oppo.market second. An unknown channel keeps the
        // default order, and some channels add packages that are not in the default list.
        if (channel.equals("VI")) {
            appMarketList.add(0, "com.bbk.appstore");
        } else if (channel.equals("HO")) {
            appMarketList.add(0, "com.hihonor.appmarket");
        } else if (channel.equals("OP")) {
            appMarketList.add(0, "com.oppo.market");
            appMarketList.add(0, "com.heytap.market");
        } else if (channel.equals("MI")) {
            appMarketList.add(0, "com.xiaomi.market");
        }else if (channel.equals("YYB")) {
            appMarketList.add(0, "com.tencent.android.qqdownloader");
        }else if (channel.equals("HW")) {
            appMarketList.add(0, "com.huawei.appmarket");
        }else if (channel.equals("360")) {
            appMarketList.add(0, "com.qihoo.appstore");
        }else if (channel.equals("MZ")) {
            appMarketList.add(0, "com.meizu.mstore");
        }else if (channel.equals("BD")) {
            appMarketList.add(0, "com.baidu.appsearch");
        }else if (channel.equals("WDJ")) {
            appMarketList.add(0, "com.wandoujia.phoenix2");
        }

        // An empty string means no candidate is installed, and the method then returns without
        // launching anything.
        String appMarketPath = "";
        for (String mapPath : appMarketList) {
            if (MbOther.isPackageExist(activity, mapPath)) {
                appMarketPath = mapPath;
                break;
            }
        }
        if (!TextUtils.isEmpty(appMarketPath)) {
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri);
            marketIntent.setPackage(appMarketPath);
            marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(marketIntent);
        }
    }


    /**
     跳转应用市场评论
     @param activity context
     @param packageName 包名
     @param channel 渠道
     */
    public static void toMarketComment(Activity activity, String packageName, String channel) {
        // Uses the same candidate list and channel ordering as toMarket, so the same market is
        // chosen for the same channel and installed packages.
        ArrayList<String> appMarketList = new ArrayList<>();
        appMarketList.add("com.hihonor.appmarket");
        appMarketList.add("com.tencent.android.qqdownloader");
        appMarketList.add("com.xiaomi.market");
        appMarketList.add("com.bbk.appstore");
        appMarketList.add("com.oppo.market");
        appMarketList.add("com.heytap.market");

        if (channel.equals("VI")) {
            appMarketList.add(0, "com.bbk.appstore");
        } else if (channel.equals("HO")) {
            appMarketList.add(0, "com.hihonor.appmarket");
        } else if (channel.equals("OP")) {
            appMarketList.add(0, "com.oppo.market");
            appMarketList.add(0, "com.heytap.market");
        } else if (channel.equals("MI")) {
            appMarketList.add(0, "com.xiaomi.market");
        }else if (channel.equals("YYB")) {
            appMarketList.add(0, "com.tencent.android.qqdownloader");
        }else if (channel.equals("HW")) {
            appMarketList.add(0, "com.huawei.appmarket");
        }else if (channel.equals("360")) {
            appMarketList.add(0, "com.qihoo.appstore");
        }else if (channel.equals("MZ")) {
            appMarketList.add(0, "com.meizu.mstore");
        }else if (channel.equals("BD")) {
            appMarketList.add(0, "com.baidu.appsearch");
        }else if (channel.equals("WDJ")) {
            appMarketList.add(0, "com.wandoujia.phoenix2");
        }

        String appMarketPath = "";
        for (String mapPath : appMarketList) {
            if (MbOther.isPackageExist(activity, mapPath)) {
                appMarketPath = mapPath;
                break;
            }
        }
        if (!TextUtils.isEmpty(appMarketPath)) {
            Intent intent = null;
            // The URI or action depends on the chosen market. com.heytap.market gets an oaps
            // comment URI, and com.huawei.appmarket gets its AppDetail action with the package in
            // the APP_PACKAGENAME extra. Any other market gets the detail URI with
            // th_name=need_comment appended.
            if (appMarketPath.contains("com.heytap.market")) {
                //OPPO 跳转评论
                Uri uri = Uri.parse("oaps://mk/developer/comment?pkg=" + packageName);
                intent = new Intent(Intent.ACTION_VIEW, uri);
            } else if (appMarketPath.contains("com.huawei.appmarket")) {
                //华为 跳转评论
                intent = new Intent("com.huawei.appmarket.intent.action.AppDetail");
                intent.putExtra("APP_PACKAGENAME", packageName);
            } else {
                Uri uri = Uri.parse("market://details?id=" + packageName + "&th_name=need_comment");
                intent = new Intent(Intent.ACTION_VIEW, uri);
            }
            // Every branch above builds an intent, so intent is non-null here. It is pinned to the
            // chosen market package and started as a new task.
            intent.setPackage(appMarketPath);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }

}
