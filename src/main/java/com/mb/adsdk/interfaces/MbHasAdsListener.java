/*
 * Single callback that reports, as a boolean, whether ads are available.
 */
package com.mb.adsdk.interfaces;

public interface MbHasAdsListener {
    void onHasAds(boolean hasAds);
}
