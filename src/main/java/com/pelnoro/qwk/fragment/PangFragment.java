/*
 * Hosts an SDK draw widget as a child fragment. BaseFragment drives setup: initUI registers on the
 * default EventBus, then initData polls every 200 ms until MyApplication reports the SDK ready.
 * Once it is ready, initVideo builds the widget and swaps its fragment into R.id.container. Resume
 * and pause are forwarded to that child, a TT_VIDEO string event refreshes the widget, and
 * onDestroy unregisters and destroys it.
 */
package com.pelnoro.qwk.fragment;

import android.Manifest;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.pelnoro.qwk.MyApplication;
import com.pelnoro.qwk.R;
import com.pelnoro.qwk.constants.EventKey;
import com.pelnoro.qwk.constants.SpfKey;
import com.pelnoro.qwk.databinding.FragmentPangBinding;
import com.pelnoro.qwk.fragment.base.BaseFragment;
import com.pelnoro.qwk.networds.DPHolder;
import com.pelnoro.qwk.utils.SecurePreferences;
import com.pelnoro.qwk.utils.ToastUtils;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * TT视频
 */

public class PangFragment extends BaseFragment {

    private FragmentPangBinding fragmentPangBinding;
    private Fragment fragment;
    private IDPWidget draw;
    /**
     * Empty until the first onDPVideoPlay stores the map's group_id; every later play takes the
     * location branch instead.
     */
    private String groupId = "";

    @Override
    public View setLayoutId(LayoutInflater inflater, ViewGroup container) {
        // Each call inflates a new binding and overwrites this field. BaseFragment calls this
        // twice on first creation, so the field ends up holding the binding whose root becomes the
        // view.
        fragmentPangBinding = FragmentPangBinding.inflate(inflater,container,false);
        return fragmentPangBinding.getRoot();
    }

    @Override
    public void initUI() {
        // EventBus throws if the same subscriber registers twice, so the check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initViewListener() {

    }

    @Override
    public void initData() {
        if (!MyApplication.isDPInited) {
            // 等待 SDK 初始化完成后重试
            final FragmentPangBinding binding = fragmentPangBinding;
            // Repost until ready. For example, if the SDK is ready at 450 ms, the runs at 200 and
            // 400 ms repost and the run at 600 ms calls initVideo.
            fragmentPangBinding.container.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Stops polling once the view is gone or the binding was replaced, so a stale
                    // runnable never builds a widget.
                    if (getView() == null || binding != fragmentPangBinding) return;
                    initData();
                }
            }, 200);
            return;
        }

        initVideo();
    }

    private void initVideo() {
        draw = DPHolder.getInstance().buildDrawWidget(DPWidgetDrawParams.obtain()
                .hideClose(true,null)
                .hideChannelName(false)
                .titleTopMargin(30)
                .drawContentType(1)
                .hideFollow(false)
                .listener(new IDPDrawListener() {
                    @Override
                    public void onDPRefreshFinish() {
                        super.onDPRefreshFinish();
                    }

                    @Override
                    public void onDPReportResult(boolean isSuccess, @Nullable Map<String, Object> map) {
                        super.onDPReportResult(isSuccess, map);
                        if (isSuccess) {
                            ToastUtils.show("举报成功");
                        } else {
                            ToastUtils.show("举报失败，请稍后再试");
                        }
                    }

                    @Override
                    public void onDPVideoPlay(@Nullable Map<String, Object> map) {
                        super.onDPVideoPlay(map);
                        // A null map returns early; both branches below need its data.
                        if (map == null) return;

                        if (TextUtils.isEmpty(groupId)) {
                            groupId = map.get("group_id").toString();
                        } else {
                            // The Location flag is written true right after the request, whatever
                            // the user answers, so the prompt is raised at most once while that
                            // stored flag stays set.
                            boolean boo = SecurePreferences.getInstance().getBoolean(SpfKey.Location,false);
                            if (!boo) {
                                //允许位置权限
                                RxPermissions permissions = new RxPermissions(getActivity());
                                permissions.request(Manifest.permission.ACCESS_FINE_LOCATION)
                                        .subscribe();

                                SecurePreferences.getInstance().edit()
                                        .putBoolean(SpfKey.Location, true)
                                        .apply();
                            }
                        }
                    }

                    @Override
                    public void onDPClickLike(boolean isLike, @Nullable Map<String, Object> map) {
                        super.onDPClickLike(isLike, map);
                    }

                    @Override
                    public void onDPVideoPause(@Nullable Map<String, Object> map) {
                        super.onDPVideoPause(map);
                    }

                    @Override
                    public void onDPVideoContinue(@Nullable Map<String, Object> map) {
                        super.onDPVideoContinue(map);
                    }

                    @Override
                    public void onDPVideoCompletion(@Nullable Map<String, Object> map) {
                        super.onDPVideoCompletion(map);
                    }

                    @Override
                    public void onDPClickShare(@Nullable Map<String, Object> map) {
                        super.onDPClickShare(map);
                    }
                }));
        fragment = draw.getFragment();
        // replace drops any fragment already in the container. commitAllowingStateLoss lets the
        // commit go through even after state was saved, as a late retry may cause.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // fragment stays null until initVideo runs, so resume and pause are skipped before the SDK
        // is ready.
        if (fragment != null) {
            fragment.onResume();
            fragment.onHiddenChanged(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (fragment != null) {
            fragment.onPause();
            fragment.onHiddenChanged(true);
        }
    }

    @Subscribe
    public void refreshUser(String msg) {
        // Every String posted to the default EventBus lands here; only TT_VIDEO calls backRefresh.
        if (msg.equals(EventKey.TT_VIDEO)) {
            //刷新
            draw.backRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in initUI, which runs once: BaseFragment keeps the view.
        EventBus.getDefault().unregister(this);
        // draw is still null if the SDK never became ready before destroy.
        if (draw != null) {
            draw.destroy();
        }
    }
}
