// Stand-in for SmartRefreshLayout 1.x's ClassicsHeader (not served): a text header showing the pull state.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class ClassicsHeader extends TextView implements RefreshHeader {

    public ClassicsHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        setText("下拉可以刷新");
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            setTextColor(colors[1]);
        }
    }

    @Override
    public void onPull(int pulled, boolean releaseToRefresh, boolean refreshing) {
        // Text only, with no arrow, progress icon or last-update time as the real ClassicsHeader
        // shows.
        setText(refreshing ? "正在刷新..." : releaseToRefresh ? "释放立即刷新" : "下拉可以刷新");
    }
}
