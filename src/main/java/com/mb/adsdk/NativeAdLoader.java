/*
 * Requests a native ad through ATNative for the slot's code number, with a NativeListener that
 * receives this loader, the activity, the response and both listeners. Size hints are put in a
 * local extras map before the request is made: the width in dp is converted to pixels, and fixed
 * height values are set for several ad networks.
 */
package com.mb.adsdk;

import android.app.Activity;

import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.NativeAd;
import com.mb.adsdk.interfaces.MbFlowListener;
import com.mb.adsdk.interfaces.MbListener;
import com.mb.adsdk.networks.response.AdResponse;

import java.util.HashMap;
import java.util.Map;

public class NativeAdLoader {
	public AdApi api;
	public ApiCaller caller;
	public NativeAd nativeAd;
	public ATNativeAdView nativeAdView;
	public ATNative atNative;
	public NativeAdLoader(Activity activity, AdResponse response, AdResponse.AdSlots slot, int width, MbFlowListener listener,MbListener mbListener) {
		api = ServiceLocator.getInstance().create(AdApi.class);
		caller = new ApiCaller();
		atNative = new ATNative(activity, slot.getCodeNo(), new NativeListener(this,activity,response,slot,listener,mbListener));
		final Map<String, Object> localMap = new HashMap<>();

		// width is taken in dp and converted to pixels before the SDK receives it.
		localMap.put("key_width",ClassChecker.dpToPx(activity,width));
		localMap.put("key_height", 0);

		// Pangle size
		localMap.put("tt_image_height", 0);

		// GDT size
		localMap.put("gdtad_height", -2);

		// The extras must be set before makeAdRequest so that this request uses them.
		atNative.setLocalExtra(localMap);

		// 进行广告请求
		atNative.makeAdRequest();
	}
}
