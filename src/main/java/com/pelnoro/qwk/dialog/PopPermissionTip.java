/*
 * Builds a full-width popup from R.layout.pop_permission showing a title and a subtitle. It dims
 * the host activity as soon as it is constructed, before it is shown. Outside touches do not close
 * it, and dismissing it returns the activity's alpha to 1.
 */
package com.pelnoro.qwk.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelnoro.qwk.R;

public class PopPermissionTip extends PopupWindow {
    private String title;
    private String subtitle;
    private Activity context;

    public PopPermissionTip(Activity context, String title, String subtitle) {
        this.context = context;
        this.title = title;
        this.subtitle = subtitle;
        initView();
    }


    public void initView() {
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗口的布局界面
        View view = LayoutInflater.from(context).inflate(R.layout.pop_permission, null);
        view.measure(0, 0);
        this.setContentView(view);
        // Dimming happens in the constructor path, so a popup that is built but never shown and
        // dismissed leaves the activity at 0.5 alpha.
        backgroundAlpha(context, 0.5f);
        this.setOutsideTouchable(false);
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(context, 1f);
            }
        });
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvSubtitle = view.findViewById(R.id.tv_subtitle);
        tvTitle.setText(title);
        tvSubtitle.setText(subtitle);
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(Activity mContext, float bgAlpha) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        // The exact comparison matches the 1f passed on dismiss, while the 0.5 from initView adds
        // FLAG_DIM_BEHIND.
        if (bgAlpha == 1) {
            mContext.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        mContext.getWindow().setAttributes(lp);
    }
}
