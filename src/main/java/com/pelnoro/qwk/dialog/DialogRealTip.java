/*
 * Shows a tip with a close icon and a submit button, and ignores outside touches and Back. The
 * close icon always dismisses the dialog first and then calls onCancelClick if a listener is set.
 * Submit only calls onConfirmClick and leaves the dialog open, so a listener that wants it closed
 * on submit must dismiss it.
 */
package com.pelnoro.qwk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.pelnoro.qwk.R;
import com.pelnoro.qwk.databinding.DialogRealTipBinding;

public class DialogRealTip extends Dialog {

    private final Context mContext;

    private DialogRealTipBinding dialogRealTipBinding;

    private OnConfirmListener listener;

    public DialogRealTip(Context context) {
        super(context, R.style.mydialog);
        mContext = context;
        initalize();
    }

    private void initalize() {
        dialogRealTipBinding = DialogRealTipBinding.inflate(LayoutInflater.from(mContext));
        setContentView(dialogRealTipBinding.getRoot());
        setCanceledOnTouchOutside(false);

        dialogRealTipBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissed before the callback runs, so the dialog closes even when no listener
                // is set.
                dismiss();
                if(listener!=null) {
                    listener.onCancelClick();
                }
            }
        });

        dialogRealTipBinding.btSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No dismiss here, and with no listener the submit button does nothing.
                if(listener!=null) {
                    listener.onConfirmClick();
                }
            }
        });
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmListener {
        void onConfirmClick();
        void onCancelClick();
    }
}
