/*
 * Single callback that delivers a pass result as a boxed Boolean, which may be null.
 */
package com.mb.adsdk.interfaces;

public interface MbWatchManListener {
    void result(Boolean pass);
}
