/*
 * Shows the second-chance agreement prompt that DialogProtol opens after a decline, with the same
 * two clickable titles opening ProtocolActivity for the service or privacy document. Outside
 * touches and Back are ignored, so only the two buttons close it. Agreeing dismisses it and calls
 * setOnItemClickListener on the shared listener. Declining again finishes the host Activity.
 * Unlike the first prompt, this one writes nothing to preferences.
 */
package com.pelnoro.qwk.dialog;

import android.app.Activity;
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
import com.pelnoro.qwk.databinding.DialogReprotolBinding;
import com.pelnoro.qwk.enums.WebCodeEnum;
import com.pelnoro.qwk.interfaces.AdapterClick2Listener;

/**
 * 用户协议弹框
 */
public class DialogReProtol extends Dialog {
    private final Context mContext;

    private final String protol = "请阅读并同意《服务协议》及《隐私政策》后再开始我们的服务";
    private final AdapterClick2Listener adapterClickListener;
    private DialogReprotolBinding dialogReprotolBinding;

    public DialogReProtol(Context context, AdapterClick2Listener adapterClickListener) {
        super(context, R.style.mydialog);
        mContext = context;
        this.adapterClickListener = adapterClickListener;
        initalize();
    }

    private void initalize() {
        dialogReprotolBinding = DialogReprotolBinding.inflate(LayoutInflater.from(mContext));
        setContentView(dialogReprotolBinding.getRoot());
        setCanceledOnTouchOutside(false);
        SpannableStringBuilder protolStr = new SpannableStringBuilder();
        protolStr.append(protol);
        // The offsets still line up in this shorter notice. Characters 6 to 12 (end exclusive)
        // cover 《服务协议》 after the six leading characters, and 13 to 19 cover 《隐私政策》 after the
        // single 及 between them.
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
                // Both links take color_1cbf50, read from resources each time the span is drawn.
                ds.setColor(mContext.getResources().getColor(R.color.color_1cbf50));
                ds.setUnderlineText(false);
            }
        }, 6, 12, 0);
        dialogReprotolBinding.tvProtol.setText(protolStr, TextView.BufferType.SPANNABLE);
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
        // Without LinkMovementMethod the spans would draw but ignore taps. The transparent
        // highlight removes the pressed-link background.
        dialogReprotolBinding.tvProtol.setMovementMethod(LinkMovementMethod.getInstance());
        // Set again because the earlier setText copied the builder before the privacy span
        // existed; this call shows both links.
        dialogReprotolBinding.tvProtol.setText(protolStr, TextView.BufferType.SPANNABLE);
        dialogReprotolBinding.tvProtol.setHighlightColor(mContext.getResources().getColor(android.R.color.transparent));

        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consumes Back on both key-down and key-up, leaving the buttons as the only way
                // out.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });

        // Declining a second time dismisses this dialog and finishes the host Activity. The context
        // must be an Activity.
        dialogReprotolBinding.btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                ((Activity) mContext).finish();
            }
        });
        dialogReprotolBinding.btAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // This is a different listener method from the first prompt's agree button, which
                // calls setOnItemChildListener. Both pass 0 and an empty string.
                adapterClickListener.setOnItemClickListener(0, "");
            }
        });

    }

}
