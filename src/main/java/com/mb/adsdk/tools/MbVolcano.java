/*
 * Runs an anti-fraud check for one of three business scenes (activity, registration, withdrawal)
 * through the MetaSec SDK, and gives the listener a boolean that allows or blocks the action. Each
 * constructor first checks that scene's remaining quota in AdQuota and answers true at once if the
 * quota is zero or less. initMetaSec either initializes the SDK and waits for the token callback,
 * or reuses an existing manager's token. Both paths lead to uploadDun, which posts the token and
 * scene data to the ad API. A successful upload lowers that scene's quota and maps response status
 * 3 or 4 to false. Missing config, a missing SDK class or a failed request all give true.
 */
package com.mb.adsdk.tools;

import android.content.Context;
import android.text.TextUtils;

import com.mb.adsdk.AdQuota;
import com.mb.adsdk.antienums.AntiEnum;
import com.mb.adsdk.antienums.AntiLoginEnum;
import com.mb.adsdk.ApiCaller;
import com.mb.adsdk.AdApi;
import com.mb.adsdk.interfaces.MbApiListener;
import com.mb.adsdk.interfaces.MbWatchManListener;
import com.mb.adsdk.networks.request.AdDunRequest;
import com.mb.adsdk.networks.response.AdDunResponse;
import com.mb.adsdk.ServiceLocator;
import com.mb.adsdk.ConfigStore;
import com.mb.adsdk.ClassChecker;
import com.volcengine.mobsecBiz.metasec.listener.ITokenObserver;
import com.volcengine.mobsecBiz.metasec.ml.MSConfig;
import com.volcengine.mobsecBiz.metasec.ml.MSManager;
import com.volcengine.mobsecBiz.metasec.ml.MSManagerUtils;

public class MbVolcano {

    public MbVolcano(Context context, MbWatchManListener mbWatchManListener) {
        if (AdQuota.inspireDunNum <= 0) {
            if (mbWatchManListener != null)
                mbWatchManListener.result(true);
            return;

        }
        // The activity scene passes the Other login code as the account type and "1" in the openId
        // slot. uploadDun then puts that value into both the activity id and the activity type.
        initMetaSec(context, AntiEnum.Activity, AntiLoginEnum.Other.getCode(), "1", "", mbWatchManListener);

    }

    public MbVolcano(Context context, String accountType, String openId, MbWatchManListener mbWatchManListener) {
        if (AdQuota.loginDunNum <= 0) {
            if (mbWatchManListener != null)
                mbWatchManListener.result(true);
            return;

        }
        // The registration scene sends no amount, so the request carries no transfer value.
        initMetaSec(context, AntiEnum.Register, accountType, openId, "", mbWatchManListener);

    }

    public MbVolcano(Context context, String accountType, String openId, String transfer, MbWatchManListener mbWatchManListener) {
        if (AdQuota.txDunNum <= 0) {
            if (mbWatchManListener != null)
                mbWatchManListener.result(true);
            return;
        }
        // Only the withdrawal scene passes a transfer value, which uploadDun sends as the amount
        // when it is non-empty.
        initMetaSec(context, AntiEnum.Withdrawal, accountType, openId, transfer, mbWatchManListener);

    }

    /**
     * @param context            上下文
     * @param antiEnum           业务类型
     * @param accountType        登录方式
     * @param openId             注册-openId，提现-openId，活动-Type
     * @param transfer           提现-金额
     * @param mbWatchManListener 回调
     */
    private void initMetaSec(Context context, AntiEnum antiEnum, String accountType, String openId, String transfer, MbWatchManListener mbWatchManListener) {
        String mbVolAppId = ConfigStore.instance.get("mbVolAppId");
        String mbVolLicense = ConfigStore.instance.get("mbVolLicense");
        String mbChannelId = ConfigStore.instance.get("mbChannelId");
        // When the app id or license is missing, or the SDK class is not on the classpath, the
        // action is allowed and no quota is used. This check runs before any MSManagerUtils call.
        if (TextUtils.isEmpty(mbVolAppId) || TextUtils.isEmpty(mbVolLicense) || !ClassChecker.isClassPresent("com.volcengine.mobsecBiz.metasec.ml.MSManager")) {
            if (mbWatchManListener != null)
                mbWatchManListener.result(true);
            return;
        }
        // No manager for this app id means this is the first use. The SDK is initialized, and the
        // check goes on only when the observer receives a token, so no scene report is made on
        // this path.
        MSManager manager = MSManagerUtils.get(mbVolAppId);
        if (manager == null) {
            MSManagerUtils.init(context, ((MSConfig.Builder) new MSConfig.Builder(mbVolAppId, mbVolLicense, 290)
                    .setChannel(mbChannelId)
                    .addDataObserver(new ITokenObserver() {
                        public void onTokenLoaded(String token) {
                            uploadDun(token, antiEnum.getType(), accountType, openId, transfer, mbWatchManListener);
                        }
                    })).build());
            MSManagerUtils.initToken(mbVolAppId);
        } else {
            manager.report(antiEnum.getCode()); //如果是提现业务接口，则上报 Withdrawal
            // With a manager already present, the scene code is reported and the current token is
            // read and uploaded right away.
            uploadDun(manager.getToken(), antiEnum.getType(), accountType, openId, transfer, mbWatchManListener);
        }
    }

    /**
     * 上传数据
     *
     * @param token              token
     * @param dunType            业务类型
     * @param accountType        登录方式
     * @param openId             openId
     * @param transfer           提现金额
     * @param mbWatchManListener 回调
     */
    private void uploadDun(String token, int dunType, String accountType, String openId, String transfer, MbWatchManListener mbWatchManListener) {
        AdApi api = ServiceLocator.getInstance().create(AdApi.class);
        ApiCaller caller = new ApiCaller();
        AdDunRequest request = new AdDunRequest();
        request.setChannel(5);
        request.setToken(token);
        request.setDunType(dunType);
        request.setAccountType(accountType);
        // For the activity scene the value fills the activity fields. For the other scenes it is
        // the user's openId. An empty value leaves all of them unset.
        if (!TextUtils.isEmpty(openId)) {
            if (dunType == AntiEnum.Activity.getType()) {
                request.setActivityId(openId);
                request.setActivityType(openId);
            } else {
                request.setOpenId(openId);
            }
        }
        if (!TextUtils.isEmpty(transfer)) {
            request.setAmount(transfer);
        }
        caller.call(api.requestDun(request), new MbApiListener<AdDunResponse>() {
            @Override
            public void onSuccess(AdDunResponse data, String msg) {
                // Quotas are lowered only on a successful response. A failed request leaves the
                // quota unchanged, so the next check for that scene still runs.
                if (dunType == AntiEnum.Register.getType())
                    AdQuota.loginDunNum--;
                else if (dunType == AntiEnum.Withdrawal.getType())
                    AdQuota.txDunNum--;
                else if (dunType == AntiEnum.Activity.getType())
                    AdQuota.inspireDunNum--;
                if (mbWatchManListener != null)
                    mbWatchManListener.result(!(data.getStatus() == 3 || data.getStatus() == 4));
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed request allows the action rather than blocking it.
                if (mbWatchManListener != null)
                    mbWatchManListener.result(true);
            }
        });
    }
}
