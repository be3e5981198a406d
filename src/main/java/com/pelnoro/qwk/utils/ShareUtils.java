/*
 * Shares a web link to a social platform through the Umeng share SDK. Once the platform reports
 * success, it reports the share to the server and notifies the app. The share id passes between
 * the two steps through SecurePreferences, not through the callback, so shareWeb must run before
 * the listener fires.
 */
package com.pelnoro.qwk.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.pelnoro.qwk.MyApplication;
import com.pelnoro.qwk.constants.EventKey;
import com.pelnoro.qwk.constants.SpfKey;
import com.pelnoro.qwk.networds.ResponseResultListener;
import com.pelnoro.qwk.networds.UserManager;
import com.pelnoro.qwk.networds.responses.ShareResponse;

import org.greenrobot.eventbus.EventBus;

public class ShareUtils {



    public static void shareWeb(Activity activity, ShareResponse response, SHARE_MEDIA platform){
        // Saved before the share starts because the callback only learns the platform; each call
        // overwrites the previous id, and nothing here clears it.
        SecurePreferences.getInstance().edit().putString(SpfKey.SHAREID, response.getId()).apply();

        UMWeb web = new UMWeb(response.getUrl());
        web.setTitle(response.getTitle());
        web.setThumb(new UMImage(MyApplication.getInstance(), response.getImg()));
        web.setDescription(response.getDes());
        new ShareAction(activity).setPlatform(platform)
                .withMedia(web)
                .setCallback(shareListener).share();
    }

    /**
     * One static listener serves every share; errors and cancels are only logged.
     */
    public static UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            SystemOutClass.syso("分享结果","成功");
            getShare();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            SystemOutClass.syso("分享结果","失败");


        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            SystemOutClass.syso("分享结果","取消");

        }
    };

    /**
     * 分享需获取到分享的ID
     */
    private static void getShare() {
        String shareId = SecurePreferences.getInstance().getString(SpfKey.SHAREID, "");
        // An empty or never-stored id skips the server call. On success, EventKey.MINE is posted
        // on the default EventBus, and a failure is ignored.
        if (!TextUtils.isEmpty(shareId)) {
            UserManager.videoShare(shareId, new ResponseResultListener<String>() {
                @Override
                public void success(String code, String response) {
                    EventBus.getDefault().post(EventKey.MINE);
                }

                @Override
                public void failed(String code, String errorInfo) {

                }
            });
        }
    }

}
