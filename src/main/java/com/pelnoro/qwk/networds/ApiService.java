/*
 * Declares, for Retrofit, the HTTP endpoints of one backend: accounts and login, short videos,
 * ads, tasks and rewards, withdrawals and net-bar services. Each method is an annotated signature
 * with no body. Retrofit builds the request from the method's HTTP verb and relative path, fills
 * in any path placeholders, and adds query entries, the request body and the caller's header map.
 * Every call returns an rx Observable of ResponseParent<T>, where T is the expected payload type.
 * Headers are passed on every call, so callers must supply any auth or device headers each time.
 */
package com.pelnoro.qwk.networds;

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

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Retrofit.create turns this interface into a proxy, and each method call yields a cold
 * Observable. With Retrofit's RxJava adapter, the request is sent only when a subscriber
 * subscribes, and again for each new subscription. A successful response is converted into
 * ResponseParent<T>. A non-2xx status or an I/O failure arrives through onError instead. Relative
 * paths are resolved against the base URL, so "video/categorys/" keeps its trailing slash.
 * Retrofit throws an exception if a header map, query map or path value is null.
 */
public interface ApiService {



    /**
     * 登录
     * @param requestBody
     * @param headers
     * @return
     */
    @POST("account/login")
    Observable<ResponseParent<LoginResponse>> login(@Body LoginRequest requestBody, @HeaderMap Map<String, String> headers);

    /**
     * 获取验证码
     *
     * @param requestBody
     * @param headers
     * @return
     */
    @POST("common/sms_code")
    Observable<ResponseParent<String>> code(@Body CodeRequest requestBody, @HeaderMap Map<String, String> headers);

    /**
     * 广告
     *
     * @param headers
     * @return
     */
    @GET("ad/banner")
    Observable<ResponseParent<List<BannerResponse>>> getBannerResponse(@HeaderMap Map<String, String> headers);

    /**
     * Uses the same pattern as getBannerResponse, a GET with only headers and no query or body,
     * but on ad/banner2. The payload is parsed as a list of HomeOperateResponse instead of
     * BannerResponse. For example, a JSON array of three items yields a three-element list inside
     * the single emitted ResponseParent.
     */
    @GET("ad/banner2")
    Observable<ResponseParent<List<HomeOperateResponse>>> getListHomeResponse(@HeaderMap Map<String, String> headers);

    /**
     * 按编码获取广告
     *
     * @param headers
     * @return
     */
    @GET("ad/{code}")
    Observable<ResponseParent<List<AdResponse>>> getAd(@Path(value = "code") String code, @HeaderMap Map<String, String> headers);

    /**
     * 广告集合
     *
     * @param headers
     * @return
     */
    @GET("ad")
    Observable<ResponseParent<List<AdGatherResponse>>> getAdGether(@HeaderMap Map<String, String> headers);

    /**
     * 广告访问
     *
     * @param headers
     * @return
     */
    @POST("ad/save_view")
    Observable<ResponseParent<String>> adSaveView(@Body AdRequest requestBody, @HeaderMap Map<String, String> headers);

    /**
     * 分类
     *
     * @param headers
     * @return
     */
    @GET("video/category/{type}")
    Observable<ResponseParent<List<CategoryResponse>>> getCategrory(@Path(value = "type") int type, @HeaderMap Map<String, String> headers);

    /**
     * 全部分类
     *
     * @param headers
     * @return
     */
    @GET("video/category/all")
    Observable<ResponseParent<List<CategoryResponse>>> getCategroryAll(@HeaderMap Map<String, String> headers);

    /**
     * 分类集合
     *
     * @param headers
     * @return
     */
    @GET("video/categorys/")
    Observable<ResponseParent<List<CategoryResponse>>> getCategrorys(@HeaderMap Map<String, String> headers);

    /**
     * 视频
     *
     * @param headers
     * @return
     */
    @GET("video")
    Observable<ResponseParent<List<VideoAdvReponse>>> getVideo(@QueryMap Map<String, String> queries, @HeaderMap Map<String, String> headers);


    /**
     * 视频详情
     *
     * @param headers
     * @return
     */
    @GET("video/{id}")
    Observable<ResponseParent<VideoResponse>> getVideoDetail(@Path(value = "id") String id, @HeaderMap Map<String, String> headers);

    /**
     * 推荐
     *
     * @param headers
     * @return
     */
    @GET("video/recommend/{id}")
    Observable<ResponseParent<List<VideoResponse>>> getRecommendVideo(@Path(value = "id") String id, @HeaderMap Map<String, String> headers);

    /**
     * 收藏
     *
     * @param headers
     * @return
     */
    @POST("video/collect")
    Observable<ResponseParent<String>> getCollection(@Body VideoRequest requestBody, @HeaderMap Map<String, String> headers);

    /**
     * 点赞
     *
     * @param headers
     * @return
     */
    @POST("video/like")
    Observable<ResponseParent<String>> getLike(@Body VideoRequest requestBody, @HeaderMap Map<String, String> headers);
    /**
     * 点赞（其他）
     *
     * @param headers
     * @return
     */
    @POST("video/like_other")
    Observable<ResponseParent<String>> getLikeOther(@Body VideoRequest requestBody, @HeaderMap Map<String, String> headers);

    /**
     * 观看时长
     *
     * @param headers
     * @return
     */
    @POST("video/view")
    Observable<ResponseParent<String>> getVideoView(@Body VideoRequest requestBody, @HeaderMap Map<String, String> headers);


    /**
     * 观看时长（其他）
     *
     * @param headers
     * @return
     */
    @POST("video/view_other")
    Observable<ResponseParent<String>> getVideoViewOther(@Body VideoRequest requestBody, @HeaderMap Map<String, String> headers);
    /**
     * 不喜欢
     *
     * @param headers
     * @return
     */
    @POST("video/dislike")
    Observable<ResponseParent<String>> getDisLike(@Body VideoRequest requestBody, @HeaderMap Map<String, String> headers);

    /**
     * 视频反馈
     *
     * @param headers
     * @return
     */
    @POST("video/reflect")
    Observable<ResponseParent<String>> getReflect(@Body ReflectRequest reflectRequest, @HeaderMap Map<String, String> headers);

    /**
     * 分享视频
     *
     * @param headers
     * @return
     */
    @POST("video/share")
    Observable<ResponseParent<String>> videoShare(@Body VideoRequest requestBody, @HeaderMap Map<String, String> headers);


    /**
     * 收藏列表
     *
     * @param headers
     * @return
     */
    @GET("user/collects")
    Observable<ResponseParent<PageResponse<VideoResponse>>> getCollectionList(@QueryMap Map<String, String> queries, @HeaderMap Map<String, String> headers);


    /**
     * 喜欢列表
     *
     * @param headers
     * @return
     */
    @GET("user/like")
    Observable<ResponseParent<PageResponse<VideoResponse>>> getLikeList(@QueryMap Map<String, String> queries, @HeaderMap Map<String, String> headers);


    /**
     * 上传视频
     *
     * @param headers
     * @return
     */
    @POST("user/save_video")
    Observable<ResponseParent<String>> getSaveVideo(@Body VideoRequest requestBody, @HeaderMap Map<String, String> headers);

    /**
     * 删除视频
     *
     * @param headers
     * @return
     */
    @POST("user/delete_video")
    Observable<ResponseParent<String>> delUserVideo(@Body VideoRequest requestBody, @HeaderMap Map<String, String> headers);


    /**
     * 上传-视频列表
     *
     * @param headers
     * @return
     */
    @GET("user/video")
    Observable<ResponseParent<PageResponse<VideoResponse>>> getVideoList(@QueryMap Map<String, String> queries, @HeaderMap Map<String, String> headers);


    /**
     * 上传-视频浏览量排行
     *
     * @param headers
     * @return
     */
    @GET("user/views_top")
    Observable<ResponseParent<List<VideoResponse>>> getViewsTop(@HeaderMap Map<String, String> headers);

    /**
     * 分享信息
     *
     * @param headers
     * @return
     */
    @GET("video/s/{id}")
    Observable<ResponseParent<ShareResponse>> getShareInfo(@Path(value = "id") String id, @HeaderMap Map<String, String> headers);

    /**
     * 游戏Tab标签
     *
     * @param headers
     * @return
     */
    @GET("video/content_codeno")
    Observable<ResponseParent<List<GameTabResponse>>> getGameTab(@HeaderMap Map<String, String> headers);

    /**
     * 获取登录后的用户信息
     *
     * @param headers
     * @return
     */
    @GET("account/info")
    Observable<ResponseParent<MineResponse>> getMineInfo(@HeaderMap Map<String, String> headers);

    /**
     * 刷新tokenId
     *
     * @param headers
     * @return
     */
    @POST("account/refresh")
    Observable<ResponseParent<LoginResponse>> getToken(@Body TokenResponse tokenResponse, @HeaderMap Map<String, String> headers);

    /**
     * 修改昵称
     *
     * @param headers
     * @return
     */
    @POST("account/save_name")
    Observable<ResponseParent<String>> getSaveName(@Body MineRequest mineRequest, @HeaderMap Map<String, String> headers);

    /**
     * 保存微信
     *
     * @param headers
     * @return
     */
    @POST("account/save_wx")
    Observable<ResponseParent<String>> saveWX(@Body LoginRequest mineRequest, @HeaderMap Map<String, String> headers);

    /**
     * 修改生日
     *
     * @param headers
     * @return
     */
    @POST("account/save_birthday")
    Observable<ResponseParent<String>> saveBirthday(@Body MineRequest mineRequest, @HeaderMap Map<String, String> headers);

    /**
     * 修改性别
     *
     * @param headers
     * @return
     */
    @POST("account/save_sex")
    Observable<ResponseParent<String>> getSaveSex(@Body MineRequest mineRequest, @HeaderMap Map<String, String> headers);

    /**
     * 修改头像
     *
     * @param headers
     * @return
     */
    @POST("account/save_avatar")
    Observable<ResponseParent<String>> getSaveAvater(@Body MineRequest mineRequest, @HeaderMap Map<String, String> headers);


    /**
     * 意见反馈
     *
     * @param headers
     * @return
     */
    @POST("common/feedback")
    Observable<ResponseParent<String>> feedBack(@Body FeedbackRequest requestBody, @HeaderMap Map<String, String> headers);

    /**
     * 获取协议
     *
     * @param headers
     * @return
     */
    @GET("app/info/{code}")
    Observable<ResponseParent<ProtocolResponse>> getWeb(@Path(value = "code") String code, @HeaderMap Map<String, String> headers);

    /**
     * 获取外部配置
     *
     * @param headers
     * @return
     */
    @GET("account/foreign")
    Observable<ResponseParent<ForeignResponse>> getForeign(@HeaderMap Map<String, String> headers);

    /**
     * Shares its path with getForeign, and Retrofit tells the two apart only by HTTP verb. This
     * one POSTs the ForeignRequest as the serialized body, while getForeign GETs the stored value
     * as a ForeignResponse. The reply here carries only a String payload, so a caller that needs
     * the saved state must call getForeign afterwards. task/turntable and task/withdraw pair a GET
     * and a POST on one path in the same way.
     */
    @POST("account/foreign")
    Observable<ResponseParent<String>> saveForeign(@Body ForeignRequest requestBody, @HeaderMap Map<String, String> headers);

    /**
     * A plain GET with no path, query or body parameters; only the supplied headers shape the
     * request. Each subscription emits exactly one ResponseParent wrapping a VersionResponse and
     * then completes, or ends in onError if the call fails.
     */
    @GET("app/version")
    Observable<ResponseParent<VersionResponse>> getVersion(@HeaderMap Map<String, String> headers);

    /**
     * 上传文件
     *
     * @param headers
     * @return
     */
    @Multipart
    @POST("common/upload/{dir}")
    Observable<ResponseParent<UploadResponse>> uploadFile(@Path(value = "dir") String dir, @Part MultipartBody.Part iphoneone, @HeaderMap Map<String, String> headers);

    /**
     * 注销账号
     *
     * @param headers
     * @return
     */
    @POST("account/logout_account")
    Observable<ResponseParent<String>> logoutAccount(@HeaderMap Map<String, String> headers);

    /***
     * 上报提交终端信息
     * @param headers
     * @return
     */
    @POST("account/imie")
    Observable<ResponseParent<LoginResponse>> register(@Body IMIERequest imieRequest, @HeaderMap Map<String, String> headers);

    /**
     * 上报推送客户端
     *
     * @param headers
     * @return
     */
    @POST("account/tui_client")
    Observable<ResponseParent<String>> getClient(@Body IMIERequest imieRequest, @HeaderMap Map<String, String> headers);

    /**
     * 友盟登录
     *
     * @param headers
     * @return
     */
    @POST("account/ulogin")
    Observable<ResponseParent<LoginResponse>> umLogin(@Body LoginRequest loginRequest, @HeaderMap Map<String, String> headers);

    /**
     * 提交信息到网吧
     *
     * @param headers
     * @return
     */
    @POST("account/to_netbar")
    Observable<ResponseParent<String>> toNetBar(@Body NetBarRequest loginRequest, @HeaderMap Map<String, String> headers);

    /**
     * 扫码二维码
     *
     * @param headers
     * @return
     */
    @POST("account/verify_qrcode")
    Observable<ResponseParent<ScanResponse>> verifyQrcode(@Body VerifyQrcodeRequest scanRequest, @HeaderMap Map<String, String> headers);

    /**
     * 充值网吧
     *
     * @param headers
     * @return
     */
    @POST("account/payinfo")
    Observable<ResponseParent<String>> withdNetBar(@Body WithDNetBarRequest loginRequest, @HeaderMap Map<String, String> headers);

    /**
     * 微信登录
     *
     * @param headers
     * @return
     */
    @POST("account/wxcode")
    Observable<ResponseParent<LoginResponse>> wxLogin(@Body LoginRequest loginRequest, @HeaderMap Map<String, String> headers);

    /**
     * 支付宝登录
     *
     * @param headers
     * @return
     */
    @POST("account/alipay_login")
    Observable<ResponseParent<LoginResponse>> zfbLogin(@Body LoginRequest loginRequest, @HeaderMap Map<String, String> headers);

    /**
     * 绑定手机
     *
     * @param headers
     * @return
     */
    @POST("account/bind_mobile")
    Observable<ResponseParent<String>> bingMobile(@Body LoginRequest loginRequest, @HeaderMap Map<String, String> headers);

    /**
     * 退出登录
     *
     * @param headers
     * @return
     */
    @POST("account/logout")
    Observable<ResponseParent<Boolean>> logOut(@Body TokenRequest tokenRequest, @HeaderMap Map<String, String> headers);

    /**
     * ocr解析
     *
     * @param headers
     * @return
     */
    @POST("account/ocr_name")
    Observable<ResponseParent<String>> orcName(@Body OcrNameRequest ocrnameRequest, @HeaderMap Map<String, String> headers);


    /**
     * 蓝牙验证
     *
     * @param requestBody
     * @return
     */
    @POST("account/verify_bluetooth")
    Observable<ResponseParent<String>> verifyBluetooth(@Body BluetoothRequest requestBody, @HeaderMap Map<String, String> headers);

    /**
     * 注册百度人脸
     *
     * @param headers
     * @return
     */
    @POST("account/baidu_person_verify")
    Observable<ResponseParent<String>> baiduVerify(@Body BaiduVerifyRequest baiduVerifyRequest, @HeaderMap Map<String, String> headers);


    /**
     * 头部渲染接口
     *
     * @param headers
     * @return
     */
    @GET("app/info")
    Observable<ResponseParent<List<InfoResponse>>> getInfo(@QueryMap Map<String, String> queries, @HeaderMap Map<String, String> headers);

    /**
     * 新人礼包是否领取
     *
     * @param headers
     * @return
     */
    @POST("task/newgift")
    Observable<ResponseParent<NewGiftResponse>> newGift(@Body LoginRequest loginRequest, @HeaderMap Map<String, String> headers);

    /**
     * 我的收益
     *
     * @param headers
     * @return
     */
    @POST("task/account")
    Observable<ResponseParent<TaskAcountResponse>> taskAccount(@HeaderMap Map<String, String> headers);

    /**
     * 星级
     *
     * @param headers
     * @return
     */
    @GET("account/star")
    Observable<ResponseParent<Object>> getStarInfo(@HeaderMap Map<String, String> headers);

    /**
     * 星级任务
     *
     * @param headers
     * @return
     */
    @POST("task/star")
    Observable<ResponseParent<String>> taskStr(@HeaderMap Map<String, String> headers);

    /**
     * 网吧余额
     *
     * @param headers
     * @return
     */
    @GET("account/netbar_balance/{netbarCode}")
    Observable<ResponseParent<NetBarInfoResponse.NetBarInfoBean>> getNetBarBalance(@Path(value = "netbarCode") String netbarCode, @HeaderMap Map<String, String> headers);

    /**
     * 网吧信息
     *
     * @param headers
     * @return
     */
    @GET("account/netbar_recgarge/{netbarCode}")
    Observable<ResponseParent<NetBarInfoResponse>> getNetBarInfo(@Path(value = "netbarCode") String netbarCode, @HeaderMap Map<String, String> headers);

    /**
     * 支付宝授权
     *
     * @param headers
     * @return
     */
    @POST("account/alipay_oath")
    Observable<ResponseParent<AlipayResponse>> getBindAplipy(@HeaderMap Map<String, String> headers);

    /**
     * 记录列表
     *
     * @param headers
     * @return
     */
    @GET("task/withdraw")
    Observable<ResponseParent<PageResponse<RecordResponse>>> getRecord(@QueryMap Map<String, String> queries, @HeaderMap Map<String, String> headers);

    /**
     * 保存阿里账号
     *
     * @param headers
     * @return
     */
    @POST("account/save_alipay")
    Observable<ResponseParent<String>> bindAlipay(@Body AlipayRequest loginRequest, @HeaderMap Map<String, String> headers);

    /**
     * 解绑
     *
     * @param headers
     * @return
     */
    @POST("account/unbind_alipay")
    Observable<ResponseParent<String>> unbingAlipay(@HeaderMap Map<String, String> headers);

    /**
     * 任务中心页面
     *
     * @param headers
     * @return
     */
    @POST("task")
    Observable<ResponseParent<TaskResponse>> taskList(@HeaderMap Map<String, String> headers);

    /**
     * 主动捡视频
     *
     * @param headers
     * @return
     */
    @POST("task/hey")
    Observable<ResponseParent<String>> taskHey(@HeaderMap Map<String, String> headers);


    /**
     * 提交用户领取任务
     *
     * @param headers
     * @return
     */
    @POST("task/receive")
    Observable<ResponseParent<String>> taskRecevice(@Body RecevieRequest taskedRequest, @HeaderMap Map<String, String> headers);


    /**
     * 领取转盘奖励
     *
     * @param headers
     * @return
     */
    @POST("task/receive_turntable")
    Observable<ResponseParent<String>> taskReceiveTurnTable(@Body TurntableRequest taskedRequest, @HeaderMap Map<String, String> headers);


    /**
     * 打开红包
     *
     * @param headers
     * @return
     */
    @POST("task/open")
    Observable<ResponseParent<RedbagOpenResponse>> taskRedBagOpen(@HeaderMap Map<String, String> headers);

    /**
     * 我的红包
     *
     * @param headers
     * @return
     */
    @POST("task/redbag")
    Observable<ResponseParent<RedBagResponse>> taskRedBag(@HeaderMap Map<String, String> headers);

    /**
     * 转盘抽奖
     *
     * @param headers
     * @return
     */
    @POST("task/turntable")
    Observable<ResponseParent<TurntableResultResponse>> taskTurntableResult(@HeaderMap Map<String, String> headers);

    /**
     * 推送给后台
     *
     * @param headers
     * @return
     */
    @POST("task/open_push")
    Observable<ResponseParent<String>> openPush(@Body PushRequest pushRequest, @HeaderMap Map<String, String> headers);

    /**
     * 其他
     *
     * @param headers
     * @return
     */
    @GET("task/other_setting")
    Observable<ResponseParent<OtherSettingResponse>> otherSetting(@HeaderMap Map<String, String> headers);

    /**
     * 转盘
     *
     * @param headers
     * @return
     */
    @GET("task/turntable")
    Observable<ResponseParent<TurntableResponse>> taskTurntable(@HeaderMap Map<String, String> headers);

    /**
     * 提现
     *
     * @param headers
     * @return
     */
    @POST("task/withdraw")
    Observable<ResponseParent<String>> withDraw(@Body WithDrawRequest WithDrawRequest, @HeaderMap Map<String, String> headers);


    /**
     * 提现配置
     *
     * @param headers
     * @return
     */
    @GET("task/withdraw_setting")
    Observable<ResponseParent<List<WithDrawResponse>>> taskWithDraw(@HeaderMap Map<String, String> headers);


    /**
     * 获取身份
     *
     * @param headers
     * @return
     */
    @GET("account/query_alipay_identity")
    Observable<ResponseParent<Integer>> queryAlipayIdentity(@HeaderMap Map<String, String> headers);

    /**
     * 提交身份
     *
     * @param headers
     * @return
     */
    @POST("account/alipay_identity")
    Observable<ResponseParent<AlipayIdentityResponse>> alipayIndentity(@Body AlipayIdentityRequest alipayIndentityRequest, @HeaderMap Map<String, String> headers);

    /**
     * 我的网吧
     *
     * @param headers
     * @return
     */
    @GET("account/my_netbar")
    Observable<ResponseParent<List<NetBarResponse>>> getMyBar(@HeaderMap Map<String, String> headers);

    /**
     * 上传转盘任务
     *
     * @param headers
     * @return
     */
    @POST("task/add_turntable")
    Observable<ResponseParent<String>> addTurnTable(@HeaderMap Map<String, String> headers);

    /**
     * 获取导航
     *
     * @return
     */
    @GET("app/nav")
    Observable<ResponseParent<List<NavResponse>>> getNav(@HeaderMap Map<String, String> headers);
}
