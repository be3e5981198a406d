/*
 * Shows a centered progress layout that outside touches cannot cancel. The key listener returns
 * false for every key, so back still reaches the default handling and cancels the dialog.
 */
package com.pelnoro.qwk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.pelnoro.qwk.R;

/**
 * @用途: 进度条
 */

public class DialogLoading extends Dialog {
    private ImageView imageLoading;
    private Context context;

    public DialogLoading(Context context) {
        super(context, R.style.mydialog);
        this.context = context;
        init();
    }

    private void init() {
        // The layout is inflated with a null parent, so its root layout params come from
        // setContentView, not from a container.
        this.setContentView(LayoutInflater.from(context).inflate(R.layout.progressbar_pop, null));
        this.getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(false);
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return false;
            }
        });

    }
}
