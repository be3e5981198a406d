/*
 * Collects a required message and an optional contact field, then sends them through
 * UserManager.feedBack. A successful response clears the fields, closes the dialog, shows the
 * server's message, and notifies the optional listener. The submit handler validates input and
 * hides the keyboard before the request starts. Results arrive only through the response callback.
 */
package com.pelnoro.qwk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.pelnoro.qwk.R;
import com.pelnoro.qwk.databinding.DialogReflectBinding;
import com.pelnoro.qwk.interfaces.FeedbackListener;
import com.pelnoro.qwk.networds.ResponseResultListener;
import com.pelnoro.qwk.networds.UserManager;
import com.pelnoro.qwk.utils.ToastUtils;
import com.pelnoro.qwk.utils.ToolUtils;

/**
 * @用途: 意见反馈弹窗
 */

public class DialogFeedback extends Dialog {
    /**
     * The layout is reused, so the title and hints are assigned in code in initalize.
     */
    private DialogReflectBinding dialogReflectBinding;
    private final Context context;
    private FeedbackListener feedbackListener;

    public DialogFeedback(Context context, FeedbackListener feedbackListener) {
        super(context, R.style.mydialog);
        this.context = context;
        this.feedbackListener = feedbackListener;
        initalize();
    }

    private void initalize() {
        dialogReflectBinding = DialogReflectBinding.inflate(LayoutInflater.from(context));
        setContentView(dialogReflectBinding.getRoot());
        setCanceledOnTouchOutside(false);
        dialogReflectBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogFeedback.this.dismiss();
            }
        });
        // These values are set in code and override whatever the layout declares for the title and
        // both hints.
        dialogReflectBinding.tvTitle.setText("意见反馈");
        dialogReflectBinding.etContext.setHint("请简洁清晰描述您的建议反馈（必填）");
        dialogReflectBinding.etTitle.setHint("请留下您的邮箱/手机号/QQ（选填）");
        dialogReflectBinding.btSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String etTitle = dialogReflectBinding.etTitle.getText().toString().trim();
                String etContext = dialogReflectBinding.etContext.getText().toString().trim();
                // The contact field is optional. Input that is empty after trimming, such as "
                // ", is replaced with a fixed default string so the request always carries a
                // non-empty title.
                if (TextUtils.isEmpty(etTitle)) {
                    etTitle = "趣网咖";
                }
                // The message is required. Whitespace-only input trims to "", shows a toast, and
                // returns without a request, leaving the dialog open.
                if (TextUtils.isEmpty(etContext)) {
                    ToastUtils.show("请简洁清晰描述您的建议反馈");
                    return;
                }
                ToolUtils.hideSoftKeyboard(context, dialogReflectBinding.etContext);
                //反馈建议
                submitFeedBack(etTitle, etContext);
            }
        });
    }

    /**
     * On success the fields are cleared before dismiss, so a reshown instance starts empty. The
     * failure callback does nothing: the dialog stays open with the entered text, and no toast or
     * listener call happens.
     */
    private void submitFeedBack(String etTitle, String etContext) {
        UserManager.feedBack(etTitle, etContext, new ResponseResultListener<String>() {
            @Override
            public void success(String code, String info) {
                dialogReflectBinding.etTitle.setText("");
                dialogReflectBinding.etContext.setText("");
                dismiss();
                ToastUtils.show(info);
                if (feedbackListener != null) {
                    feedbackListener.setFeedbackSuccessListener();
                }
            }

            @Override
            public void failed(String code, String info) {

            }
        });
    }
}
