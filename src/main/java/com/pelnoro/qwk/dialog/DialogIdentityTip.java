/*
 * Shows an identity-verification prompt whose close icon dismisses it and whose submit button
 * notifies an optional listener. Submit does not dismiss, so the listener must close the dialog if
 * needed. Outside touches are ignored, but back still cancels.
 */
package com.pelnoro.qwk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.pelnoro.qwk.R;
import com.pelnoro.qwk.databinding.DialogIdentityTipBinding;

/**
 * @用途: 实名认证提示
 */

public class DialogIdentityTip extends Dialog {
    private DialogIdentityTipBinding dialogIdentityTipBinding;
    private final Context mContext;
    private OnConfirmListener listener;

    public DialogIdentityTip(Context context) {
        super(context, R.style.mydialog);
        mContext = context;
        initalize();
    }

    private void initalize() {
        dialogIdentityTipBinding = DialogIdentityTipBinding.inflate(LayoutInflater.from(mContext));
        setContentView(dialogIdentityTipBinding.getRoot());
        setCanceledOnTouchOutside(false);
        dialogIdentityTipBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        dialogIdentityTipBinding.btSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing listener makes submit a no-op, and the dialog stays open.
                if (listener != null) {
                    listener.onConfirmClick();
                }
            }
        });
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmListener {
        void onConfirmClick();
    }
}
