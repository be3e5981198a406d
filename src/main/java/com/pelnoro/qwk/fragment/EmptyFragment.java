/*
 * Supplies a bare FrameLayout as the fragment's view and leaves every setup hook empty, so the
 * page shows nothing and loads no data.
 */
package com.pelnoro.qwk.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pelnoro.qwk.fragment.base.BaseFragment;

/**
 * 空白页：导航中暂不展示的页面（KSFragment）
 */
public class EmptyFragment extends BaseFragment {

    @Override
    public View setLayoutId(LayoutInflater inflater, ViewGroup container) {
        // The view is built in code rather than inflated, so no layout resource is needed, and
        // this code does not attach it to the container.
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void initUI() {

    }

    @Override
    public void initViewListener() {

    }

    @Override
    public void initData() {

    }
}
