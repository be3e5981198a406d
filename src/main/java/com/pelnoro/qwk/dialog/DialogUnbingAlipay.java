/*
 * Shows a confirmation dialog that ignores taps outside it. The close icon only dismisses it,
 * while the submit button dismisses it and then calls the OnConfirmListener registered through
 * setOnConfirmListener, if one is set.
 */
package com.pelnoro.qwk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.pelnoro.qwk.R;
import com.pelnoro.qwk.databinding.DialogUnbingAlipayBinding;

public class DialogUnbingAlipay extends Dialog {
    private DialogUnbingAlipayBinding dialogUnbingAlipayBinding;
    private OnConfirmListener listener;
    private final Context mContext;

    public DialogUnbingAlipay(Context context) {
        super(context, R.style.mydialog);
        mContext = context;
        initalize();
    }

    private void initalize() {
        dialogUnbingAlipayBinding = DialogUnbingAlipayBinding.inflate(LayoutInflater.from(mContext));
        setContentView(dialogUnbingAlipayBinding.getRoot());
        setCanceledOnTouchOutside(false);
        dialogUnbingAlipayBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        dialogUnbingAlipayBinding.btSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The listener may be set at any time after construction or not at all; while it
                // is null, submit acts like close.
                if (null != listener) {
                    listener.onConfirmClick();
                }
            }
        });
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * Called once per submit tap, after the dialog has already been dismissed.
     */
    public interface OnConfirmListener {
        void onConfirmClick();
    }
}
