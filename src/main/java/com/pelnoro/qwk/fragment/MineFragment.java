/*
 * Drives the user profile tab: it shows name, ID, avatar, last net-bar visit and bar count, and
 * may show a flow ad. initData and the MINE event call getMineInfo, which either fills the view
 * from UserManager and caches profile fields in SecurePreferences or, for a stored user type of 4,
 * shows a logged-out placeholder. onResume refreshes the bar count every time and starts the ad on
 * the first resume only. onClick sends logged-out users to login for every action except settings,
 * about and closing the ad. An Operate_Success event retries the ad when an earlier attempt
 * stopped before asking for one.
 */
package com.pelnoro.qwk.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gyf.immersionbar.ImmersionBar;
import com.mb.adsdk.interfaces.MbFlowListener;
import com.mb.adsdk.interfaces.MbHasAdsListener;
import com.mb.adsdk.tools.MbFlow;
import com.mb.adsdk.tools.MbOther;
import com.pelnoro.qwk.BuildConfig;
import com.pelnoro.qwk.R;
import com.pelnoro.qwk.activities.AboutActivity;
import com.pelnoro.qwk.activities.AdolesscentActivity;
import com.pelnoro.qwk.activities.MyNetBarActivity;
import com.pelnoro.qwk.activities.PersonalActivity;
import com.pelnoro.qwk.activities.SettingActivity;
import com.pelnoro.qwk.activities.base.BaseActivity;
import com.pelnoro.qwk.constants.AdConstants;
import com.pelnoro.qwk.constants.EventKey;
import com.pelnoro.qwk.constants.SpfKey;
import com.pelnoro.qwk.databinding.FragmentMineBinding;
import com.pelnoro.qwk.dialog.DialogAdolescent;
import com.pelnoro.qwk.dialog.DialogSaoYiSao;
import com.pelnoro.qwk.fragment.base.BaseFragment;
import com.pelnoro.qwk.networds.ResponseResultListener;
import com.pelnoro.qwk.networds.UserManager;
import com.pelnoro.qwk.networds.responses.MineResponse;
import com.pelnoro.qwk.networds.responses.NetBarResponse;
import com.pelnoro.qwk.utils.ImageLoader;
import com.pelnoro.qwk.utils.SecurePreferences;
import com.pelnoro.qwk.utils.ToastUtils;
import com.pelnoro.qwk.utils.ToolUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MineFragment extends BaseFragment implements View.OnClickListener {
    private FragmentMineBinding fragmentMineBinding;

    /**
     * Set by getMineInfo and copied to the clipboard by the ID click.
     */
    private String copyIdValue;
    /**
     * Raw last-visit string from the server; null or empty means no visit, which both the date
     * label and the last-visit click check.
     */
    private String lastNetBarTime;
    /**
     * Guards onResume so getFlowAd is called only on the first resume of this instance.
     */
    private boolean isShowAd = false;
    /**
     * Set once getFlowAd passes its preference checks and asks whether an ad exists; false means
     * no ad request has gone out yet.
     */
    private boolean isShowFlow = false;
    /**
     * Created on the first last-visit click and reused afterwards.
     */
    private DialogSaoYiSao dialogSaoYiSao;

    @Override
    public View setLayoutId(LayoutInflater inflater, ViewGroup container) {
        fragmentMineBinding = FragmentMineBinding.inflate(inflater, container, false);
        return fragmentMineBinding.getRoot();
    }

    @Override
    public void initUI() {
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initUI from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Pads the title view by the status bar height so it sits below the immersive status bar.
        ImmersionBar.setTitleBar(getActivity(), fragmentMineBinding.tvTitle);
    }

    @Override
    public void initViewListener() {
        fragmentMineBinding.llLogin.setOnClickListener(this);
        fragmentMineBinding.ivMineHead.setOnClickListener(this);
        fragmentMineBinding.tvMineId.setOnClickListener(this);
        fragmentMineBinding.llMineNetbat.setOnClickListener(this);
        fragmentMineBinding.tvMineSetting.setOnClickListener(this);
        fragmentMineBinding.tvAboutUs.setOnClickListener(this);
        fragmentMineBinding.llLastBarTime.setOnClickListener(this);
        fragmentMineBinding.ivAdNote.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getMineInfo();
    }

    private void getMineInfo() {
        // A missing USERTYPE reads as 4, the value this class treats as logged out, so a user with
        // no stored type sees the placeholder branch.
        int userType = SecurePreferences.getInstance().getInt(SpfKey.USERTYPE, 4);
        if (userType != 4) {
            UserManager.getMineInfo(new ResponseResultListener<MineResponse>() {
                @Override
                public void success(MineResponse response, String msg) {
                    lastNetBarTime=response.getLastNetBarTime();
                    // The server's user type overwrites the cached one, which onClick and later
                    // calls read to decide whether a login is needed.
                    SecurePreferences.getInstance().edit().putInt(SpfKey.USERTYPE, response.getUserType()).apply();
                    fragmentMineBinding.tvMineName.setText(response.getName());
                    copyIdValue=  response.getId();

                    fragmentMineBinding.tvMineId.setText("ID:" + copyIdValue);
                    fragmentMineBinding.tvMineId.setVisibility(View.VISIBLE);
                    // Example: a value shaped Y-M-D h:m splits on the space into Y-M-D, then on
                    // dashes into three parts, giving the label M/D. A date part with fewer than
                    // three pieces, or an empty first piece, leaves the label unchanged.
                    if (TextUtils.isEmpty(lastNetBarTime)) {
                        fragmentMineBinding.tvLastTimeLogin.setText("0/0");
                    } else {
                        String[] split = lastNetBarTime.split(" ");
                        if (!TextUtils.isEmpty(split[0])){
                            String[] split1 = split[0].split("-");
                            if (split1.length>=3){
                                String time=split1[1]+"/"+split1[2];
                                fragmentMineBinding.tvLastTimeLogin.setText(time);
                            }
                        }
                    }
                    // The avatar URL is the oss prefix joined directly to the avatar path, with no
                    // separator added.
                    ImageLoader.loadImage(response.getOss() + response.getAvatar(), fragmentMineBinding.ivMineHead, R.drawable.ic_default_head);
                    // Each field is committed by its own apply call, and all of them are written
                    // on every successful load.
                    SecurePreferences.getInstance().edit().putBoolean(SpfKey.USERORC,response.getOcr()).apply();
                    SecurePreferences.getInstance().edit().putBoolean(SpfKey.USERISREAL,response.getUse()).apply();
                    SecurePreferences.getInstance().edit().putInt(SpfKey.USERSTATE,response.getStatus()).apply();
                    SecurePreferences.getInstance().edit().putInt(SpfKey.OSSBT,response.getOssbt()).apply();
                    SecurePreferences.getInstance().edit().putBoolean(SpfKey.MINESUCCESS,response.getSuccess()).apply();
                    SecurePreferences.getInstance().edit().putString(SpfKey.ALIPYACCOUNT,response.getAlipayAccount()).apply();
                }

                @Override
                public void failed(String code, String msg) {

                }
            });
        } else {
            // Logged-out placeholder: every profile field is reset and the ID view is hidden.
            fragmentMineBinding.tvMineName.setText("登陆/注册");
            fragmentMineBinding.tvMineId.setText("0");
            fragmentMineBinding.tvMineId.setVisibility(View.GONE);
            fragmentMineBinding.tvNetbatNum.setText("0");
            fragmentMineBinding.tvLastTimeLogin.setText("0/0");
            fragmentMineBinding.ivMineHead.setImageResource(R.drawable.ic_default_head);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isShowAd){
            isShowAd=true;
            getFlowAd();
        }
        // The bar count is fetched again on each resume, so changes made on other screens show
        // when returning.
        getMyNetBarData();
    }

    @Override
    public void onClick(View v) {
        // Settings, about and the ad close button work without login; every other view registered
        // in initViewListener falls through to the login check below.
        if (v.getId() == R.id.tv_mine_setting) {
            startActivity(new Intent(getActivity(), SettingActivity.class));
        } else if (v.getId() == R.id.tv_about_us) {
            startActivity(new Intent(getActivity(), AboutActivity.class));
        }else if (v.getId() == R.id.iv_adNote){
            // Closing the ad empties and hides the container and the close icon but leaves
            // isShowFlow set, so this instance requests no new ad.
            fragmentMineBinding.flAdId.removeAllViews();
            fragmentMineBinding.flAdId.setVisibility(View.GONE);
            fragmentMineBinding.ivAdNote.setVisibility(View.GONE);
        }else {
            // A logged-out user is redirected to login with EventKey.LOGIN and the tapped action
            // is not performed.
            if (SecurePreferences.getInstance().getInt(SpfKey.USERTYPE, 4) == 4) {
                ((BaseActivity) getActivity()).jumpLogin(EventKey.LOGIN);
                return;
            }
            switch (v.getId()) {
                case R.id.ll_login:
                case R.id.iv_mine_head:
                    startActivity(new Intent(getActivity(), PersonalActivity.class));
                    break;
                case R.id.tv_mine_id:
                    // The copied text is copyIdValue from the last successful getMineInfo.
                    ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Label", copyIdValue);
                    cmb.setPrimaryClip(clip);
                    ToastUtils.show("复制成功");
                    break;
                case R.id.ll_mine_netbat:
                    startActivity(new Intent(getActivity(), MyNetBarActivity.class));
                    break;
                case R.id.ll_lastBarTime:
                    // With no recorded visit, only a toast shows and no dialog is built.
                    if (TextUtils.isEmpty(lastNetBarTime)) {
                        ToastUtils.show("无上机记录");
                        return;
                    }
                    if (dialogSaoYiSao == null) {
                        // The dialog keeps the lastNetBarTime from its first creation; later
                        // profile loads do not rebuild it.
                        dialogSaoYiSao = new DialogSaoYiSao(getActivity(), 2, lastNetBarTime, null);
                    }
                    dialogSaoYiSao.show();
                    break;
            }
        }
    }

    private void getMyNetBarData() {
        UserManager.getMyBar(new ResponseResultListener<List<NetBarResponse>>() {
            @Override
            public void success(List<NetBarResponse> response, String msg) {
                // A null list, an empty list and a failed call all show 0; otherwise the label is
                // the list size.
                if (response == null||response.size() == 0) {
                    fragmentMineBinding.tvNetbatNum.setText("0");
                } else {
                    fragmentMineBinding.tvNetbatNum.setText(response.size() + "");
                }
            }

            @Override
            public void failed(String code, String msg) {
                fragmentMineBinding.tvNetbatNum.setText("0");
            }
        });
    }
    private void getFlowAd(){
        //需要判断是否有广告
        //广告屏蔽
        int barNum = SecurePreferences.getInstance().getInt(SpfKey.BarNum, 0);
        // The ad is skipped when the IS_CLOSE preference is set, or when the Limitation_AD build
        // flag is on and BarNum is 0. Both returns leave isShowFlow false, so a later call can try
        // again.
        boolean adsClosed= SecurePreferences.getInstance().getBoolean(SpfKey.IS_CLOSE,false);
        if (!adsClosed){
            if (BuildConfig.Limitation_AD&&barNum==0) {
                //限制广告   没有绑定网吧
                return;
            }
        }else {
            return;
        }
        //广告位展示控制
        if (!isShowFlow){
            // Set before the asynchronous check, so a second call made while hasAdv is pending
            // starts no other request; it stays true even if no ad is found.
            isShowFlow = true;
            MbOther.hasAdv(getContext(), AdConstants.FLOW_MINE, new MbHasAdsListener() {
                @Override
                public void onHasAds(boolean hasAds) {
                    //是否启动平台广告
                    if (hasAds) {
                        showLoadingDialog();
                        String netId = SecurePreferences.getInstance().getString(SpfKey.USERID, "");
                        // The ad is sized 40 less than ToolUtils.getScreenWidth(true), and the
                        // stored USERID, empty if absent, is passed along with the slot.
                        new MbFlow(getActivity(), AdConstants.FLOW_MINE, netId, ToolUtils.getScreenWidth(true) - 40, new MbFlowListener() {
                            @Override
                            public void onAdError(int i, String s) {
                                // Load errors and successful loads both close the loading dialog
                                // opened above; onAdLoad adds the view only when it is not null.
                                dismissLoadingDialog();
                            }

                            @Override
                            public void onAdDismiss(View view) {
                                fragmentMineBinding.flAdId.removeAllViews();
                                fragmentMineBinding.flAdId.setVisibility(View.GONE);
                                fragmentMineBinding.ivAdNote.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAdLoad(View view) {
                                dismissLoadingDialog();
                                if (null != view) {
                                    fragmentMineBinding.flAdId.removeAllViews();
                                    fragmentMineBinding.flAdId.addView(view);
                                    fragmentMineBinding.flAdId.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void onAdShow(View view, float v) {
                                // Card styling is applied only once the ad is shown: the
                                // shape_solidfff_12dp background, a 10 top margin and padding of
                                // 5, 10, 5, 5, all through dip2px. The close icon then appears.
                                fragmentMineBinding.flAdId.setBackgroundResource(R.drawable.shape_solidfff_12dp);
                                ViewGroup.MarginLayoutParams marginLayoutParams= (ViewGroup.MarginLayoutParams) fragmentMineBinding.flAdId.getLayoutParams();
                                marginLayoutParams.topMargin= ToolUtils.dip2px(10);
                                fragmentMineBinding.flAdId.setLayoutParams(marginLayoutParams);
                                fragmentMineBinding.flAdId.setPadding(ToolUtils.dip2px(5),ToolUtils.dip2px(10),ToolUtils.dip2px(5),ToolUtils.dip2px(5));
                                fragmentMineBinding.ivAdNote.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                }
            });
        }
    }
    //青少年提示框
    private void showAdolesscent() {
        // The flag is saved before the dialog opens, so the prompt appears at most once across
        // launches, even if it is dismissed without confirming.
        boolean adolescentTipShown = SecurePreferences.getInstance().getBoolean(SpfKey.MineAdolesscent, false);
        if (!adolescentTipShown) {
            SecurePreferences.getInstance().edit().putBoolean(SpfKey.MineAdolesscent, true).apply();
            DialogAdolescent dialogAdolescent = new DialogAdolescent(getContext());
            dialogAdolescent.setOnConfirmListener(new DialogAdolescent.OnConfirmListener() {
                @Override
                public void onConfirmClick() {
                    // Confirming opens AdolesscentActivity with type 1.
                    startActivity(new Intent(getActivity(), AdolesscentActivity.class).putExtra("type",1));
                }
            });
            dialogAdolescent.show();
        }
    }


    @Subscribe
    public void refreshUser(String event) {
        // Events are plain strings: MINE reloads the profile, Operate_Success makes one more ad
        // attempt only if none has been requested, and other strings are ignored.
        if (event.equals(EventKey.MINE)) {
            getMineInfo();
        } else if (event.equals(EventKey.Operate_Success)) {
            if (!isShowFlow){
                getFlowAd();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initUI, so the bus stops delivering events to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }

}
