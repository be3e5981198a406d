/*
 * Lists the net bars returned by UserManager.getMyBar in a vertical RecyclerView and opens
 * NetBarActivity for a tapped entry. initUI sets up the list with an empty adapter, turns off
 * load-more and fetches once. Each pull-to-refresh fetches again through the same getData. On
 * success the list either goes to the adapter and is shown with its footer, or, when it is empty,
 * both are hidden and the no-data view is shown.
 */
package com.pelnoro.qwk.activities;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.pelnoro.qwk.R;
import com.pelnoro.qwk.activities.base.BaseActivity;
import com.pelnoro.qwk.adapter.HomeCyberAdapter;
import com.pelnoro.qwk.databinding.ActivityMyNetBarBinding;
import com.pelnoro.qwk.interfaces.AdapterClickListener;
import com.pelnoro.qwk.networds.ResponseResultListener;
import com.pelnoro.qwk.networds.UserManager;
import com.pelnoro.qwk.networds.responses.NetBarResponse;
import com.pelnoro.qwk.utils.ToolUtils;
import com.pelnoro.qwk.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的网吧
 */
public class MyNetBarActivity extends BaseActivity {

    private HomeCyberAdapter homeCyberAdapter;
    private ActivityMyNetBarBinding activityMyNetBarBinding;

    @Override
    protected View getContentViewId() {
        activityMyNetBarBinding = ActivityMyNetBarBinding.inflate(LayoutInflater.from(this));
        return activityMyNetBarBinding.getRoot();
    }

    @Override
    protected void initViewListenner() {

    }

    @Override
    protected void initUI() {
        setBaseTopTitle(false, 0, R.string.mine_netbar, 0, View
                .GONE);

        activityMyNetBarBinding.recyclerNetbar.setLayoutManager(new LinearLayoutManager(this));
        activityMyNetBarBinding.recyclerNetbar.addItemDecoration(new SpaceItemDecoration(1, ToolUtils
                .dip2px(10), false));
        // The adapter starts with an empty list, and getData's success fills it through setData.
        // adapterClickListener is a field initializer, so it is already set when it is passed in
        // here.
        activityMyNetBarBinding.recyclerNetbar.setAdapter(homeCyberAdapter=new HomeCyberAdapter(this,new ArrayList<>(),adapterClickListener));


        // getData takes no page argument, so load-more is turned off and each refresh fetches the
        // whole list again.
        activityMyNetBarBinding.refresh.setEnableLoadMore(false);
        activityMyNetBarBinding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                    getData();
            }
        });

        getData();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_backBlackBase:
                finish();
                break;
        }
    }


    private void getData(){
        UserManager.getMyBar(new ResponseResultListener<List<NetBarResponse>>() {
            @Override
            public void success(List<NetBarResponse> data, String msg) {
                // finishRefresh is called in both callbacks, so the pull spinner stops whether the
                // request succeeds or fails.
                activityMyNetBarBinding.refresh.finishRefresh();
                if (!data.isEmpty()) {
                    activityMyNetBarBinding.tvNodata.setVisibility(View.GONE);
                    activityMyNetBarBinding.recyclerNetbar.setVisibility(View.VISIBLE);
                    activityMyNetBarBinding.tvNoMoreData.setVisibility(View.VISIBLE);
                    homeCyberAdapter.setData(data);
                } else {
                    activityMyNetBarBinding.recyclerNetbar.setVisibility(View.GONE);
                    activityMyNetBarBinding.tvNoMoreData.setVisibility(View.GONE);
                    activityMyNetBarBinding.tvNodata.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void failed(String code, String msg) {
                // A failure only stops the spinner. The views keep whatever the last successful
                // fetch put there.
                activityMyNetBarBinding.refresh.finishRefresh();
            }
        });
    }

    AdapterClickListener adapterClickListener = new AdapterClickListener<NetBarResponse>() {
        @Override
        public void setOnItemClickListener(int position, NetBarResponse entity) {
            // Only netBarCode is sent. NetBarActivity therefore reads type as 0 and skips its
            // isBluetooth and url extras.
            startActivity(new Intent(MyNetBarActivity.this, NetBarActivity.class)
                    .putExtra("netBarCode", entity.getNetBar()));
        }
    };

}
