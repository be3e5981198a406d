/*
 * Shows a tip with two actions, each of which notifies the matching listener callback and then
 * dismisses. Back and outside touches are both blocked, so these two actions are the only ways to
 * close it. The listener is optional, and each action still dismisses when none is set.
 */
package com.pelnoro.qwk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.pelnoro.qwk.R;
import com.pelnoro.qwk.databinding.DialogNetbarTipBinding;

/**
 * @用途: 提示网吧
 */

public class DialogNetBarTip extends Dialog {
    private DialogNetbarTipBinding dialogNetbarTipBinding;
    private final Context mContext;
    private OnConfirmListener listener;

    public DialogNetBarTip(Context context) {
        super(context, R.style.mydialog);
        mContext = context;
        initalize();
    }

    private void initalize() {
        dialogNetbarTipBinding = DialogNetbarTipBinding.inflate(LayoutInflater.from(mContext));
        setContentView(dialogNetbarTipBinding.getRoot());
        setCanceledOnTouchOutside(false);
        // tvOperate maps to onOpeateClick and btSubmit to onConfirmClick. The callback runs before
        // dismiss.
        dialogNetbarTipBinding.tvOperate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOpeateClick();
                }
                dismiss();
            }
        });
        dialogNetbarTipBinding.btSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirmClick();
                }
                dismiss();
            }
        });
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consuming back ensures the user must pick one of the two actions.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * Both methods must be implemented, because each button calls its own callback.
     */
    public interface OnConfirmListener {
        void onConfirmClick();

        void onOpeateClick();
    }
}
