/*
 * Requests a single full-screen video ad for the slot on construction; FullScreenVideoListener
 * later fills fullScreenAd and playConfig and uses adApi and dispatcher for its reports.
 */
package com.mb.adsdk;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.mb.adsdk.interfaces.MbInsertListener;
import com.mb.adsdk.interfaces.MbListener;
import com.mb.adsdk.networks.response.AdResponse;

public class FullScreenVideoLoader {
    public AdApi adApi;
    public ApiCaller dispatcher;

    public KsFullScreenVideoAd fullScreenAd;
    public KsVideoPlayConfig playConfig;

    public FullScreenVideoLoader(AdResponse response, AdResponse.AdSlots slots, MbInsertListener insertListener, MbListener listener) {
        adApi = ServiceLocator.getInstance().create(AdApi.class);
        dispatcher = new ApiCaller();

        // The slot's code number must parse as a long, otherwise Long.parseLong throws
        // NumberFormatException before any request is made.
        KsScene scene = new KsScene.Builder(Long.parseLong(slots.getCodeNo()))
                .adNum(1)
                .build();
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new FullScreenVideoListener(this, response, slots, listener, insertListener));
    }
}
