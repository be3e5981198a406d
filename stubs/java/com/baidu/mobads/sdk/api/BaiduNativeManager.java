// Stand-in for Baidu mobads' BaiduNativeManager: loads self-rendered feed ads for an ad place id.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import adstandin.AdUnits;

public class BaiduNativeManager {
    private final String adPlaceId;

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> ads);

        void onNativeFail(int code, String msg);
    }

    public BaiduNativeManager(Context context, String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    /** Answers on the main looper; fails before the SDK has started or for a failing ad place id. */
    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        AdUnits.post(() -> {
            if (!BDAdConfig.isStarted()) {
                listener.onNativeFail(1040001, "SDK未初始化");
            } else if (AdUnits.isFailing(adPlaceId)) {
                listener.onNativeFail(AdUnits.NO_FILL, AdUnits.NO_FILL_MSG);
            } else {
                listener.onNativeLoad(Collections.singletonList(new NativeResponse(adPlaceId)));
            }
        });
    }
}
