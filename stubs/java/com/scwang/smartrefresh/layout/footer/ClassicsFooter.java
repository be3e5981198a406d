// Stand-in for SmartRefreshLayout 1.x's ClassicsFooter (not served): a text footer; it keeps the arrow size but draws no arrow.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class ClassicsFooter extends TextView implements RefreshFooter {
    float drawableSize = 20;

    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setText("上拉加载更多");
    }

    public ClassicsFooter setDrawableSize(float sizeDp) {
        drawableSize = sizeDp;
        return this;
    }

    @Override
    public View getView() {
        return this;
    }
}
