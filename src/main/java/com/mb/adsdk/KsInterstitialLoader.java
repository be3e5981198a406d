package com.mb.adsdk;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.mb.adsdk.interfaces.MbInsertListener;
import com.mb.adsdk.interfaces.MbListener;
import com.mb.adsdk.networks.response.AdResponse;

/**
 * Holds the API client and caller that KsInterstitialListener receives through this loader; the
 * slot code number must be a decimal string, or Long.parseLong throws NumberFormatException out of
 * this constructor.
 */
public class KsInterstitialLoader {
	public AdApi api;
	public ApiCaller caller;
	public KsInterstitialAd interstitialAd;
	public KsVideoPlayConfig playConfig;
	public KsInterstitialLoader(AdResponse response, AdResponse.AdSlots slot, MbInsertListener insertListener, MbListener listener) {
		api = ServiceLocator.getInstance().create(AdApi.class);
		caller = new ApiCaller();
		KsScene kSScene = new KsScene.Builder(Long.parseLong(slot.getCodeNo()))
				.adNum(1)   // 请求广告数量
				.build();

		// Loading starts right away, so results come back only through KsInterstitialListener.
		KsAdSDK.getLoadManager().loadInterstitialAd(kSScene, new KsInterstitialListener(this,response,slot,listener,insertListener));
	}
}
