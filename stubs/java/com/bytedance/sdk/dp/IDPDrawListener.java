// Stand-in for bytedance DPSdk's draw-feed listener (not served): every callback defaults to nothing.
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPDrawListener {
    public void onDPRefreshFinish() {
    }

    public void onDPReportResult(boolean isSuccess, Map<String, Object> map) {
    }

    public void onDPVideoPlay(Map<String, Object> map) {
    }

    public void onDPClickLike(boolean isLike, Map<String, Object> map) {
    }

    public void onDPVideoPause(Map<String, Object> map) {
    }

    public void onDPVideoContinue(Map<String, Object> map) {
    }

    public void onDPVideoCompletion(Map<String, Object> map) {
    }

    public void onDPClickShare(Map<String, Object> map) {
    }
}
