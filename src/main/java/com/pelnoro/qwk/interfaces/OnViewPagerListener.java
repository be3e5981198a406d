/*
 * Deprecated pager callbacks for init completion, page release and page selection.
 */
package com.pelnoro.qwk.interfaces;

@Deprecated
public interface OnViewPagerListener {
    void onInitComplete();

    void onPageRelease(boolean isNext,int position);

    void onPageSelected(int position,boolean isBottom);
}
