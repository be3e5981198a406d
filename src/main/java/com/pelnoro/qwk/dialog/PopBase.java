/*
 * Builds a full-width popup from R.layout.pop_base showing a title, two item labels and a cancel
 * label. Taps on the two items go to the OnConfirmListener, and cancel dismisses. The popup does
 * not dim the activity itself; backgroundAlpha is public so the caller can dim it. Every
 * dismissal, including outside taps, restores alpha 1 through poponDismissListener. setTitle works
 * after construction because the constructor runs initView, which assigns tvTitle.
 */
package com.pelnoro.qwk.dialog;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelnoro.qwk.R;

public class PopBase extends PopupWindow {
    private TextView tvTitle;
    private final String title;
    private final String titleItem01;
    private final String titleItem02;
    private final Activity context;
    private OnConfirmListener listener;

    public PopBase(Activity context, String title, String titleItem01, String titleItem02) {
        this.context = context;
        this.title = title;
        this.titleItem01 = titleItem01;
        this.titleItem02 = titleItem02;
        initView();
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void initView() {
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // A non-null background is set so that outside touches can dismiss the popup on platforms
        // that require one.
        BitmapDrawable bitmapDrawable = new BitmapDrawable();
        this.setBackgroundDrawable(bitmapDrawable);
        this.setOutsideTouchable(true);
        this.setOnDismissListener(new poponDismissListener());
        // 设置弹出窗口的布局界面
        View view = LayoutInflater.from(context).inflate(R.layout.pop_base, null);
        // measure(0, 0) uses UNSPECIFIED specs, so the content's natural size is known before the
        // popup is shown.
        view.measure(0, 0);
        this.setContentView(view);
        view.findViewById(R.id.tv_pop_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvTitle = view.findViewById(R.id.tv_pop_title);
        tvTitle.setText(title);
        TextView tvItemOne = view.findViewById(R.id.tv_pop_item1);
        tvItemOne.setText(titleItem01);
        TextView tvItemTwo = view.findViewById(R.id.tv_pop_item2);
        tvItemTwo.setText(titleItem02);
        // Item taps do not dismiss the popup; with no listener set they do nothing.
        tvItemOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemOneClick();
                }
            }
        });
        tvItemTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemTwoClick();
                }
            }
        });
    }


    class poponDismissListener implements OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(context, 1f);
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(Activity mContext, float bgAlpha) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        // The exact value 1 clears FLAG_DIM_BEHIND; any other value, e.g. 0.5, sets that alpha on
        // the activity window and adds the dim flag.
        if (bgAlpha == 1) {
            mContext.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND); // everything behind this window will be dimmed.
        }
        mContext.getWindow().setAttributes(lp);
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmListener {
        void onItemOneClick();

        void onItemTwoClick();
    }
}
