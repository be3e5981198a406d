/*
 * Shows a modal that renders caller-supplied HTML in a WebView inside a card sized to the screen
 * width. All setup runs in the constructor, so the HTML is loaded once, there. Either of two
 * buttons dismisses the dialog. Touching outside does not close it.
 */
package com.pelnoro.qwk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelnoro.qwk.R;
import com.pelnoro.qwk.databinding.DialogAdIdentifyHintBinding;
import com.pelnoro.qwk.utils.UIUtils;

/**
 * @用途:广告标识提示框
 */

public class DialogAdIdentifyHint extends Dialog {
    private DialogAdIdentifyHintBinding dialogAdIdentifyHintBinding;
    private final Context context;
    /**
     * Only read during construction, so assigning it later would not change the displayed content.
     */
    private String contentHtml;

    public DialogAdIdentifyHint(Context context, String contentHtml) {
        super(context, R.style.mydialog);
        // The dialog's themed context is kept, so the inflated views use the dialog theme.
        this.context = getContext();
        this.contentHtml = contentHtml;
        initalize();
    }

    private void initalize() {
        dialogAdIdentifyHintBinding = DialogAdIdentifyHintBinding.inflate(LayoutInflater.from(context));
        setContentView(dialogAdIdentifyHintBinding.getRoot());
        setCanceledOnTouchOutside(false);

        // The card width is the screen width minus 55dp, which leaves side margins. For example, a
        // 1080px screen at density 3 gives 1080 - 165 = 915px, assuming dip2px multiplies by the
        // density.
        ViewGroup.LayoutParams layoutParams = dialogAdIdentifyHintBinding.consLayout.getLayoutParams();
        layoutParams.width = UIUtils.getScreenWidth(context) - UIUtils.dip2px(context, 55.0F);
        dialogAdIdentifyHintBinding.consLayout.setLayoutParams(layoutParams);
        //html格式文本-提示框内容解释
        dialogAdIdentifyHintBinding.webAdIdentifyHint.loadDataWithBaseURL(null, contentHtml, "text/html", "UTF-8", null);


        // The close icon and the confirm button behave the same. Neither reports back to the
        // caller; both only dismiss.
        dialogAdIdentifyHintBinding.ivClostAdHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogAdIdentifyHint.this.dismiss();
            }
        });
        //我知道啦
        dialogAdIdentifyHintBinding.btnKonwAdHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogAdIdentifyHint.this.dismiss();
            }
        });
    }

}
