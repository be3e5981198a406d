package com.mb.adsdk;

import com.mb.adsdk.networks.request.AdDunRequest;
import com.mb.adsdk.networks.request.AdInitRequest;
import com.mb.adsdk.networks.request.AdRequest;
import com.mb.adsdk.networks.response.AdDunResponse;
import com.mb.adsdk.networks.response.AdResponse;
import com.mb.adsdk.networks.response.AdRewardResponse;
import com.mb.adsdk.networks.response.ParentResponse;

import io.reactivex.Single;

import java.util.Map;

import unnamed.bh1;
import unnamed.ja0;
import unnamed.oc;
import unnamed.z31;

/**
 * Backend endpoints, given as paths relative to the service's base URL. Every response is wrapped
 * in ParentResponse for ApiCaller. The Object-typed reports (create, error, click, show) are
 * fire-and-forget in the shown callers.
 */
public interface AdApi {
	@ja0("api/ad/placement")
	Single<ParentResponse<AdResponse>> requestPlacement(@bh1 Map<String, String> param);
	@z31("api/dun")
	Single<ParentResponse<AdDunResponse>> requestDun(@oc AdDunRequest adDunRequest);
	@z31("api/ad/init")
	Single<ParentResponse<AdResponse>> requestInit(@oc AdInitRequest request);
	@z31("api/ad/reward")
	Single<ParentResponse<AdRewardResponse>> requestReward(@oc AdRequest request);
	@ja0("api/ad/hasPlacement")
	Single<ParentResponse<AdResponse>> hasPlacement(@bh1 Map<String, String> param);
	@z31("api/ad/create")
	Single<ParentResponse<Object>> createAd(@oc AdRequest request);
	@z31("api/ad/error")
	Single<ParentResponse<Object>> reportError(@oc AdRequest request);
	@z31("api/ad/click")
	Single<ParentResponse<Object>> reportClick(@oc AdRequest request);
	@z31("api/ad/show")
	Single<ParentResponse<Object>> showAd(@oc AdRequest request);
}
