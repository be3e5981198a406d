/*
 * Shows a two-button confirmation: cancel dismisses, and OK notifies an optional listener without
 * dismissing. The listener is therefore responsible for closing the dialog after acting. Outside
 * touches are ignored, while back keeps its default cancel behavior.
 */
package com.pelnoro.qwk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.pelnoro.qwk.R;
import com.pelnoro.qwk.databinding.DialogLogoutBinding;

/**
 * @用途: 注销弹窗
 */

public class DialogLogout extends Dialog {
    private DialogLogoutBinding dialogLogoutBinding;
    private final Context mContext;
    private OnConfirmListener listener;

    public DialogLogout(Context context) {
        super(context, R.style.mydialog);
        mContext = context;
        initalize();
    }

    private void initalize() {
        dialogLogoutBinding = DialogLogoutBinding.inflate(LayoutInflater.from(mContext));
        setContentView(dialogLogoutBinding.getRoot());
        setCanceledOnTouchOutside(false);
        dialogLogoutBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        dialogLogoutBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener OK does nothing, and only cancel or back closes the dialog.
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
