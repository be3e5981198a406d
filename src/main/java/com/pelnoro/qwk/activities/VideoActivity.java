/*
 * Full-screen video page: one PangFragment in a pager whose swiping is turned off, plus a back
 * arrow. The layout's own back arrow gets this activity as its listener, and onClick closes the
 * screen when a click comes from that id.
 */
package com.pelnoro.qwk.activities;

import android.view.LayoutInflater;
import android.view.View;

import com.pelnoro.qwk.R;
import com.pelnoro.qwk.activities.base.BaseActivity;
import com.pelnoro.qwk.adapter.ViewStateAdapter;
import com.pelnoro.qwk.databinding.ActivityVideoBinding;
import com.pelnoro.qwk.fragment.PangFragment;
import com.pelnoro.qwk.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频：首页“video”入口，整页显示短视频流
 */
public class VideoActivity extends BaseActivity {

    private ActivityVideoBinding activityVideoBinding;

    @Override
    protected View getContentViewId() {
        activityVideoBinding = ActivityVideoBinding.inflate(LayoutInflater.from(this));
        return activityVideoBinding.getRoot();
    }

    @Override
    protected void initUI() {
        List<BaseFragment> fragments = new ArrayList<>();
        fragments.add(new PangFragment());
        // With user input off the pager cannot be swiped; with one page it only hosts the
        // fragment.
        activityVideoBinding.vpVideo.setUserInputEnabled(false);
        activityVideoBinding.vpVideo.setAdapter(new ViewStateAdapter(this, fragments));
    }

    @Override
    protected void initViewListenner() {
        activityVideoBinding.ivBackWhiteBase.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Matched by id alone, so any clicked view with iv_backWhiteBase that reports here closes
        // this screen.
        if (v.getId() == R.id.iv_backWhiteBase) {
            finish();
        }
    }
}
