/*
 * Connects the feed ad's dislike dialog to the caller. Only picking a dislike option has an
 * effect: it calls MbFlowListener.onAdDismiss with the loader's self-rendered feedView. Showing or
 * cancelling the dialog just logs.
 */
package com.mb.adsdk;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.mb.adsdk.interfaces.MbFlowListener;

/**
 * 信息流不喜欢(关闭)回调
 */
public class DislikeListener implements TTAdDislike.DislikeInteractionCallback {

    public final FeedAdLoader owner;
    public final MbFlowListener listener;

    public DislikeListener(FeedAdLoader owner, MbFlowListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onShow() {
        System.out.println("信息流关闭显示11111111222222");
    }

    @Override
    public void onSelected(int i, String s, boolean b) {
        System.out.println("信息流关闭11111111222222");
        // feedView is read when the option is picked, so it is whatever view FeedAdLoader built in
        // onFeedAdLoad.
        listener.onAdDismiss(owner.feedView);
    }

    @Override
    public void onCancel() {
        System.out.println("信息流关闭取消111111113333333");
    }
}
