/*
 * Edits a nickname: the text field starts with the value given at construction and can be replaced
 * through updateNick. OK trims the input and passes it to an optional listener without dismissing,
 * and cancel dismisses. Outside touches are ignored.
 */
package com.pelnoro.qwk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.pelnoro.qwk.R;
import com.pelnoro.qwk.databinding.DialogNickBinding;

/**
 * @用途:修改昵称弹窗
 */

public class DialogNick extends Dialog {
    private DialogNickBinding dialogNickBinding;
    private final Context mContext;
    private OnConfirmListener listener;
    private final String nick;

    public DialogNick(Context context, String nick) {
        super(context, R.style.mydialog);
        mContext = context;
        this.nick = nick;
        initalize();
    }

    /**
     * The binding is created in the constructor, so this is safe to call at any time after
     * construction, including while the dialog is showing.
     */
    public void updateNick(String nickname) {
        dialogNickBinding.etDialogNick.setText(nickname);
    }

    private void initalize() {
        dialogNickBinding = DialogNickBinding.inflate(LayoutInflater.from(mContext));
        setContentView(dialogNickBinding.getRoot());
        setCanceledOnTouchOutside(false);
        dialogNickBinding.etDialogNick.setText(nick);
        //取消
        dialogNickBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //确定
        dialogNickBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input is trimmed before checking and passing it on, so " Tom " reaches the
                // listener as "Tom". Empty or whitespace-only input is ignored silently, with no
                // toast.
                String etNick = dialogNickBinding.etDialogNick.getText().toString().trim();
                if (TextUtils.isEmpty(etNick)) {
                    return;
                } else {
                    if (listener != null) {
                        // The dialog stays open after this call. The listener must dismiss it, for
                        // example once the change is saved.
                        listener.onConfirmClick(etNick);
                    }
                }
            }
        });
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmListener {
        void onConfirmClick(String newNick);
    }
}
