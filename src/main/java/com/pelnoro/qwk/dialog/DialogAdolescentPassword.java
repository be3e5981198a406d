/*
 * Shows a 302dp-wide dialog that cannot be left by touching outside or pressing back. Its two
 * close controls only notify the registered listener and never dismiss it themselves. Closing the
 * dialog is therefore entirely up to the listener, which must be set before either control is
 * clicked.
 */
package com.pelnoro.qwk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pelnoro.qwk.R;
import com.pelnoro.qwk.databinding.DialogAndolescentPasswordBinding;
import com.pelnoro.qwk.utils.ToolUtils;

/**
 * @用途: 青少年模式弹窗(需要输入密码)
 */

public class DialogAdolescentPassword extends Dialog {
    private DialogAndolescentPasswordBinding dialogAndolescentBinding;
    private final Context mContext;
    private OnConfirmListener listener;

    public DialogAdolescentPassword(Context context) {
        super(context, R.style.mydialog);
        mContext = context;
        initialize();
    }

    private void initialize() {
        dialogAndolescentBinding = DialogAndolescentPasswordBinding.inflate(LayoutInflater.from(mContext));
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ToolUtils.dip2px(302.0F);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        setContentView(dialogAndolescentBinding.getRoot());
        setCanceledOnTouchOutside(false);
        // Consuming KEYCODE_BACK on both its down and up events blocks the default cancel-on-back.
        // Other keys return false and keep their normal handling.
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        dialogAndolescentBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike DialogAdolescent, nothing here calls dismiss. Both close controls hand
                // control to the listener, which must close the dialog if that is wanted.
                listener.onConfirmClick();
            }
        });
        dialogAndolescentBinding.btClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onConfirmClick();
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
