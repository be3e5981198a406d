/*
 * Rewarded video callbacks. Dismissal reports whether a reward was earned, and errors carry a
 * countdown.
 */
package com.mb.adsdk.interfaces;

public interface MbInspireListener {
    void onAdCache();

    void onAdShow();

    void onAdReward();

    void onAdDismiss(boolean isReward);

    void onAdError(int code, String msg, int countdown);
}
