/*
 * Creates an ATInterstitial for the slot's code number, attaches an AtInterstitialListener and
 * starts loading at once. The loader's api and caller fields are what that listener uses for its
 * backend reports.
 */
package com.mb.adsdk;

import android.app.Activity;

import com.anythink.interstitial.api.ATInterstitial;
import com.mb.adsdk.interfaces.MbInsertListener;
import com.mb.adsdk.interfaces.MbListener;
import com.mb.adsdk.networks.response.AdResponse;

public class AtInterstitialLoader {
	public AdApi api;
	public ApiCaller caller;
	public ATInterstitial interstitialAd;
	public AtInterstitialLoader(Activity activity, AdResponse response, AdResponse.AdSlots slot, MbInsertListener insertListener, MbListener listener) {
		api = ServiceLocator.getInstance().create(AdApi.class);
		caller = new ApiCaller();
		interstitialAd = new ATInterstitial(activity,slot.getCodeNo());
		// The listener is set before load() so that no load callback can arrive without a handler.
		interstitialAd.setAdListener(new AtInterstitialListener(this,insertListener,response,slot,listener));
		interstitialAd.load();
	}
}
