/*
 * Requests one rewarded video through the KsAdSDK load manager for a slot whose code number must
 * parse as a long. The user id and a JSON copy of the show id and extra map are attached as reward
 * callback data. Results arrive at KsRewardVideoListener, which stores the loaded ad and its play
 * config back on this loader.
 */
package com.mb.adsdk;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.mb.adsdk.interfaces.MbInspireListener;
import com.mb.adsdk.interfaces.MbRewardListener;
import com.mb.adsdk.networks.request.AdSpireRequest;
import com.mb.adsdk.networks.response.AdResponse;

import java.util.HashMap;
import java.util.Map;

public class KsRewardLoader {
	public AdApi api;
	public ApiCaller caller;
	public KsRewardVideoAd rewardVideoAd;
	public KsVideoPlayConfig playConfig;

	public KsRewardLoader(AdResponse response, AdResponse.AdSlots slot, String uid, Map<String,String> extra, MbInspireListener inspireListener, MbRewardListener rewardListener) {
		api = ServiceLocator.getInstance().create(AdApi.class);
		caller = new ApiCaller();
		// A non-numeric slot code number makes Long.parseLong throw NumberFormatException out of
		// the constructor, before any request is made.
		KsScene.Builder builder = new KsScene.Builder(Long.parseLong(slot.getCodeNo())).adNum(1);
		HashMap<String, String> rewardExtraData = new HashMap<String, String>();

		// 激励视频奖励回调参数
		if (!TextUtils.isEmpty(uid)) {
			rewardExtraData.put("thirdUserId", uid);
		}//开发者透传参数
		// This request carries the show id and the extra map but no user id, unlike the AT
		// rewarded loader; the uid travels only as "thirdUserId".
		AdSpireRequest request = new AdSpireRequest();
		request.setShowId(response.getShowId());
		if (extra != null) {
			request.setExtra(extra);
		}
		String extraJson = new Gson().toJson(request);
		rewardExtraData.put("extraData", extraJson);
		builder.rewardCallbackExtraData(rewardExtraData);
		KsScene kSScene = builder.build();

		// The listener receives this loader so it can fill rewardVideoAd and playConfig and use
		// api and caller.
		KsAdSDK.getLoadManager().loadRewardVideoAd(kSScene, new KsRewardVideoListener(this,response,slot,rewardListener,inspireListener));
	}
}
