/*
 * Adds close and reward callbacks to the fail callback inherited from MbListener.
 */
package com.mb.adsdk.interfaces;

public interface MbRewardListener extends MbListener {
    void onClose();

    void reward();
}
