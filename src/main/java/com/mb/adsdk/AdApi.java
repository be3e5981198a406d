/*
 * Retrofit declarations for the ad backend's endpoints, each returning an RxJava Single of a
 * ParentResponse envelope that ApiCaller unwraps by its code. GET calls send a query map, and POST
 * calls send a request object as the JSON body. Placement lookups and initialisation yield an
 * AdResponse; reward, dun and event reports yield their own payload types, or Object when the body
 * is not used.
 */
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

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface AdApi {
	@GET("api/ad/placement")
	Single<ParentResponse<AdResponse>> requestPlacement(@QueryMap Map<String, String> param);
	@POST("api/dun")
	Single<ParentResponse<AdDunResponse>> requestDun(@Body AdDunRequest adDunRequest);
	@POST("api/ad/init")
	Single<ParentResponse<AdResponse>> requestInit(@Body AdInitRequest request);
	@POST("api/ad/reward")
	Single<ParentResponse<AdRewardResponse>> requestReward(@Body AdRequest request);
	/**
	 * requestReward and reportReward post to the same "api/ad/reward" path; they differ only in
	 * how the data field is typed, AdRewardResponse versus Object.
	 */
	@GET("api/ad/hasPlacement")
	Single<ParentResponse<AdResponse>> hasPlacement(@QueryMap Map<String, String> param);
	@POST("api/ad/reward")
	Single<ParentResponse<Object>> reportReward(@Body AdRequest request);
	@POST("api/ad/create")
	Single<ParentResponse<Object>> createAd(@Body AdRequest request);
	@POST("api/ad/error")
	Single<ParentResponse<Object>> reportError(@Body AdRequest request);
	@POST("api/ad/click")
	Single<ParentResponse<Object>> reportClick(@Body AdRequest request);
	@POST("api/ad/show")
	Single<ParentResponse<Object>> showAd(@Body AdRequest request);
}
