/*
 * Receives the ATInterstitial SDK's callbacks for one placement and slot. It reports clicks,
 * errors and impressions to the backend through the loader's AdApi and ApiCaller, and forwards the
 * ad's lifecycle to the app's MbInsertListener and MbListener. The loader builds this object and
 * registers it before it calls load, so every callback has the loader's api and caller available.
 */
package com.mb.adsdk;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.mb.adsdk.interfaces.MbApiListener;
import com.mb.adsdk.interfaces.MbInsertListener;
import com.mb.adsdk.interfaces.MbListener;
import com.mb.adsdk.networks.request.AdRequest;
import com.mb.adsdk.networks.response.AdResponse;

public class AtInterstitialListener implements ATInterstitialListener {
	public final AtInterstitialLoader loader;
	public final MbInsertListener insertListener;
	public final AdResponse response;
	public final AdResponse.AdSlots slots;
	public final MbListener listener;

	public AtInterstitialListener(AtInterstitialLoader loader, MbInsertListener insertListener, AdResponse response, AdResponse.AdSlots slots, MbListener listener) {
		this.loader = loader;
		this.insertListener = insertListener;
		this.response = response;
		this.slots = slots;
		this.listener = listener;
	}

	@Override
	public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
		// A click report carries only the show id, and its result is ignored.
		AdRequest request = new AdRequest();
		request.setShowId(response.getShowId());
		loader.caller.call(loader.api.reportClick(request), null);
	}

	@Override
	public void onInterstitialAdClose(ATAdInfo atAdInfo) {
		insertListener.onAdDismiss();
	}

	@Override
	public void onInterstitialAdLoadFail(AdError adError) {
		// The error report identifies the SDK error code, the configured slot code number, the
		// placement id and the slot id. The app then always gets fail code 101, whatever the SDK
		// code was.
		AdRequest request = new AdRequest();
		request.setShowId(response.getShowId());
		request.setCode(String.valueOf(adError.getCode()));
		request.setCodeNo(slots.getCodeNo());
		request.setPlacementId(response.getId());
		request.setAdSlotId(slots.getId());
		request.setMessage(adError.getDesc());
		loader.caller.call(loader.api.reportError(request), null);
		listener.fail(101, adError.getDesc());
	}

	@Override
	public void onInterstitialAdLoaded() {
		insertListener.onAdCache();
	}

	@Override
	public void onInterstitialAdShow(ATAdInfo atAdInfo) {
		AdRequest request = new AdRequest();
		request.setShowId(response.getShowId());
		request.setPlacementId(response.getId());
		request.setAdSlotId(slots.getId());
		// The code number here comes from the network that served the ad, not from the configured
		// slot, so it can differ from slots.getCodeNo().
		request.setCodeNo(atAdInfo.getNetworkPlacementId());
		// The SDK's eCPM is multiplied by 100 before it is sent as a string; an eCPM of 1.5
		// becomes 150.
		request.setEcpm(String.valueOf(atAdInfo.getEcpm() * 100));
		request.setAdnName(String.valueOf(atAdInfo.getNetworkFirmId()));
		if (atAdInfo.getRequestId() != null) {
			request.setReqId(atAdInfo.getRequestId());
		}
		// The show report is sent only after createAd has succeeded. If createAd fails, no show
		// report is made.
		loader.caller.call(loader.api.createAd(request), new MbApiListener<Object>() {
			@Override
			public void onSuccess(Object data, String msg) {
				AdRequest request = new AdRequest();
				request.setShowId(response.getShowId());
				loader.caller.call(loader.api.showAd(request), null);
			}

			@Override
			public void onFailure(int code, String msg) {

			}
		});
		// The app hears of the impression at once, without waiting for either backend call.
		insertListener.onAdShow();
	}

	@Override
	public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {

	}

	@Override
	public void onInterstitialAdVideoError(AdError adError) {
		// A video playback error is reported the same way as a load failure and also reaches the
		// app as fail code 101.
		AdRequest request = new AdRequest();
		request.setShowId(response.getShowId());
		request.setCode(String.valueOf(adError.getCode()));
		request.setCodeNo(slots.getCodeNo());
		request.setPlacementId(response.getId());
		request.setAdSlotId(slots.getId());
		request.setMessage(adError.getDesc());
		loader.caller.call(loader.api.reportError(request), null);
		listener.fail(101, adError.getDesc());
	}

	@Override
	public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

	}
}
