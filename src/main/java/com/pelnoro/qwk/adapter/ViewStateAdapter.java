/*
 * Serves a fixed list of prebuilt fragments to a ViewPager2 by position, with the page count equal
 * to the list size.
 */
package com.pelnoro.qwk.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.pelnoro.qwk.fragment.base.BaseFragment;

import java.util.List;

public class ViewStateAdapter extends FragmentStateAdapter {

    private final List<BaseFragment> fragments;

    public ViewStateAdapter(@NonNull FragmentActivity fragmentActivity, List<BaseFragment> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    /**
     * Use this form when the pages belong to a fragment's manager and lifecycle rather than to an
     * activity's.
     */
    public ViewStateAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<BaseFragment> fragments) {
        super(fragmentManager, lifecycle);
        this.fragments = fragments;
    }

    /**
     * Returns the stored instance at the position rather than building a new one.
     */
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
