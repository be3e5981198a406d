/*
 * Shows a prompt with a close icon and a confirm button, and ignores outside touches and Back.
 * Neither button dismisses the dialog itself; each only forwards to OnConfirmListener, so the
 * listener decides whether and when to close it. With no listener set, both buttons do nothing.
 */
package com.pelnoro.qwk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.pelnoro.qwk.R;
import com.pelnoro.qwk.databinding.DialogRealnameBinding;

public class DialogRealName extends Dialog {

    private final Context mContext;

    private DialogRealnameBinding dialogRealnameBinding;

    private OnConfirmListener listener;

    public DialogRealName(Context context) {
        super(context, R.style.mydialog);
        mContext = context;
        initalize();
    }

    private void initalize() {
        dialogRealnameBinding = DialogRealnameBinding.inflate(LayoutInflater.from(mContext));
        setContentView(dialogRealnameBinding.getRoot());
        setCanceledOnTouchOutside(false);

        dialogRealnameBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null) {
                    listener.onDissClick();
                }
            }
        });

        dialogRealnameBinding.btRealname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null) {
                    listener.onConfirmClick();
                }
            }
        });

        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consuming Back keeps the listener as the only path to closing the dialog.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * onDissClick is fired by the close icon and onConfirmClick by the confirm button.
     */
    public interface OnConfirmListener {
        void onConfirmClick();
        void onDissClick();
    }
}
