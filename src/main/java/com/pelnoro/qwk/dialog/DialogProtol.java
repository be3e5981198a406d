/*
 * Shows the first-run agreement prompt, where two bracketed titles inside the notice text are
 * links that open ProtocolActivity with the service or privacy code. Touching outside and pressing
 * Back are both ignored, so the user must press one of two buttons. Declining swaps this dialog
 * for a DialogReProtol that shares the same listener. Agreeing notifies the listener and stores
 * the FIRSTUSER flag in SecurePreferences.
 */
package com.pelnoro.qwk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pelnoro.qwk.R;
import com.pelnoro.qwk.activities.ProtocolActivity;
import com.pelnoro.qwk.constants.SpfKey;
import com.pelnoro.qwk.enums.WebCodeEnum;
import com.pelnoro.qwk.interfaces.AdapterClick2Listener;
import com.pelnoro.qwk.utils.SecurePreferences;

/**
 * 用户协议弹框
 */
public class DialogProtol extends Dialog {
    private final Context mContext;

    private final String protol = "请您仔细阅读《服务协议》与《隐私政策》，并确定完全了解我们对个人信息的处理规则。如您同意《服务协议》与《隐私政策》，请点击\"同意\"开始使用趣网咖，我们尽全力保护您的信息安全。";
    /**
     * Handed on unchanged to DialogReProtol when the user declines, so both dialogs report to the
     * same caller.
     */
    private final AdapterClick2Listener adapterClickListener;
    private TextView tvProtol;

    public DialogProtol(Context context, AdapterClick2Listener adapterClickListener) {
        super(context, R.style.mydialog);
        mContext = context;
        this.adapterClickListener = adapterClickListener;
        initalize();
    }

    private void initalize() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_protol, null);
        setContentView(view);
        setCanceledOnTouchOutside(false);
        tvProtol = view.findViewById(R.id.tv_protol);
        SpannableStringBuilder protolStr = new SpannableStringBuilder();
        protolStr.append(protol);
        // Spans are character ranges on the notice text, with the end exclusive: 6 to 12 is the
        // first bracketed title 《服务协议》 and 13 to 19 is the second, 《隐私政策》. Editing the text means
        // recounting these offsets.
        protolStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //跳转协议详情
                mContext.startActivity(new Intent(getContext(), ProtocolActivity.class)
                        .putExtra("code", WebCodeEnum.Service.getCode()));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                //去掉下划线
                super.updateDrawState(ds);
                ds.setColor(mContext.getResources().getColor(R.color.color_1cbf50));
                ds.setUnderlineText(false);
            }
        }, 6, 12, 0);
        tvProtol.setText(protolStr, TextView.BufferType.SPANNABLE);
        protolStr.setSpan(new ClickableSpan() {   //普通字体，添加点击
            @Override
            public void onClick(View widget) {
                //跳转协议详情
                mContext.startActivity(new Intent(getContext(), ProtocolActivity.class)
                        .putExtra("code", WebCodeEnum.Privacy.getCode()));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                //去掉下划线
                super.updateDrawState(ds);
                ds.setColor(mContext.getResources().getColor(R.color.color_1cbf50));
                ds.setUnderlineText(false);
            }
        }, 13, 19, 0);
        // LinkMovementMethod is needed for the ClickableSpans to receive taps. The transparent
        // highlight hides the background shown while a link is pressed.
        tvProtol.setMovementMethod(LinkMovementMethod.getInstance());
        // setText copies the builder into a new Spannable, so the text is set again after the
        // second span is added so that both links show.
        tvProtol.setText(protolStr, TextView.BufferType.SPANNABLE);
        tvProtol.setHighlightColor(mContext.getResources().getColor(android.R.color.transparent));

        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true for Back consumes the key, so Back neither cancels nor dismisses
                // the dialog.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });

        view.findViewById(R.id.bt_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                new DialogReProtol(mContext, adapterClickListener).show();
            }
        });
        view.findViewById(R.id.bt_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // The listener gets position 0 and an empty string, and it is called before the
                // FIRSTUSER flag is saved.
                adapterClickListener.setOnItemChildListener(0, "");
                SecurePreferences.getInstance().edit().putBoolean(SpfKey.FIRSTUSER, true).apply();
            }
        });

    }

}
