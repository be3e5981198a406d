/*
 * Receives feed ad events. A show reports the view together with a float height.
 */
package com.mb.adsdk.interfaces;

import android.view.View;

public interface MbFlowListener {
    void onAdLoad(View view);

    void onAdShow(View view, float height);

    void onAdDismiss(View view);

    void onAdError(int code, String msg);
}
