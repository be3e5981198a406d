/*
 * Offers to open a WeChat mini program whose id and optional path come from a HomeOperateResponse
 * given at construction. Pressing the go button launches it through the WeChat open SDK when an id
 * is present, or shows a toast when it is not. The dialog is dismissed either way, and the close
 * icon only dismisses.
 */
package com.pelnoro.qwk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pelnoro.qwk.R;
import com.pelnoro.qwk.constants.Constants;
import com.pelnoro.qwk.databinding.DialogGoWechatBinding;
import com.pelnoro.qwk.networds.responses.HomeOperateResponse;
import com.pelnoro.qwk.utils.ToastUtils;
import com.pelnoro.qwk.utils.UIUtils;

/**
 * @用途:跳转微信小程序
 */

public class DialogGoWechat extends Dialog {
    private DialogGoWechatBinding dialogGoWechatBinding;
    private final Context context;
    private HomeOperateResponse homeOperateResponse;

    public DialogGoWechat(Context context, HomeOperateResponse homeOperateResponse) {
        super(context, R.style.mydialog);
        // The application context is kept and used both to inflate the layout and to create the
        // WeChat API object.
        this.context = context.getApplicationContext();
        this.homeOperateResponse = homeOperateResponse;
        initalize();
    }

    private void initalize() {
        dialogGoWechatBinding = DialogGoWechatBinding.inflate(LayoutInflater.from(context));
        setContentView(dialogGoWechatBinding.getRoot());
        setCanceledOnTouchOutside(false);

        // The same sizing rule as the ad hint dialog applies: screen width minus 55dp, for example
        // 1080 - 165 = 915px at density 3.
        ViewGroup.LayoutParams layoutParams = dialogGoWechatBinding.constLayout.getLayoutParams();
        layoutParams.width = UIUtils.getScreenWidth(context) - UIUtils.dip2px(context, 55.0F);
        dialogGoWechatBinding.constLayout.setLayoutParams(layoutParams);


        dialogGoWechatBinding.ivCloseGoWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogGoWechat.this.dismiss();

            }
        });
        //立即前往
        dialogGoWechatBinding.btnGoWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or null mini program id skips the launch and shows a network-error
                // toast instead. homeOperateResponse itself must be non-null when the button is
                // clicked.
                if (!TextUtils.isEmpty(homeOperateResponse.getWxCode())) {
                    // A new API object is created on each click with the app id from Constants. No
                    // registration call is made here before sendReq.
                    IWXAPI api = WXAPIFactory.createWXAPI(context, Constants.weixin_id);
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = homeOperateResponse.getWxCode();
                    // The path is optional. When it is empty, req.path keeps its default, so the
                    // mini program opens without a specific page.
                    if (!TextUtils.isEmpty(homeOperateResponse.getWxPath())) {
                        req.path = homeOperateResponse.getWxPath();
                    }
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                    api.sendReq(req);
                } else {
                    ToastUtils.show("网络异常，请稍后再试");
                }
                // Dismiss runs in both branches, so one click always closes the dialog, whether or
                // not a launch request was sent.
                DialogGoWechat.this.dismiss();
            }
        });
    }
}
