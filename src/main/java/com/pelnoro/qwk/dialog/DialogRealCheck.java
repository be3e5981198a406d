/*
 * Shows the name and ID number read from an ID card by OCR for the user to confirm. The confirm
 * button starts disabled while a four-second CountDownTimer shows the remaining seconds on it.
 * When the timer ends, it enables the button and both fields and sets the final label. On confirm,
 * the trimmed field values go to OnConfirmListener, so edits made after the countdown replace the
 * OCR values. Back and outside touches do not close the dialog.
 */
package com.pelnoro.qwk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.baidu.ocr.sdk.model.IDCardResult;
import com.pelnoro.qwk.R;
import com.pelnoro.qwk.databinding.DialogRealcheckBinding;
import com.pelnoro.qwk.utils.ToastUtils;

public class DialogRealCheck extends Dialog {

    private final Context mContext;
    /**
     * OCR result supplying the initial text of both fields; it is only read during construction.
     */
    private final IDCardResult idCardResult;

    private DialogRealcheckBinding dialogRealcheckBinding;

    private OnConfirmListener listener;
    private CountDownTimer myCount;

    public DialogRealCheck(Context context, IDCardResult idCardResult) {
        super(context, R.style.mydialog);
        mContext = context;
        this.idCardResult = idCardResult;
        initalize();
    }

    private void initalize() {
        dialogRealcheckBinding = DialogRealcheckBinding.inflate(LayoutInflater.from(mContext));
        setContentView(dialogRealcheckBinding.getRoot());
        setCanceledOnTouchOutside(false);

        dialogRealcheckBinding.etName.setText(idCardResult.getName().toString());
        dialogRealcheckBinding.etNo.setText(idCardResult.getIdNumber().toString());
        dialogRealcheckBinding.btRealname.setEnabled(false);
        dialogRealcheckBinding.btRealname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens without a listener. With one, an empty name or ID shows a toast
                // and keeps the dialog open; otherwise the dialog is dismissed before the values
                // are passed on.
                if (listener != null) {
                    String name = dialogRealcheckBinding.etName.getText().toString().trim();
                    String idNumber = dialogRealcheckBinding.etNo.getText().toString().trim();
                    if (TextUtils.isEmpty(name)) {
                        ToastUtils.show("请输入姓名");
                        return;
                    }
                    if (TextUtils.isEmpty(idNumber)) {
                        ToastUtils.show("请输入身份证号");
                        return;
                    }
                    dismiss();
                    listener.onConfirmClick(name,idNumber);
                }
            }
        });
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        // 4000 ms in total with 1000 ms ticks. The timer starts as soon as the dialog is
        // constructed, not when it is shown.
        myCount = new MyCount(4 * 1000, 1000);
        myCount.start();
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmListener {
        void onConfirmClick(String name, String idNumber);
    }

    //CountDownTimer 实现了倒计时的功能,其内部有两个方法需要我们实现
    class MyCount extends CountDownTimer {
        //第一个参数为总时间，第二个为间隔时间，一般为1000ms，
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        //当计时结束的时候会调用此方法
        @Override
        public void onFinish() {
            // Also makes both fields editable, so the user can change the values that are
            // submitted.
            dialogRealcheckBinding.btRealname.setEnabled(true);
            dialogRealcheckBinding.etName.setEnabled(true);
            dialogRealcheckBinding.etNo.setEnabled(true);
            dialogRealcheckBinding.btRealname.setText("确认无误");
        }

        //每隔countDownInterval秒会回调一次onTick()方法
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 2600 ms left shows as 2s.
            dialogRealcheckBinding.btRealname.setText("确认无误（" + millisUntilFinished / 1000 + "s）");
        }
    }
}
