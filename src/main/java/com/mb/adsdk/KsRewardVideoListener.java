/*
 * Handles the KsAdSDK rewarded-video load results for one slot. Errors and empty results are
 * reported to the backend and to MbRewardListener. On success it keeps the first ad on its loader
 * with a portrait play config, attaches an interaction listener for clicks, reward, close and play
 * start, and then tells MbInspireListener that the ad is cached. Backend calls use the loader's
 * api and caller.
 */
package com.mb.adsdk;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.mb.adsdk.interfaces.MbInspireListener;
import com.mb.adsdk.interfaces.MbRewardListener;
import com.mb.adsdk.networks.request.AdRequest;
import com.mb.adsdk.networks.response.AdResponse;

import java.util.List;
import java.util.Map;

public class KsRewardVideoListener implements KsLoadManager.RewardVideoAdListener {
	public final KsRewardLoader loader;
	public final AdResponse response;
	public final AdResponse.AdSlots slots;
	public final MbRewardListener rewardListener;
	public final MbInspireListener inspireListener;

	public KsRewardVideoListener(KsRewardLoader loader, AdResponse response, AdResponse.AdSlots slots, MbRewardListener rewardListener, MbInspireListener inspireListener) {
		this.loader = loader;
		this.response = response;
		this.slots = slots;
		this.rewardListener = rewardListener;
		this.inspireListener = inspireListener;
	}

	@Override
	public void onError(int code, String message) {
		AdRequest request = new AdRequest();
		request.setShowId(response.getShowId());
		request.setCode(String.valueOf(code));
		request.setCodeNo(slots.getCodeNo());
		request.setPlacementId(response.getId());
		request.setAdSlotId(slots.getId());
		request.setMessage(message);
		loader.caller.call(loader.api.reportError(request), null);
		rewardListener.fail(code, message);
	}

	@Override
	public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> rewardVideoAdList) {
		// A null or empty list counts as a failure with code 101 and a fixed message.
		if (rewardVideoAdList == null || rewardVideoAdList.isEmpty()) {
			AdRequest request = new AdRequest();
			request.setShowId(response.getShowId());
			request.setCode(String.valueOf(101));
			request.setCodeNo(slots.getCodeNo());
			request.setPlacementId(response.getId());
			request.setAdSlotId(slots.getId());
			request.setMessage("快手无激励视频广告");
			loader.caller.call(loader.api.reportError(request), null);
			rewardListener.fail(101, "快手无激励视频广告");
		} else {
			// Only the first ad is used; any others in the list are ignored.
			loader.rewardVideoAd = rewardVideoAdList.get(0);
			// showLandscape(false) builds a portrait play configuration.
			loader.playConfig = new KsVideoPlayConfig.Builder().showLandscape(false).build();
			loader.rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
				@Override
				public void onAdClicked() {
					AdRequest request = new AdRequest();
					request.setShowId(response.getShowId());
					loader.caller.call(loader.api.reportClick(request), null);
				}

				@Override
				public void onRewardVerify() {
					// The app is rewarded when the SDK verifies the reward.
					rewardListener.reward();
				}

				@Override
				public void onExtraRewardVerify(int i) {

				}

				@Override
				public void onPageDismiss() {
					rewardListener.onClose();
				}

				@Override
				public void onVideoPlayError(int i, int i1) {

				}

				@Override
				public void onVideoPlayEnd() {

				}

				@Override
				public void onVideoSkipToEnd(long l) {

				}

				@Override
				public void onVideoPlayStart() {
					AdRequest request = new AdRequest();
					request.setShowId(response.getShowId());
					request.setPlacementId(response.getId());
					request.setAdSlotId(slots.getId());
					request.setCodeNo(slots.getCodeNo());
					request.setEcpm(String.valueOf(loader.rewardVideoAd.getECPM()));
					loader.caller.call(loader.api.createAd(request), null);
					inspireListener.onAdShow();
				}

				@Override
				public void onRewardStepVerify(int i, int i1) {

				}

				@Override
				public void onRewardVerify(Map<String, Object> map) {

				}
			});
			// The cache event fires only after the interaction listener is attached, so no show
			// event can be missed.
			inspireListener.onAdCache();
		}

	}

	@Override
	public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> rewardVideoAdList) {
		if (rewardVideoAdList == null || rewardVideoAdList.isEmpty()) {
			AdRequest request = new AdRequest();
			request.setShowId(response.getShowId());
			request.setCode(String.valueOf(101));
			request.setCodeNo(slots.getCodeNo());
			request.setPlacementId(response.getId());
			request.setAdSlotId(slots.getId());
			request.setMessage("快手无激励视频广告");
			loader.caller.call(loader.api.reportError(request), null);
			rewardListener.fail(101, "快手无激励视频广告");
		}
	}
}
