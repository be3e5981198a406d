/*
 * Single callback that reports an init result as a success flag.
 */
package com.mb.adsdk.interfaces;

public interface MbInitAdListener {
    void success(boolean success);
}
