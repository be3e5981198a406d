/*
 * Shows a confirmation dialog that can be dismissed only with its cancel text. Back and outside
 * touches are both blocked. Confirm is passed to an optional listener and leaves the dialog open,
 * so the listener decides whether to close it.
 */
package com.pelnoro.qwk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.pelnoro.qwk.R;
import com.pelnoro.qwk.databinding.DialogBluetoothBinding;

/**
 * @用途:开启蓝牙
 */

public class DialogBluetooth extends Dialog {
    private DialogBluetoothBinding dialogBluetoothBinding;
    private final Context mContext;
    private OnConfirmListener listener;

    public DialogBluetooth(Context context) {
        super(context, R.style.mydialog);
        mContext = context;
        initalize();
    }

    private void initalize() {
        dialogBluetoothBinding = DialogBluetoothBinding.inflate(LayoutInflater.from(mContext));
        setContentView(dialogBluetoothBinding.getRoot());
        setCanceledOnTouchOutside(false);
        dialogBluetoothBinding.btSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a registered listener, confirm does nothing, and the dialog stays up
                // until cancel.
                if (listener != null) {
                    listener.onConfirmClick();
                }
            }
        });
        dialogBluetoothBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true for KEYCODE_BACK consumes it, so back never cancels the dialog;
                // other keys pass through.
                return keyCode == KeyEvent.KEYCODE_BACK;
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
