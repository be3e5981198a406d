/*
 * Static helpers that send each app request through the service returned by
 * ApiClient.getApiService() and report the outcome to a ResponseResultListener. Every method
 * follows one path: wrap the listener in a fresh subscriber from PosetSubscriber, read the stored
 * TOKEN (and for some calls the OAID) from the SecurePreferences singleton, build a request body
 * or parameter map, and wrap it in a Header whose getHashMap() becomes the headers argument. The
 * call then runs on the io scheduler, and results reach the subscriber on the Android main thread.
 * The only state shared between calls is what SecurePreferences holds at call time; this class
 * reads those values and never writes them. A few calls pass an anonymous listener with empty
 * bodies, so nothing hears their outcome.
 */
package com.pelnoro.qwk.networds;

import android.text.TextUtils;

import com.pelnoro.qwk.constants.Constants;
import com.pelnoro.qwk.constants.SpfKey;
import com.pelnoro.qwk.networds.requests.AdRequest;
import com.pelnoro.qwk.networds.requests.AlipayIdentityRequest;
import com.pelnoro.qwk.networds.requests.AlipayRequest;
import com.pelnoro.qwk.networds.requests.BaiduVerifyRequest;
import com.pelnoro.qwk.networds.requests.BluetoothRequest;
import com.pelnoro.qwk.networds.requests.CodeRequest;
import com.pelnoro.qwk.networds.requests.FeedbackRequest;
import com.pelnoro.qwk.networds.requests.ForeignRequest;
import com.pelnoro.qwk.networds.requests.IMIERequest;
import com.pelnoro.qwk.networds.requests.LoginRequest;
import com.pelnoro.qwk.networds.requests.MineRequest;
import com.pelnoro.qwk.networds.requests.NetBarRequest;
import com.pelnoro.qwk.networds.requests.OcrNameRequest;
import com.pelnoro.qwk.networds.requests.PushRequest;
import com.pelnoro.qwk.networds.requests.RecevieRequest;
import com.pelnoro.qwk.networds.requests.ReflectRequest;
import com.pelnoro.qwk.networds.requests.TokenRequest;
import com.pelnoro.qwk.networds.requests.TurntableRequest;
import com.pelnoro.qwk.networds.requests.VerifyQrcodeRequest;
import com.pelnoro.qwk.networds.requests.VideoRequest;
import com.pelnoro.qwk.networds.requests.WithDNetBarRequest;
import com.pelnoro.qwk.networds.requests.WithDrawRequest;
import com.pelnoro.qwk.networds.responses.AdGatherResponse;
import com.pelnoro.qwk.networds.responses.AdResponse;
import com.pelnoro.qwk.networds.responses.AlipayIdentityResponse;
import com.pelnoro.qwk.networds.responses.AlipayResponse;
import com.pelnoro.qwk.networds.responses.BannerResponse;
import com.pelnoro.qwk.networds.responses.CategoryResponse;
import com.pelnoro.qwk.networds.responses.ForeignResponse;
import com.pelnoro.qwk.networds.responses.GameTabResponse;
import com.pelnoro.qwk.networds.responses.HomeOperateResponse;
import com.pelnoro.qwk.networds.responses.InfoResponse;
import com.pelnoro.qwk.networds.responses.LoginResponse;
import com.pelnoro.qwk.networds.responses.MineResponse;
import com.pelnoro.qwk.networds.responses.NavResponse;
import com.pelnoro.qwk.networds.responses.NetBarInfoResponse;
import com.pelnoro.qwk.networds.responses.NetBarResponse;
import com.pelnoro.qwk.networds.responses.NewGiftResponse;
import com.pelnoro.qwk.networds.responses.OtherSettingResponse;
import com.pelnoro.qwk.networds.responses.PageResponse;
import com.pelnoro.qwk.networds.responses.ProtocolResponse;
import com.pelnoro.qwk.networds.responses.RecordResponse;
import com.pelnoro.qwk.networds.responses.RedBagResponse;
import com.pelnoro.qwk.networds.responses.RedbagOpenResponse;
import com.pelnoro.qwk.networds.responses.ScanResponse;
import com.pelnoro.qwk.networds.responses.ShareResponse;
import com.pelnoro.qwk.networds.responses.TaskAcountResponse;
import com.pelnoro.qwk.networds.responses.TaskResponse;
import com.pelnoro.qwk.networds.responses.TokenResponse;
import com.pelnoro.qwk.networds.responses.TurntableResponse;
import com.pelnoro.qwk.networds.responses.TurntableResultResponse;
import com.pelnoro.qwk.networds.responses.UploadResponse;
import com.pelnoro.qwk.networds.responses.VersionResponse;
import com.pelnoro.qwk.networds.responses.VideoAdvReponse;
import com.pelnoro.qwk.networds.responses.VideoResponse;
import com.pelnoro.qwk.networds.responses.WithDrawResponse;
import com.pelnoro.qwk.utils.SecurePreferences;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Declares no fields and only static methods, so callers use UserManager.someCall(...) directly.
 * Calls are independent of each other except through the preference values each one reads at the
 * moment it is called.
 */
public class UserManager {

    /**
     * 获取验证码
     *
     * @param phone
     * @param responseResultListener
     */
    public static void code(String phone,String sign, ResponseResultListener<String> responseResultListener) {
        // Each call creates its own subscriber from the caller's listener, so two requests in
        // flight never share one subscriber instance.
        Subscriber subscriber = new PosetSubscriber<>().getSubscriber(responseResultListener);
        CodeRequest codeRequest = new CodeRequest(phone,sign);
        Header<CodeRequest> codeRequestHeader = new Header<>(codeRequest);
        // subscribeOn(io) runs the request off the main thread, and observeOn(mainThread) moves
        // delivery to the UI thread so listener code may touch views. unsubscribeOn(io) keeps
        // teardown off the main thread. The Subscription that subscribe returns is not kept, so
        // the method gives the caller no handle to cancel. Every later method repeats this chain
        // unchanged.
        ApiClient.getApiService()
                .code(codeRequest, codeRequestHeader.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 短信登录
     *
     * @param phone
     * @param responseResultListener
     */
    public static void login(String phone, String code, ResponseResultListener<LoginResponse> responseResultListener) {
        Subscriber subscriber = new PosetSubscriber<>().getSubscriber(responseResultListener);
        // The OAID falls back to an empty string when no value is stored under SpfKey.OAID. The
        // request is still sent in that case.
        String oaid = SecurePreferences.getInstance().getString(SpfKey.OAID, "");
        LoginRequest loginRequest = new LoginRequest(phone, code, oaid);
        Header<LoginRequest> loginRequestHeader = new Header<>(loginRequest);
        ApiClient.getApiService()
                .login(loginRequest, loginRequestHeader.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 一键登录
     *
     * @param token
     * @param responseResultListener
     */
    public static void umLogin(String token, ResponseResultListener<LoginResponse> responseResultListener) {
        Subscriber subscriber = new PosetSubscriber<>().getSubscriber(responseResultListener);
        String oaid = SecurePreferences.getInstance().getString(SpfKey.OAID, "");
        LoginRequest loginRequest = new LoginRequest(oaid, token);
        Header<LoginRequest> loginRequestHeader = new Header<>(loginRequest);
        ApiClient.getApiService()
                .umLogin(loginRequest, loginRequestHeader.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 微信登录
     *
     * @param code
     * @param state
     * @param responseResultListener
     */

    public static void wxLogin(String code, String state,String token, ResponseResultListener<LoginResponse> responseResultListener) {
        Subscriber subscriber = new PosetSubscriber<>().getSubscriber(responseResultListener);
        String oaid = SecurePreferences.getInstance().getString(SpfKey.OAID, "");
        LoginRequest loginRequest = new LoginRequest(code, state, oaid,token);
        Header<LoginRequest> loginRequestHeader = new Header<>(loginRequest);
        ApiClient.getApiService()
                .wxLogin(loginRequest, loginRequestHeader.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 支付宝登录
     */



    public static void zfbLogin(String account, String authCode,String token,String imie, ResponseResultListener<LoginResponse> responseResultListener) {
        Subscriber subscriber = new PosetSubscriber<>().getSubscriber(responseResultListener);
        String oaid = SecurePreferences.getInstance().getString(SpfKey.OAID, "");
        LoginRequest loginRequest = new LoginRequest(account, oaid, authCode,imie,token);
        Header<LoginRequest> loginRequestHeader = new Header<>(loginRequest);
        ApiClient.getApiService()
                .zfbLogin(loginRequest, loginRequestHeader.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 注册
     *
     * @param responseResultListener
     */
    public static void register(ResponseResultListener<LoginResponse> responseResultListener) {
        Subscriber subscriber = new PosetSubscriber<>().getSubscriber(responseResultListener);
        String oaid = SecurePreferences.getInstance().getString(SpfKey.OAID, "");
        IMIERequest imieRequest = new IMIERequest(oaid);
        Header<IMIERequest> imieRequestHeader = new Header<>(imieRequest);
        ApiClient.getApiService()
                .register(imieRequest, imieRequestHeader.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 获取用户信息
     *
     * @param responseResultListener
     */
    public static void getMineInfo(ResponseResultListener<MineResponse> responseResultListener) {
        Subscriber subscriber = new PosetSubscriber<>().getSubscriber(responseResultListener);
        String token = SecurePreferences.getInstance().getString(SpfKey.TOKEN, "");
        HashMap<String, String> map = new HashMap<>();
        Header<HashMap<String, String>> hashMapHeader = new Header<>(token, map);
        ApiClient.getApiService()
                .getMineInfo(hashMapHeader.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * @param responseResultListener
     */
    public static void getStarInfo(ResponseResultListener<Object> responseResultListener) {
        Subscriber subscriber = new PosetSubscriber<>().getSubscriber(responseResultListener);
        String token = SecurePreferences.getInstance().getString(SpfKey.TOKEN, "");
        HashMap<String, String> map = new HashMap<>();
        Header<HashMap<String, String>> hashMapHeader = new Header<>(token, map);
        ApiClient.getApiService()
                .getStarInfo(hashMapHeader.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 获取分类
     *
     * @param responseResultListener
     */
    public static void getCategory(int state,ResponseResultListener<List<CategoryResponse>> responseResultListener) {
        Subscriber subscriber = new PosetSubscriber<>().getSubscriber(responseResultListener);
        String token = SecurePreferences.getInstance().getString(SpfKey.TOKEN, "");
        HashMap<String, String> map = new HashMap<>();
        Header<HashMap<String, String>> hashMapHeader = new Header<>(token, map);
        ApiClient.getApiService()
                .getCategrory(state,hashMapHeader.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 获取全部分类
     *
     * @param responseResultListener
     */
    public static void getCategoryAll(ResponseResultListener<List<CategoryResponse>> responseResultListener) {
        Subscriber subscriber = new PosetSubscriber<>().getSubscriber(responseResultListener);
        String token = SecurePreferences.getInstance().getString(SpfKey.TOKEN, "");
        HashMap<String, String> map = new HashMap<>();
        Header<HashMap<String, String>> hashMapHeader = new Header<>(token, map);
        ApiClient.getApiService()
                .getCategroryAll(hashMapHeader.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 获取首页视频列表
     *
     * @param page
     * @param responseResultListener
     */
    public static void getVideo(int page,int type,String category,ResponseResultListener<List<VideoAdvReponse>>responseResultListener){
        Subscriber subscriber = new PosetSubscriber<>().getSubscriber(responseResultListener);
        Map<String, String> map = new HashMap<>();
        // TextUtils.isEmpty is true for both null and "", so a blank category drops the key rather
        // than sending an empty value.
        if (!TextUtils.isEmpty(category)) {
            map.put("categoryId", category);
        }
        map.put("type", String.valueOf(type));
        map.put("page", String.valueOf(page));
        // This list uses Constants.ad_size as its page size. The like, collection, upload and
        // record lists use Constants.size instead.
        map.put("size", String.valueOf(Constants.ad_size));
        String token = SecurePreferences.getInstance().getString(SpfKey.TOKEN, "");
        // Every key is put into the map before the Header is built from it.
        Header<Map<String, String>> mapHeader = new Header<>(token, map);
        ApiClient.getApiService()
                .getVideo(map,mapHeader.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 获取首页导航
     *
     * @param responseResultListener
     */
    public static void getNav(ResponseResultListener<List<NavResponse>> responseResultListener) {
        Subscriber subscriber = new PosetSubscriber<>().getSubscriber(responseResultListener);
        HashMap<String, String> map = new HashMap<>();
        Header<HashMap<String, String>> hashMapHeader = new Header<>(map);
        ApiClient.getApiService()
                .getNav(hashMapHeader.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 接收token
     */
    public static void getToken(String token, ResponseResultListener<LoginResponse> responseResultListener) {
        Subscriber subscriber = new PosetSubscriber<>().getSubscriber(responseResultListener);
        TokenResponse tokenResponse = new TokenResponse();
        tokenResponse.setAccessToken(token);
        Header<TokenResponse> tokenResponseHeader = new Header<>(tokenResponse);
        ApiClient.getApiService()
                .getToken(tokenResponse, tokenResponseHeader.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

    }

    /**
     * 获取点赞
     * @param id
     * @param responseResultListener
     */
    public static void getlike(String id, ResponseResultListener<String> responseResultListener) {
        Subscriber subscriber = new PosetSubscriber<>().getSubscriber(responseResultListener);
        VideoRequest videoRequest = new VideoRequest();
        videoRequest.setId(id);
        String token = SecurePreferences.getInstance().getString(SpfKey.TOKEN, "");
        Header<VideoRequest> videoRequestHeader = new Header<>(token, videoRequest);
        ApiClient.getApiService()
                .getLike(videoRequest, videoRequestHeader.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 游览量观看
     * @param id
     * @param type
     */

    public static  void getlikeOther(String id,int type){
        String token;
        VideoRequest videoRequest=new VideoRequest();
        // Anonymous listener whose callbacks do nothing. It exists only so the subscriber has
        // something to deliver to.
        Subscriber subscriber = new PosetSubscriber<>().getSubscriber(new ResponseResultListener<String>() {
            @Override
            public void success(String obj, String msg) {

            }

            @Override
            public void failed(String code, String msg) {

            }
        });
        videoRequest.setId(id);
        videoRequest.setType(type);
        token=SecurePreferences.getInstance().getString(SpfKey.TOKEN,"");
        Header<VideoRequest> videoRequestHeader=new Header<>(token,videoRequest);
        ApiClient.getApiService()
                .getLikeOther(videoRequest,videoRequestHeader.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

    }

    /**
     * 取消点赞
     * @param id
     * @param responseResultListener
     */
    public static void getDislike(String id, ResponseResultListener<String> responseResultListener) {
        Subscriber subscriber = new PosetSubscriber<>().getSubscriber(responseResultListener);
        VideoRequest videoRequest = new VideoRequest();
        videoRequest.setId(id);
        String token = SecurePreferences.getInstance().getString(SpfKey.TOKEN, "");
        Header<VideoRequest> videoRequestHeader = new Header<>(token);
        ApiClient.getApiService()
                .getDisLike(videoRequest, videoRequestHeader.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 获取点赞列表
     * @param page
     * @param responseResultListener
     */
    public static void getlikeList(int page, ResponseResultListener<PageResponse<VideoResponse>> responseResultListener) {
        Subscriber subscriber = new PosetSubscriber<>().getSubscriber(responseResultListener);
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("size", String.valueOf(Constants.size));
        String token = SecurePreferences.getInstance().getString(SpfKey.TOKEN, "");
        Header<Map<String, String>> mapHeader = new Header<>(token, map);
        ApiClient.getApiService()
                .getLikeList(map, mapHeader.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 获取协议
     * @param url
     * @param responseResultListener
     */

    public static void getWeb(String url,ResponseResultListener<ProtocolResponse>responseResultListener){
        Subscriber subscriber = new PosetSubscriber<>().getSubscriber(responseResultListener);
        HashMap<String, String> map = new HashMap<>();
        Header<HashMap<String, String>> hashMapHeader = new Header<>(map);
        ApiClient.getApiService()
                .getWeb(url,hashMapHeader.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 保存昵称
     */

    public static  void getSaveName(String name, ResponseResultListener<String> responseResultListener){
        Subscriber subscriber = new PosetSubscriber<>().getSubscriber(responseResultListener);
        String token = SecurePreferences.getInstance().getString(SpfKey.TOKEN, "");
        MineRequest mineRequest=new MineRequest();
        mineRequest.setName(name);
        Header<MineRequest> mineRequestHeader=new Header<>(token,mineRequest);
        ApiClient.getApiService()
                .getSaveName(mineRequest,mineRequestHeader.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 添加到我的喜欢
     *
     * @param id
     * @param responseResultListener
     */

    public static void getCollection(String id, ResponseResultListener<String> responseResultListener) {
        Subscriber subscriber = new PosetSubscriber<>().getSubscriber(responseResultListener);
        String token = SecurePreferences.getInstance().getString(SpfKey.TOKEN, "");
        VideoRequest videoRequest = new VideoRequest();
        videoRequest.setId(id);
        Header<VideoRequest> videoRequestHeader = new Header<>(token, videoRequest);
        ApiClient.getApiService()
                .getCollection(videoRequest, videoRequestHeader.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

    }

    /**
     * 获取我的喜欢列表
     *
     * @param page
     * @param responseResultListener
     */
    public static void getCollectList(int page, ResponseResultListener<PageResponse<VideoResponse>> responseResultListener) {
        Subscriber subscriber = new PosetSubscriber<>().getSubscriber(responseResultListener);
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("size", String.valueOf(Constants.size));
        String token = SecurePreferences.getInstance().getString(SpfKey.TOKEN, "");
        Header<Map<String, String>> mapHeader = new Header<>(token, map);
        ApiClient.getApiService()
                .getCollectionList(map, mapHeader.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }


    /**
     * 获取浏览量
     *
     * @param responseResultListener
     */

    public static void getViewsTop(ResponseResultListener<List<VideoResponse>> responseResultListener) {
        Subscriber subscriber = new PosetSubscriber<>().getSubscriber(responseResultListener);
        String token = SecurePreferences.getInstance().getString(SpfKey.TOKEN, "");
        HashMap<String, String> map = new HashMap<>();
        Header<HashMap<String, String>> hashMapHeader = new Header<>(token, map);
        ApiClient.getApiService()
                .getViewsTop(hashMapHeader.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 保存性别
     * @param sex
     * @param responseResultListener
     */
    public static void getSaveSex(int sex, ResponseResultListener<String> responseResultListener) {
        Subscriber subscriber = new PosetSubscriber<>().getSubscriber(responseResultListener);
        String token = SecurePreferences.getInstance().getString(SpfKey.TOKEN, "");
        MineRequest mineRequest=new MineRequest();
        mineRequest.setSex(sex);
        Header<MineRequest> mineRequestHeader=new Header<>(token,mineRequest);
        ApiClient.getApiService()
                .getSaveSex(mineRequest,mineRequestHeader.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 查看视频详情
     *
     * @param responseResultListener
     */
    public static void getVideoView(String id,int type, ResponseResultListener<String> responseResultListener) {
        Subscriber subscriber = new PosetSubscriber<>().getSubscriber(responseResultListener);
        String token = SecurePreferences.getInstance().getString(SpfKey.TOKEN, "");
        VideoRequest videoRequest=new VideoRequest();
        videoRequest.setId(id);
        videoRequest.setType(type);
        Header<VideoRequest> videoRequestHeader=new Header<>(token,videoRequest);
        ApiClient.getApiService()
                .getVideoView(videoRequest,videoRequestHeader.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 观看视频时间
     *
     * @param id
     * @param type
     */
    public static void getVideoViewOther(String id,int type,Long time){
            // getInt defaults to 4, so when no USERTYPE is stored, or the stored value is 4, the
            // method returns and no request is made.
            if (SecurePreferences.getInstance().getInt(SpfKey.USERTYPE, 4) == 4) {
                return;
            }
             String token;
             // Empty anonymous listener: the server's reply to the duration report is ignored on
             // both paths.
             Subscriber subscriber = new PosetSubscriber<>().getSubscriber(new ResponseResultListener<String>() {
                 @Override
                 public void success(String obj, String msg) {

                 }

                 @Override
                 public void failed(String code, String msg) {

                 }
             });
             token=SecurePreferences.getInstance().getString(SpfKey.TOKEN,"");
             VideoRequest videoRequest=new VideoRequest();
             videoRequest.setId(id);
             videoRequest.setType(type);
             // time is a Long, so String.valueOf picks the Object overload. 15000L becomes
             // "15000", while a null time becomes the text "null" instead of throwing.
             videoRequest.setDuration(String.valueOf(time));
             Header<VideoRequest>videoRequestHeader=new Header<>(token,videoRequest);
             ApiClient.getApiService()
                     .getVideoViewOther(videoRequest,videoRequestHeader.getHashMap())
                     .subscribeOn(Schedulers.io())
                     .unsubscribeOn(Schedulers.io())
                     .observeOn(AndroidSchedulers.mainThread())
                     .subscribe(subscriber);
    }

    /**
     * Version lookup sends no token; the Header is built from an empty map.
     */
    public static void getVersion(ResponseResultListener<VersionResponse> responseResultListener){
        Subscriber subscriber = new PosetSubscriber<>().getSubscriber(responseResultListener);
        HashMap<String, String> map = new HashMap<>();
        Header<HashMap<String, String>> hashMapHeader = new Header<>(map);
        ApiClient.getApiService()
                .getVersion(hashMapHeader.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

    }

    /**
     * type is passed as the service's first argument. No token is read, so this works with empty
     * preferences.
     */
    public static void getAd(String type, ResponseResultListener<List<AdResponse>>responseResultListener){
        Subscriber subscriber = new PosetSubscriber<>().getSubscriber(responseResultListener);
        HashMap<String, String> map = new HashMap<>();
        Header<HashMap<String, String>> hashMapHeader = new Header<>(map);
        ApiClient.getApiService()
                .getAd(type,hashMapHeader.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

    }

    /**
     * 上传文件
     *
     * @param part
     * @param responseResultListener
     */

    public static void uploadFile(String type,MultipartBody.Part part, ResponseResultListener<UploadResponse> responseResultListener) {
        Subscriber subscriber = new PosetSubscriber<>().getSubscriber(responseResultListener);
        Header<String> headerHashMap = new Header<>();
        ApiClient.getApiService()
                .uploadFile(type, part, headerHashMap.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 提交头像
     *
     * @param avater
     * @param responseResultListener
     */

    public static void getSaveAvater(String avater, ResponseResultListener<String> responseResultListener) {
        Subscriber subscriber = new PosetSubscriber<>().getSubscriber(responseResultListener);
        String token = SecurePreferences.getInstance().getString(SpfKey.TOKEN, "");
        MineRequest mineRequest=new MineRequest();
        mineRequest.setAvatar(avater);
        Header<MineRequest> mineRequestHeader=new Header<>(token,mineRequest);
        ApiClient.getApiService()
                .getSaveAvater(mineRequest,mineRequestHeader.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 保存上传的视频
     * @param request
     * @param responseResultListener
     */
    public static void getSaveVideo(VideoRequest request, ResponseResultListener<String> responseResultListener) {
        Subscriber subscriber = new PosetSubscriber<>().getSubscriber(responseResultListener);
        String token = SecurePreferences.getInstance().getString(SpfKey.TOKEN, "");
        Header<VideoRequest> mineRequestHeader=new Header<>(token,request);
        ApiClient.getApiService()
                .getSaveVideo(request,mineRequestHeader.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 获取个人上传的视频列表
     * @param page
     * @param responseResultListener
     */

    public static void getVideoList(int page, ResponseResultListener<PageResponse<VideoResponse>> responseResultListener) {
        Subscriber subscriber = new PosetSubscriber<>().getSubscriber(responseResultListener);
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("size", String.valueOf(Constants.size));
        String token = SecurePreferences.getInstance().getString(SpfKey.TOKEN, "");
        Header<Map<String, String>> mapHeader = new Header<>(token, map);
        ApiClient.getApiService()
                .getVideoList(map, mapHeader.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Token header over an empty map. This differs from getCategoryAll only in the service method
     * it calls.
     */
    public static void getCategorys(ResponseResultListener<List<CategoryResponse>> resultListener) {
        Subscriber subscriber = new PosetSubscriber<>().getSubscriber(resultListener);
        String token = SecurePreferences.getInstance().getString(SpfKey.TOKEN, "");
        HashMap<String, String> map = new HashMap<>();
        Header<HashMap<String, String>> hashMapHeader = new Header<>(token, map);
        ApiClient.getApiService()
                .getCategrorys(hashMapHeader.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 删除用户视频
     * @param id
     * @param resultListener
     */

    public static  void  delUserVideo(String id,ResponseResultListener<String>resultListener){
        Subscriber subscriber = new PosetSubscriber<>().getSubscriber(resultListener);
        String token = SecurePreferences.getInstance().getString(SpfKey.TOKEN, "");
        VideoRequest videoRequest=new VideoRequest();
        videoRequest.setId(id);
        Header<VideoRequest> videoRequestHeader=new Header<>(token,videoRequest);
        ApiClient.getApiService()
                .delUserVideo(videoRequest,videoRequestHeader.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 提交设备号
     *
     * @param clientId
     */

   public static  void  getClient(String clientId){
       String token;
       IMIERequest imieRequest=new IMIERequest();
       Subscriber subscriber = new PosetSubscriber<>().getSubscriber(new ResponseResultListener<String>() {
           @Override
           public void success(String obj, String msg) {
           }

           @Override
           public void failed(String code, String msg) {
           }
       });
       token=SecurePreferences.getInstance().getString(SpfKey.TOKEN,"");
       imieRequest.setClientId(clientId);
       Header<IMIERequest> mapHeader = new Header<>(token,imieRequest);
       ApiClient.getApiService()
               .getClient(imieRequest,mapHeader.getHashMap())
               .subscribeOn(Schedulers.io())
               .unsubscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(subscriber);
   }

    /**
     * 获取相关视频
     *
     * @param Id
     * @param resultListener
     */


   public static void  getRecommendVideo(String Id,ResponseResultListener<List<VideoResponse>>resultListener){
       Subscriber subscriber = new PosetSubscriber<>().getSubscriber(resultListener);
       String token = SecurePreferences.getInstance().getString(SpfKey.TOKEN, "");
       HashMap<String, String> map = new HashMap<>();
       Header<HashMap<String, String>> hashMapHeader = new Header<>(token, map);
       ApiClient.getApiService()
               .getRecommendVideo(Id, hashMapHeader.getHashMap())
               .subscribeOn(Schedulers.io())
               .unsubscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(subscriber);

   }


    /**
     * 账号提现
     *
     * @param reflectRequest
     * @param responseResultListener
     */

    public static void getReflect(ReflectRequest reflectRequest, ResponseResultListener<String> responseResultListener) {
        Subscriber subscriber = new PosetSubscriber<>().getSubscriber(responseResultListener);
        String token = SecurePreferences.getInstance().getString(SpfKey.TOKEN, "");
        Header<ReflectRequest> reflectRequestHeader = new Header<>(token, reflectRequest);
        ApiClient.getApiService()
                .getReflect(reflectRequest, reflectRequestHeader.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 退出登陆
     * @param resultListener
     */
    public static  void  logOut(ResponseResultListener<Boolean>resultListener){
        Subscriber subscriber = new PosetSubscriber<>().getSubscriber(resultListener);
        String token = SecurePreferences.getInstance().getString(SpfKey.TOKEN, "");
        TokenRequest tokenRequest=new TokenRequest();
        tokenRequest.setAccessToken(token);
        Header<TokenRequest> tokenRequestHeader=new Header<>(token,tokenRequest);
        ApiClient.getApiService()
                .logOut(tokenRequest,tokenRequestHeader.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 获取分享信息
     */

     public static void getShareInfo(String id,ResponseResultListener<ShareResponse>resultListener){
         Subscriber subscriber = new PosetSubscriber<>().getSubscriber(resultListener);
         String token = SecurePreferences.getInstance().getString(SpfKey.TOKEN, "");
         HashMap<String, String> map = new HashMap<>();
         Header<HashMap<String, String>> hashMapHeader = new Header<>(token, map);
         ApiClient.getApiService()
                 .getShareInfo(id,hashMapHeader.getHashMap())
                 .subscribeOn(Schedulers.io())
                 .unsubscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(subscriber);
     }

    /**
     * 获取视频详情
     */
    public static void getVideoDetail(String id,ResponseResultListener<VideoResponse>resultListener){
        Subscriber subscriber = new PosetSubscriber<>().getSubscriber(resultListener);
        String token = SecurePreferences.getInstance().getString(SpfKey.TOKEN, "");
        HashMap<String, String> map = new HashMap<>();
        Header<HashMap<String, String>> hashMapHeader = new Header<>(token, map);
        ApiClient.getApiService()
                .getVideoDetail(id,hashMapHeader.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     *绑定手机号
     */

    public static void bingMobile(String phone,String code,ResponseResultListener<String>resultListener){

       Subscriber subscriber = new PosetSubscriber<>().getSubscriber(resultListener);
        String oaid = SecurePreferences.getInstance().getString(SpfKey.OAID, "");
        String token = SecurePreferences.getInstance().getString(SpfKey.TOKEN,"");
        LoginRequest loginRequest = new LoginRequest(phone, code, oaid);
        Header<LoginRequest> loginRequestHeader = new Header<>(token,loginRequest);
        ApiClient.getApiService()
                .bingMobile(loginRequest,loginRequestHeader .getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

    }

    /**
     *广告统计
     * @param id
     * @param type  1展示 2 点击
     * @param responseResultListener
     */
    public static void adSaveView(String id, String type, ResponseResultListener<String> responseResultListener) {
        Subscriber subscriber = new PosetSubscriber<>().getSubscriber(responseResultListener);
        String token = SecurePreferences.getInstance().getString(SpfKey.TOKEN, "");
        AdRequest adRequest = new AdRequest(id, type);
        Header<AdRequest> adRequestHeader = new Header<AdRequest>(token);
        ApiClient.getApiService()
                .adSaveView(adRequest, adRequestHeader.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

    }

    /**
     * 任务列表
     */

    public static void taskList(ResponseResultListener<TaskResponse>responseResultListener){
       Subscriber subscriber = new PosetSubscriber<>().getSubscriber(responseResultListener);
       String token = SecurePreferences.getInstance().getString(SpfKey.TOKEN, "");
       Header<String> tokenHeader = new Header<>(token);
       ApiClient.getApiService()
               .taskList(tokenHeader.getHashMap())
               .subscribeOn(Schedulers.io())
               .unsubscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(subscriber);
    }

    /**
     * 任务红包首页
     * @param responseResultListener
     */

    public static void taskRedBag(ResponseResultListener<RedBagResponse> responseResultListener) {
        // Token-only header, no body; the RedBagResponse goes straight to the listener.
        Subscriber subscriber = new PosetSubscriber<>().getSubscriber(responseResultListener);
        String token = SecurePreferences.getInstance().getString(SpfKey.TOKEN, "");
        Header<String> tokenHeader = new Header<>(token);
        ApiClient.getApiService()
                .taskRedBag(tokenHeader.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 嘿币账号信息标题
     */

    public static void taskHey(ResponseResultListener<String>responseResultListener){
       // Token-only header. The result is typed as a plain String.
       Subscriber subscriber = new PosetSubscriber<>().getSubscriber(responseResultListener);
       String token = SecurePreferences.getInstance().getString(SpfKey.TOKEN, "");
       Header<String> tokenHeader = new Header<>(token);
       ApiClient.getApiService()
               .taskHey(tokenHeader.getHashMap())
               .subscribeOn(Schedulers.io())
               .unsubscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(subscriber);
    }

    /**
     * 嘿币账号信息
     * @param responseResultListener
     */

    public static void taskAccount(ResponseResultListener<TaskAcountResponse> responseResultListener){
       // Token-only header. The result is a TaskAcountResponse.
       Subscriber subscriber = new PosetSubscriber<>().getSubscriber(responseResultListener);
       String token = SecurePreferences.getInstance().getString(SpfKey.TOKEN, "");
       Header<String> tokenHeader = new Header<>(token);
       ApiClient.getApiService()
               .taskAccount(tokenHeader.getHashMap())
               .subscribeOn(Schedulers.io())
               .unsubscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(subscriber);
    }

    /**
     * 打开 or 关闭推送
     */
    public static void openPush(Boolean isPush,ResponseResultListener<String>resultListener){

       Subscriber subscriber=new PosetSubscriber<>().getSubscriber(resultListener);
       String token = SecurePreferences.getInstance().getString(SpfKey.TOKEN, "");
       Header<String> tokenHeader = new Header<>(token);
       PushRequest request=new PushRequest(isPush);
       ApiClient.getApiService()
               .openPush(request,tokenHeader.getHashMap())
               .subscribeOn(Schedulers.io())
               .unsubscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(subscriber);
    }

    /**
     * 领取嘿币
     */
    public static void taskRecevice(String id,Boolean isDouble,int option, ResponseResultListener<String>resultListener){
       Subscriber subscriber=new PosetSubscriber<>().getSubscriber(resultListener);
       String token = SecurePreferences.getInstance().getString(SpfKey.TOKEN, "");
       RecevieRequest request=new RecevieRequest();
       request.setId(id);
       request.setDouble(isDouble);
       // An option of 0 leaves setOption uncalled, so the request keeps whatever default
       // RecevieRequest has. Example: option 3 sets 3, while option 0 sets nothing.
       if (option!=0){
           request.setOption(option);
       }
       Header<RecevieRequest> tokenHeader = new Header<>(token,request);
       ApiClient.getApiService()
               .taskRecevice(request,tokenHeader.getHashMap())
               .subscribeOn(Schedulers.io())
               .unsubscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(subscriber);
    }

    /**
     * 获取嘿币提现信息
     *
     * @param responseResultListener
     */
    public static void taskWithDraw(ResponseResultListener<List<WithDrawResponse>> responseResultListener) {
        Subscriber subscriber = new PosetSubscriber<>().getSubscriber(responseResultListener);
        String token = SecurePreferences.getInstance().getString(SpfKey.TOKEN, "");
        HashMap<String, String> map = new HashMap<>();
        Header<HashMap<String, String>> hashMapHeader = new Header<>(token, map);
        ApiClient.getApiService()
                .taskWithDraw(hashMapHeader.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 提现请求
     * @param responseResultListener
     */

    public static void withDraw(Double amount, int type,ResponseResultListener<String> responseResultListener) {
        Subscriber subscriber = new PosetSubscriber<>().getSubscriber(responseResultListener);
        String token = SecurePreferences.getInstance().getString(SpfKey.TOKEN, "");
        WithDrawRequest request = new WithDrawRequest();
        request.setAmount(amount);
        request.setType(type);
        Header<WithDrawRequest> hashMapHeader = new Header<>(token, request);
        ApiClient.getApiService()
                .withDraw(request, hashMapHeader.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 提现记录
     *
     * @param responseResultListener
     */

    public static void getRecord(int page ,ResponseResultListener<PageResponse<RecordResponse>> responseResultListener) {
        Subscriber subscriber = new PosetSubscriber<>().getSubscriber(responseResultListener);
        Map<String, String> map = new HashMap<>();
        map.put("size", String.valueOf(Constants.size));
        map.put("page", String.valueOf(page));
        String token = SecurePreferences.getInstance().getString(SpfKey.TOKEN, "");
        Header<Map<String, String>> mapHeader = new Header<>(token,map);
        ApiClient.getApiService()
                .getRecord(map, mapHeader.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 视频分享回调
     *
     * @param id
     * @param responseResultListener
     */

    public static void videoShare(String id, ResponseResultListener<String> responseResultListener) {
        Subscriber subscriber = new PosetSubscriber<>().getSubscriber(responseResultListener);
        String token = SecurePreferences.getInstance().getString(SpfKey.TOKEN, "");
        VideoRequest videoRequest = new VideoRequest();
        videoRequest.setId(id);
        Header<VideoRequest> videoRequestHeader = new Header<>(token, videoRequest);
        ApiClient.getApiService()
                .videoShare(videoRequest, videoRequestHeader.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 红包拆开
     * @param resultListener
     */

    public static void taskRedBagOpen(ResponseResultListener<RedbagOpenResponse>resultListener){
        Subscriber subscriber=new PosetSubscriber<>().getSubscriber(resultListener);
        String token = SecurePreferences.getInstance().getString(SpfKey.TOKEN, "");
        Header<String> tokenHeader = new Header<>(token);
        ApiClient.getApiService()
                .taskRedBagOpen(tokenHeader.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 转盘首页
     * @param resultListener
     */

    public static void taskTurntable(ResponseResultListener<TurntableResponse>resultListener){
       Subscriber subscriber=new PosetSubscriber<>().getSubscriber(resultListener);
       String token = SecurePreferences.getInstance().getString(SpfKey.TOKEN, "");
       HashMap<String, String> map = new HashMap<>();
       Header<HashMap<String, String>> hashMapHeader = new Header<>(token, map);
       ApiClient.getApiService()
               .taskTurntable(hashMapHeader.getHashMap())
               .subscribeOn(Schedulers.io())
               .unsubscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(subscriber);
    }

    /**
     *转盘结果
     * @param resultListener
     */
    public static void taskTurntableResult(ResponseResultListener<TurntableResultResponse>resultListener){
       Subscriber subscriber=new PosetSubscriber<>().getSubscriber(resultListener);
       String token = SecurePreferences.getInstance().getString(SpfKey.TOKEN, "");
       Header<String> stringHeader = new Header<>(token);
       ApiClient.getApiService()
               .taskTurntableResult(stringHeader.getHashMap())
               .subscribeOn(Schedulers.io())
               .unsubscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(subscriber);
    }

    /**
     * 领取转盘
     * @param number 嘿币数量
     * @param isView 是否为广告
     * @param resultListener
     */

    public static void taskReceiveTurnTable(int number, Boolean isView, ResponseResultListener<String> resultListener) {
        Subscriber subscriber = new PosetSubscriber<>().getSubscriber(resultListener);
        String token = SecurePreferences.getInstance().getString(SpfKey.TOKEN, "");
        TurntableRequest request = new TurntableRequest();
        request.setNumber(number);
        request.setIsView(isView);
        Header<TurntableRequest> stringHeader = new Header<>(token, request);
        ApiClient.getApiService()
                .taskReceiveTurnTable(request, stringHeader.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 转盘投放
     * @param resultListener
     */
    public static void addTurnTable(ResponseResultListener<String> resultListener) {
        Subscriber subscriber = new PosetSubscriber<>().getSubscriber(resultListener);
        String token = SecurePreferences.getInstance().getString(SpfKey.TOKEN, "");
        Header<String> stringHeader = new Header<>(token);
        ApiClient.getApiService()
                .addTurnTable(stringHeader.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
    /**
     *说明文字
     * @param resultListener
     */
    public static void taskStr(ResponseResultListener<String> resultListener) {
        Subscriber subscriber = new PosetSubscriber<>().getSubscriber(resultListener);
        String token = SecurePreferences.getInstance().getString(SpfKey.TOKEN, "");
        Header<String> stringHeader = new Header<>(token);
        ApiClient.getApiService()
                .taskStr(stringHeader.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     *获取已绑定的支付宝&支付宝账号
     * @param resultListener
     */

    public static void getBindAplipy(ResponseResultListener<AlipayResponse> resultListener) {
        Subscriber subscriber = new PosetSubscriber<>().getSubscriber(resultListener);
        String token = SecurePreferences.getInstance().getString(SpfKey.TOKEN, "");
        Header<String> stringHeader = new Header<>(token);
        ApiClient.getApiService()
                .getBindAplipy(stringHeader.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }


    /**
     *绑定支付宝
     * @param name the account holder's name from the binding form; null when Alipay's own sign-in binds
     * @param resultListener
     */
    public static void bindAlipy( String account, String name, String authCode, ResponseResultListener<String> resultListener) {
        Subscriber subscriber =new PosetSubscriber<>().getSubscriber(resultListener);
        String token = SecurePreferences.getInstance().getString(SpfKey.TOKEN, "");
        // The value stored under SpfKey.OAID is read into the variable imie and sent through
        // setImie. It falls back to an empty string when absent.
        String imie = SecurePreferences.getInstance().getString(SpfKey.OAID, "");
        AlipayRequest alipayRequest=new AlipayRequest();
        alipayRequest.setAlipayAccount(account);
        alipayRequest.setName(name);
        alipayRequest.setAuthCode(authCode);
        alipayRequest.setImie(imie);
        Header<AlipayRequest>alipayRequestHeader=new Header<>(token,alipayRequest);
        ApiClient.getApiService()
                .bindAlipay(alipayRequest,alipayRequestHeader.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 用户反馈
     * @param title
     * @param content
     * @param resultListener
     */

    public static void feedBack(String title,String content, ResponseResultListener<String> resultListener){
        Subscriber subscriber =new PosetSubscriber<>().getSubscriber(resultListener);
        String token = SecurePreferences.getInstance().getString(SpfKey.TOKEN, "");
        FeedbackRequest feedbackRequest=new FeedbackRequest();
        feedbackRequest.setName(title);
        feedbackRequest.setContent(content);
        Header<FeedbackRequest>feedbackRequestHeader=new Header<>(token,feedbackRequest);
        ApiClient.getApiService()
                .feedBack(feedbackRequest,feedbackRequestHeader.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     *其他设置内容
     * @param resultListener
     */
    public static  void otherSetting(ResponseResultListener<OtherSettingResponse>resultListener){
       Subscriber subscriber=new PosetSubscriber<>().getSubscriber(resultListener);
       HashMap<String, String> map = new HashMap<>();
       Header<HashMap<String, String>> hashMapHeader = new Header<>(map);
       ApiClient.getApiService()
               .otherSetting(hashMapHeader.getHashMap())
               .subscribeOn(Schedulers.io())
               .unsubscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(subscriber);
    }

    /**
     * 注销账号
     * @param resultListener
     */
    public static void logoutAccount(ResponseResultListener<String> resultListener) {
        Subscriber subscriber = new PosetSubscriber<>().getSubscriber(resultListener);
        String token = SecurePreferences.getInstance().getString(SpfKey.TOKEN, "");
        Header<String> stringHeader = new Header<>(token);
        ApiClient.getApiService()
                .logoutAccount(stringHeader.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 领取新手奖励
     * @param resultListener
     */

    public static void  newGift(ResponseResultListener<NewGiftResponse>resultListener){
       Subscriber subscriber=new PosetSubscriber<>().getSubscriber(resultListener);
        String oaid = SecurePreferences.getInstance().getString(SpfKey.OAID, "");
        String token = SecurePreferences.getInstance().getString(SpfKey.TOKEN, "");
        LoginRequest loginRequest = new LoginRequest("", "", oaid);
        Header<LoginRequest> loginRequestHeader = new Header<>(token,loginRequest);
        ApiClient.getApiService()
                .newGift(loginRequest,loginRequestHeader.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

    }

    /**
     * 绑定微信
     *
     * @param wxAccount
     * @param resultListener
     */
    public static void saveWX(String wxAccount, ResponseResultListener<String> resultListener) {
        Subscriber subscriber = new PosetSubscriber<>().getSubscriber(resultListener);
        String oaid = SecurePreferences.getInstance().getString(SpfKey.OAID, "");
        String token = SecurePreferences.getInstance().getString(SpfKey.TOKEN, "");
        LoginRequest loginRequest = new LoginRequest("", wxAccount, oaid);
        Header<LoginRequest> loginRequestHeader = new Header<>(token,loginRequest);
        ApiClient.getApiService()
                .saveWX(loginRequest,loginRequestHeader.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 保存生日
     *
     * @param birthday
     * @param resultListener
     */
    public static void saveBirthday(String birthday, ResponseResultListener<String> resultListener) {
        Subscriber subscriber = new PosetSubscriber<>().getSubscriber(resultListener);
        String token = SecurePreferences.getInstance().getString(SpfKey.TOKEN, "");
        MineRequest mineRequest = new MineRequest();
        mineRequest.setBirthday(birthday);
        Header<MineRequest> mineRequestHeader = new Header<>(token, mineRequest);
        ApiClient.getApiService()
                .saveBirthday(mineRequest, mineRequestHeader.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 获取支付宝鉴权信息
     * @param resultListener
     */
    public static void alipayIndentity(int type, ResponseResultListener<AlipayIdentityResponse>resultListener) {
        Subscriber subscriber=new PosetSubscriber<>().getSubscriber(resultListener);
        String token  = SecurePreferences.getInstance().getString(SpfKey.TOKEN, "");
        AlipayIdentityRequest request=new AlipayIdentityRequest();
        request.setType(type);
        Header<AlipayIdentityRequest> stringHeader = new Header<>(token,request);
        ApiClient.getApiService()
                .alipayIndentity(request,stringHeader.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 验证二维码信息
     * @param qrCode
     * @param latitude
     * @param longitude
     * @param resultListener
     */
    public static void verifyQrcode(String qrCode, String latitude, String longitude, ResponseResultListener<ScanResponse>resultListener) {
        Subscriber subscriber=new PosetSubscriber<>().getSubscriber(resultListener);
        String token  = SecurePreferences.getInstance().getString(SpfKey.TOKEN, "");
        // Arguments are positional (qrCode, latitude, longitude). All are Strings, so the order
        // must match the constructor.
        VerifyQrcodeRequest request=new VerifyQrcodeRequest(qrCode,latitude,longitude);
        Header<VerifyQrcodeRequest>qrcodeRequestHeader=new Header<>(token,request);
        ApiClient.getApiService()
                .verifyQrcode(request,qrcodeRequestHeader.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

    }

    /**
     * 进入网吧
     * @param faceType
     * @param qrCode
     * @param latitude
     * @param longitude
     * @param resultListener
     */
    public static void  toNetBar(String faceType, String qrCode, String latitude, String longitude, String photo,ResponseResultListener<String>resultListener){
       String  token;
       Subscriber subscriber=new PosetSubscriber<>().getSubscriber(resultListener);
       token  = SecurePreferences.getInstance().getString(SpfKey.TOKEN, "");
       // These are positional Strings (faceType, qrCode, latitude, longitude, photo); a swapped
       // pair still compiles.
       NetBarRequest request=new NetBarRequest(faceType,qrCode,latitude,longitude,photo);
       Header<NetBarRequest> stringHeader = new Header<>(token,request);
       ApiClient.getApiService()
               .toNetBar(request,stringHeader.getHashMap())
               .subscribeOn(Schedulers.io())
               .unsubscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(subscriber);
    }

    /**
     * 上传身份证照片
     * @param realName
     * @param idCard
     * @param birthday
     * @param sex
     * @param frontUrl
     * @param backUrl
     * @param resultListener
     */
    public static void orcName(String realName, String idCard, String birthday, int sex, String frontUrl, String backUrl,ResponseResultListener<String>resultListener){
        String  token;
        Subscriber subscriber=new PosetSubscriber<>().getSubscriber(resultListener);
        token  = SecurePreferences.getInstance().getString(SpfKey.TOKEN, "");
        // Positional: four Strings come before and two after the int sex. Mixing up any two of
        // the Strings still compiles.
        OcrNameRequest request=new OcrNameRequest(realName,idCard,birthday,sex,frontUrl,backUrl);
        Header<OcrNameRequest> requestHeader=new Header<>(token,request);
        ApiClient.getApiService()
                .orcName(request,requestHeader.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     *支付宝鉴权信息查询
     * @param resultListener
     */
    public static  void queryAlipayIdentity(ResponseResultListener<Integer>resultListener){
        String  token;
        Subscriber subscriber=new PosetSubscriber<>().getSubscriber(resultListener);
        token  = SecurePreferences.getInstance().getString(SpfKey.TOKEN, "");
        HashMap<String, String> map = new HashMap<>();
        Header<HashMap<String, String>> hashMapHeader = new Header<>(token,map);
        ApiClient.getApiService()
                .queryAlipayIdentity(hashMapHeader.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }


    /**
     * 百度鉴权
     * @param photo
     * @param resultListener
     */
    public static void  baiduVerify(String photo, ResponseResultListener<String>resultListener){
        String token;
        Subscriber subscriber=new PosetSubscriber<>().getSubscriber(resultListener);
        token  = SecurePreferences.getInstance().getString(SpfKey.TOKEN, "");
        BaiduVerifyRequest request=new BaiduVerifyRequest();
        request.setPhoto(photo);
        Header<BaiduVerifyRequest> requestHeader=new Header<>(token,request);
        ApiClient.getApiService()
                .baiduVerify(request,requestHeader.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 提交蓝牙mac地址
     * @param macAddress
     * @param resultListener
     */

    public static void verifyBluetooth(String macAddress,ResponseResultListener<String>resultListener){
        String token;
        Subscriber subscriber=new PosetSubscriber<>().getSubscriber(resultListener);
        token  = SecurePreferences.getInstance().getString(SpfKey.TOKEN, "");
        BluetoothRequest request=new BluetoothRequest(macAddress);
        Header<BluetoothRequest> requestHeader=new Header<>(token,request);
        ApiClient.getApiService()
                .verifyBluetooth(request,requestHeader.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 提交国际用户信息
     * @param photo
     * @param passport
     * @param passportNo
     * @param name
     * @param sex
     * @param mobile
     * @param resultListener
     */

    public static void saveForeign(String photo, String passport, String passportNo, String name, int sex, String mobile,ResponseResultListener<String>resultListener){
        String token;
        Subscriber subscriber=new PosetSubscriber<>().getSubscriber(resultListener);
        token  = SecurePreferences.getInstance().getString(SpfKey.TOKEN, "");
        // Positional: photo is a String and sex an int, so the compiler checks only
        // sex's position among the Strings.
        ForeignRequest request=new ForeignRequest(photo,passport,passportNo,name,sex,mobile);
        Header<ForeignRequest> requestHeader=new Header<>(token,request);
        ApiClient.getApiService()
                .saveForeign(request,requestHeader.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

    }

    /**
     * 获取国际用户信息
     * @param resultListener
     */
    public static void getForeign(ResponseResultListener<ForeignResponse>resultListener){
        String token;
        Subscriber subscriber=new PosetSubscriber<>().getSubscriber(resultListener);
        token  = SecurePreferences.getInstance().getString(SpfKey.TOKEN, "");
        HashMap<String, String> map = new HashMap<>();
        Header<HashMap<String, String>> hashMapHeader = new Header<>(token,map);
        ApiClient.getApiService()
                .getForeign(hashMapHeader.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 解绑支付宝
     * @param resultListener
     */
    public static void  unbingAlipay(ResponseResultListener<String>resultListener){
        String token;
        Subscriber subscriber=new PosetSubscriber<>().getSubscriber(resultListener);
        token  = SecurePreferences.getInstance().getString(SpfKey.TOKEN, "");
        Header<String> stringHeader = new Header<>(token);
        ApiClient.getApiService()
                .unbingAlipay(stringHeader.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     *
     *返回绑定网吧列表
     * @param resultListener
     */
    public static  void getMyBar(ResponseResultListener<List<NetBarResponse>>resultListener){
        String token;
        Subscriber subscriber=new PosetSubscriber<>().getSubscriber(resultListener);
        token  = SecurePreferences.getInstance().getString(SpfKey.TOKEN, "");
        HashMap<String, String> map = new HashMap<>();
        Header<HashMap<String, String>> hashMapHeader = new Header<>(token,map);
        ApiClient.getApiService()
                .getMyBar(hashMapHeader.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 返回网吧信息
     * @param netbarCode
     * @param resultListener
     */
    public static void getNetBarInfo(String netbarCode,ResponseResultListener<NetBarInfoResponse>resultListener){
       String token;
       Subscriber subscriber=new PosetSubscriber<>().getSubscriber(resultListener);
       token  = SecurePreferences.getInstance().getString(SpfKey.TOKEN, "");
       HashMap<String, String> map = new HashMap<>();
       Header<HashMap<String, String>> hashMapHeader = new Header<>(token,map);
       ApiClient.getApiService()
               .getNetBarInfo(netbarCode,hashMapHeader.getHashMap())
               .subscribeOn(Schedulers.io())
               .unsubscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(subscriber);
    }

    /**
     *网吧提现
     * @param request
     * @param resultListener
     */

    public static void withdNetBar(WithDNetBarRequest request,ResponseResultListener<String>resultListener){
        String token;
        Subscriber subscriber=new PosetSubscriber<>().getSubscriber(resultListener);
        token  = SecurePreferences.getInstance().getString(SpfKey.TOKEN, "");
        Header<WithDNetBarRequest> requestHeader=new Header<>(token,request);
        ApiClient.getApiService()
                .withdNetBar(request,requestHeader.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
    /**
     * 返回提现信息
     * @param netbarCode
     * @param resultListener
     */

    public static void getNetBarBalance(String netbarCode,ResponseResultListener<NetBarInfoResponse>resultListener){
       String token;
       Subscriber subscriber=new PosetSubscriber<>().getSubscriber(resultListener);
       token  = SecurePreferences.getInstance().getString(SpfKey.TOKEN, "");
       HashMap<String, String> map = new HashMap<>();
       Header<HashMap<String, String>> hashMapHeader = new Header<>(token,map);
       ApiClient.getApiService()
               .getNetBarBalance(netbarCode,hashMapHeader.getHashMap())
               .subscribeOn(Schedulers.io())
               .unsubscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(subscriber);
    }

    /**
     * 聚合广告开关
     * @param resultListener
     */

    public static void getAdGether(ResponseResultListener<List<AdGatherResponse>> resultListener){
        String token;
        Subscriber subscriber=new PosetSubscriber<>().getSubscriber(resultListener);
        token  = SecurePreferences.getInstance().getString(SpfKey.TOKEN, "");
        HashMap<String, String> map = new HashMap<>();
        Header<HashMap<String, String>> hashMapHeader = new Header<>(map);
        ApiClient.getApiService()
                .getAdGether(hashMapHeader.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 游戏中心分类
     * @param resultListener
     */
    public static  void getGameTab(ResponseResultListener<List<GameTabResponse>> resultListener){
        Subscriber subscriber=new PosetSubscriber<>().getSubscriber(resultListener);
        HashMap<String, String> map = new HashMap<>();
        Header<HashMap<String, String>> hashMapHeader = new Header<>(map);
        ApiClient.getApiService()
                .getGameTab(hashMapHeader.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 首页banner
     * @param resultListener
     */
    public static void getBannerResponse(ResponseResultListener<List<BannerResponse>> resultListener){
        Subscriber subscriber=new PosetSubscriber<>().getSubscriber(resultListener);
        HashMap<String, String> map = new HashMap<>();
        Header<HashMap<String, String>> hashMapHeader = new Header<>(map);
        ApiClient.getApiService()
                .getBannerResponse(hashMapHeader.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 获取首页运营位
     * @param resultListener
     */
    public static void getListHomeResponse(ResponseResultListener<List<HomeOperateResponse>> resultListener){
        Subscriber subscriber=new PosetSubscriber<>().getSubscriber(resultListener);
        HashMap<String, String> map = new HashMap<>();
        Header<HashMap<String, String>> hashMapHeader = new Header<>(map);
        ApiClient.getApiService()
                .getListHomeResponse(hashMapHeader.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 获取信息
     * @param resultListener
     */
    public static void getInfo(int id,ResponseResultListener<List<InfoResponse>> resultListener){
        String token;
        Subscriber subscriber=new PosetSubscriber<>().getSubscriber(resultListener);
        token  = SecurePreferences.getInstance().getString(SpfKey.TOKEN, "");
        Map<String, String> map = new HashMap<>();
        map.put("id",String.valueOf(id));
        Header<Map<String, String>> hashMapHeader = new Header<>(token,map);
        ApiClient.getApiService()
                .getInfo(map,hashMapHeader.getHashMap())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
