/*
 * Base fragment that builds its view once and reuses it. On first creation, onCreateView takes the
 * view from setLayoutId, sets up the immersion bar, then calls initUI, initViewListener and
 * initData in that order. Later calls return the cached view without running those steps again.
 * Show and dismiss share one lazily created loading dialog.
 */
package com.pelnoro.qwk.fragment.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.pelnoro.qwk.R;
import com.pelnoro.qwk.dialog.DialogLoading;

public abstract class BaseFragment extends Fragment {

    public View view;
    private DialogLoading dialogLoading;


    public abstract View setLayoutId(LayoutInflater inflater, ViewGroup container);

    public abstract void initUI();

    public abstract void initViewListener();

    public abstract void initData();

    public ImmersionBar mImmersionBar;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A View can have only one parent, so it is detached before being handed back for a new
        // container.
        if (view != null) {
            ViewGroup p = (ViewGroup) view.getParent();
            if (p != null) {
                p.removeView(view);
            }
            return view;
        }
        if (setLayoutId(inflater, container) != null) {
            view = setLayoutId(inflater, container);
        }
        initImmersionBar();
        initUI();
        initViewListener();
        initData();
        return view;
    }

    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.navigationBarColor(R.color.colorPrimary)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    public void showLoadingDialog() {
        if (dialogLoading == null) {
            dialogLoading = new DialogLoading(getActivity());
        }
        if (!dialogLoading.isShowing()) {
            dialogLoading.show();
        }
    }

    public void dismissLoadingDialog() {
        if (dialogLoading != null && dialogLoading.isShowing()) {
            dialogLoading.dismiss();
        }
    }
}
