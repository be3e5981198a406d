// Stand-in for SmartRefreshLayout 1.x's RefreshHeader (not served): a header view that shows the pull state.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    View getView();

    void setPrimaryColors(int... colors);

    /** pulled: how far the content is pulled; releaseToRefresh: past the threshold; refreshing: waiting for finishRefresh. */
    void onPull(int pulled, boolean releaseToRefresh, boolean refreshing);
}
