/*
 * Shows a fixed-width confirmation dialog with two dismiss controls and one action that notifies a
 * single registered listener. Construction inflates the layout and wires the handlers, so the
 * dialog is ready to show. Only the listener must be registered afterwards. Unlike the password
 * variant, touching outside or pressing back closes it.
 */
package com.pelnoro.qwk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pelnoro.qwk.R;
import com.pelnoro.qwk.databinding.DialogAndolescentBinding;
import com.pelnoro.qwk.utils.ToolUtils;

/**
 * @用途: 青少年模式弹窗(不用输入密码)
 */

public class DialogAdolescent extends Dialog {
    private DialogAndolescentBinding dialogAndolescentBinding;
    private final Context mContext;
    /**
     * The tvAndolescent handler calls this without a null check, so setOnConfirmListener must be
     * called before that view can be clicked.
     */
    private OnConfirmListener listener;

    public DialogAdolescent(Context context) {
        super(context, R.style.mydialog);
        mContext = context;
        initialize();
    }

    private void initialize() {
        dialogAndolescentBinding = DialogAndolescentBinding.inflate(LayoutInflater.from(mContext));
        Window window = getWindow();
        // Clearing the decor view's padding makes the 302dp width below apply fully to the
        // content, without the theme's window insets eating into it.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ToolUtils.dip2px(302.0F);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        setContentView(dialogAndolescentBinding.getRoot());
        setCanceledOnTouchOutside(true);
        dialogAndolescentBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        dialogAndolescentBinding.btClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        dialogAndolescentBinding.tvAndolescent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before dismiss, so it still sees the dialog as showing.
                listener.onConfirmClick();
                dismiss();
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
