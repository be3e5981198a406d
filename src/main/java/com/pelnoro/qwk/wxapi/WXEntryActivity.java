/*
 * Hands the intent WeChat starts this activity with to the SDK, which calls back onReq or onResp
 * on this object. Each callback, and an intent the SDK does not handle, ends in finish(). The
 * login code is written to SecurePreferences before the EventBus event is posted, so subscribers
 * can read it when they handle the event.
 */
package com.pelnoro.qwk.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pelnoro.qwk.MyApplication;
import com.pelnoro.qwk.constants.Constants;
import com.pelnoro.qwk.constants.EventKey;
import com.pelnoro.qwk.constants.SpfKey;
import com.pelnoro.qwk.utils.SecurePreferences;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信回调: WeChat starts this screen with its answer. An accepted login/bind request stores the
 * code under WEIXINCODE and posts BING_WEIXIN when the request came from binding (BINGWX), else
 * WEIXIN_LOGIN.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // onNewIntent fires when this activity is reused, and setIntent makes later getIntent
        // calls return the newest intent.
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        IWXAPI api = MyApplication.mWXApi;
        if (api == null) {
            // When the application holds no shared API object, one is created from
            // Constants.weixin_id.
            api = WXAPIFactory.createWXAPI(getApplicationContext(), Constants.weixin_id, true);
        }
        // False means the SDK did not recognise the intent, so no callback will arrive and the
        // screen closes here.
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only successful SendAuth responses are acted on; cancels, denials and other response
        // types just close.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            SecurePreferences.getInstance().edit().putString(SpfKey.WEIXINCODE, ((SendAuth.Resp) resp).code).apply();
            // The BINGWX flag, false when absent, chooses the bind event over the login event.
            if (SecurePreferences.getInstance().getBoolean(SpfKey.BINGWX, false)) {
                EventBus.getDefault().post(EventKey.BING_WEIXIN);
            } else {
                EventBus.getDefault().post(EventKey.WEIXIN_LOGIN);
            }
        }
        finish();
    }
}
