/*
 * Loads a rewarded video through ATRewardVideoAd for one placement slot. The constructor attaches
 * a listener that reports errors, impressions and clicks to the backend, and relays caching,
 * showing, reward and close events to the app's listeners. It then attaches the user id and a JSON
 * copy of the show id and extra map as local extras before it starts loading, so these values go
 * with that load request.
 */
package com.mb.adsdk;

import android.app.Activity;
import android.text.TextUtils;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.google.gson.Gson;
import com.mb.adsdk.interfaces.MbInspireListener;
import com.mb.adsdk.interfaces.MbRewardListener;
import com.mb.adsdk.networks.request.AdRequest;
import com.mb.adsdk.networks.request.AdSpireRequest;
import com.mb.adsdk.networks.response.AdResponse;

import java.util.HashMap;
import java.util.Map;

public class AtRewardVideoLoader {
	public AdApi api;
	public ApiCaller caller;
	public ATRewardVideoAd rewardVideoAd;
	/**
	 * JSON built from the AdSpireRequest in the constructor; it is the same string placed under
	 * "user_custom_data".
	 */
	public String extraJson;
	public AtRewardVideoLoader(Activity activity, AdResponse response, AdResponse.AdSlots slot, String uid, Map<String,String> extra, MbInspireListener inspireListener, MbRewardListener rewardListener) {
		api = ServiceLocator.getInstance().create(AdApi.class);
		caller = new ApiCaller();
		rewardVideoAd = new ATRewardVideoAd(activity, slot.getCodeNo());
		rewardVideoAd.setAdListener(new ATRewardVideoListener() {
			@Override
			public void onRewardedVideoAdLoaded() {
				inspireListener.onAdCache();
			}

			@Override
			public void onRewardedVideoAdFailed(AdError adError) {
				// A load failure is reported with the SDK code and the slot details, and the app
				// receives a fixed fail code 101.
				AdRequest request = new AdRequest();
				request.setShowId(response.getShowId());
				request.setCode(String.valueOf(adError.getCode()));
				request.setCodeNo(slot.getCodeNo());
				request.setPlacementId(response.getId());
				request.setAdSlotId(slot.getId());
				request.setMessage(adError.getDesc());
				caller.call(api.reportError(request), null);
				rewardListener.fail(101,adError.getDesc());
			}

			@Override
			public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
				AdRequest request = new AdRequest();
				request.setShowId(response.getShowId());
				request.setPlacementId(response.getId());
				request.setAdSlotId(slot.getId());
				request.setCodeNo(atAdInfo.getNetworkPlacementId());
				// The eCPM is scaled by 100, as in the interstitial listener; 2.0 is sent as 200.
				request.setEcpm(String.valueOf(atAdInfo.getEcpm() * 100));
				request.setAdnName(String.valueOf(atAdInfo.getNetworkFirmId()));
				if (atAdInfo.getRequestId() != null) {
					request.setReqId(atAdInfo.getRequestId());
				}
				// For network firm id 46, the network unit id and network name from the ext info
				// map take the place of the code number and network name. The earlier network
				// placement id is then moved to gmCodeNo.
				if (atAdInfo.getNetworkFirmId() == 46) {
					Map<String, Object> extInfoMap = atAdInfo.getExtInfoMap();
					if (extInfoMap.get("network_unit_id") != null) {
						String codeNo = String.valueOf(extInfoMap.get("network_unit_id"));
						request.setCodeNo(codeNo);
					}
					if (extInfoMap.get("network_name") != null) {
						String adnName = String.valueOf(extInfoMap.get("network_name"));
						request.setAdnName(adnName);
					}
					request.setGmCodeNo(atAdInfo.getNetworkPlacementId());
				}
				// Unlike the interstitial listener, no show report follows createAd here, and the
				// result of createAd is ignored.
				caller.call(api.createAd(request), null);
				inspireListener.onAdShow();
			}

			@Override
			public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {

			}

			@Override
			public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {

			}

			@Override
			public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
				rewardListener.onClose();
			}

			@Override
			public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
				AdRequest request = new AdRequest();
				request.setShowId(response.getShowId());
				caller.call(api.reportClick(request), null);
			}

			@Override
			public void onReward(ATAdInfo atAdInfo) {
				rewardListener.reward();
			}
		});
		// "user_id" is added only for a non-empty uid. Even so, setUserId below copies the uid
		// into the JSON whether it is null, empty or set.
		HashMap<String, Object> localMap = new HashMap<>();
		if (!TextUtils.isEmpty(uid)) {
			localMap.put("user_id", uid);
		}
		AdSpireRequest request = new AdSpireRequest();
		request.setShowId(response.getShowId());
		request.setUserId(uid);
		if (extra != null) {
			request.setExtra(extra);
		}
		// The assignment stores the JSON in extraJson and puts it in the map in one step. For
		// example, uid "u1" gives user_id "u1" and a user_custom_data JSON that holds the show id
		// and "u1".
		localMap.put("user_custom_data", this.extraJson = new Gson().toJson(request));
		rewardVideoAd.setLocalExtra(localMap);
		rewardVideoAd.load();
	}
}
