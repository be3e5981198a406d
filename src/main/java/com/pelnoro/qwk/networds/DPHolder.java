/*
 * Lazily creates one shared holder with double-checked locking; the volatile field makes an
 * instance published by one thread visible to the others. buildDrawWidget passes its params
 * straight to DPSdk's factory createDraw on each call.
 */
package com.pelnoro.qwk.networds;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidget;

/**
 * 头条内容（短视频）组件创建
 */
public class DPHolder {
    private static volatile DPHolder sInstance;

    private DPHolder() {
    }

    public static DPHolder getInstance() {
        if (sInstance == null) {
            synchronized (DPHolder.class) {
                if (sInstance == null) {
                    sInstance = new DPHolder();
                }
            }
        }
        return sInstance;
    }

    /**
     * 沉浸式短视频流
     */
    public IDPWidget buildDrawWidget(DPWidgetDrawParams params) {
        return DPSdk.factory().createDraw(params);
    }
}
