/*
 * Base for the app's screens. onCreate stacks a hidden title bar, a hidden no-data view and the
 * subclass's content in a vertical layout, then calls initImmersionBar, initUI and
 * initViewListenner in that order, so subclasses must create their binding in getContentViewId.
 * Login events reach only the resumed screen, through a LoginSubscriber registered in onResume and
 * dropped in onPause. The class also owns one lazily made loading dialog and a guest registration
 * that stores the returned user id, token, type and expiry before posting EventKey.MINE.
 */
package com.pelnoro.qwk.activities.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.pelnoro.qwk.R;
import com.pelnoro.qwk.activities.LoginActivity;
import com.pelnoro.qwk.constants.EventKey;
import com.pelnoro.qwk.constants.SpfKey;
import com.pelnoro.qwk.databinding.BasetoptitleBinding;
import com.pelnoro.qwk.databinding.IncludeNodataBinding;
import com.pelnoro.qwk.dialog.DialogLoading;
import com.pelnoro.qwk.fragment.base.BaseFragment;
import com.pelnoro.qwk.networds.ResponseResultListener;
import com.pelnoro.qwk.networds.UserManager;
import com.pelnoro.qwk.networds.responses.LoginResponse;
import com.pelnoro.qwk.utils.SecurePreferences;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Every screen: the top title bar (hidden until setBaseTopTitle), the no-data view (hidden until
 * setNoData(true)) and the screen's own content below them. Title and reload clicks go to onClick.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set in initImmersionBar before initUI runs; public so subclasses can change the bar setup
     * later.
     */
    public ImmersionBar mImmersionBar;
    /**
     * Exposed so screens can set the title text directly after setBaseTopTitle.
     */
    public TextView tv_baseTopTitleMiddle;
    private BasetoptitleBinding basetoptitleBinding;
    private IncludeNodataBinding includeNodataBinding;
    private View contentView;
    private DialogLoading dialogLoading;
    /**
     * True for full-screen splash screens; LoginSubscriber ignores every event while it is set.
     */
    private boolean isFlash = false;
    /**
     * Set by the first login event and cleared again in onResume, so one login screen opens per
     * visit to the front.
     */
    private boolean isJumpLogin = false;

    /**
     * The login events are handled by the screen in front only, so one expired token opens one
     * login screen. This subscriber is separate from the screen, which may register itself.
     */
    public class LoginSubscriber {
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onLoginEvent(String event) {
            // One failed call after another posts the same event: only the first one leads to login.
            if (isFlash || isJumpLogin) {
                return;
            }
            if (event.equals(EventKey.LOGIN)) {
                isJumpLogin = true;
                jumpLogin(EventKey.LOGIN);
            } else if (event.equals(EventKey.LOGINTOKEN)) {
                //token失效，重新注册设备后登录
                isJumpLogin = true;
                // Registration runs asynchronously; the login screen opens right away without
                // waiting for its result.
                getRegisterImei();
                jumpLogin(EventKey.LOGINTOKEN);
            }
        }
    }

    /**
     * One instance per screen, so register and unregister in onResume and onPause always refer to
     * the same object.
     */
    private final LoginSubscriber loginSubscriber = new LoginSubscriber();

    protected abstract View getContentViewId();

    protected abstract void initUI();

    protected abstract void initViewListenner();

    @Override
    public abstract void onClick(View v);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // attachToParent true adds each view to root in call order, so the title sits above the
        // no-data view, which sits above the content.
        basetoptitleBinding = BasetoptitleBinding.inflate(inflater, root, true);
        basetoptitleBinding.getRoot().setVisibility(View.GONE);
        includeNodataBinding = IncludeNodataBinding.inflate(inflater, root, true);
        includeNodataBinding.getRoot().setVisibility(View.GONE);
        // The subclass inflates its binding here, before initUI uses it.
        contentView = getContentViewId();
        // Height 0 with weight 1 lets the content fill whatever space the title and no-data views
        // leave.
        root.addView(contentView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        tv_baseTopTitleMiddle = basetoptitleBinding.tvBaseTopTitleMiddle;
        // All four title views and the reload button send their clicks to the subclass's onClick.
        basetoptitleBinding.ivBackBlackBase.setOnClickListener(this);
        basetoptitleBinding.ivBackWhiteBase.setOnClickListener(this);
        basetoptitleBinding.tvBaseTopTitleRight.setOnClickListener(this);
        basetoptitleBinding.ivBaseTopTitleRight.setOnClickListener(this);
        includeNodataBinding.btReload.setOnClickListener(this);
        // Runs before initUI so that setIsFlash can use mImmersionBar from there.
        initImmersionBar();
        initUI();
        initViewListenner();
    }

    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        // Sets the navigation bar colour and dark status-bar icons; init applies them.
        mImmersionBar.navigationBarColor(R.color.colorPrimary)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    /**
     * @param whiteStyle  白色返回键（深色标题栏）
     * @param rightImgRes 右侧图标，0不显示
     * @param titleStrRes 标题
     * @param rightStrRes 右侧文字，0不显示文字
     * @param visibility  右侧文字的可见性
     */
    public void setBaseTopTitle(boolean whiteStyle, int rightImgRes, int titleStrRes, int rightStrRes, int visibility) {
        // Makes the bar visible; no method in this class hides it again.
        basetoptitleBinding.getRoot().setVisibility(View.VISIBLE);
        basetoptitleBinding.ivBackWhiteBase.setVisibility(whiteStyle ? View.VISIBLE : View.GONE);
        basetoptitleBinding.ivBackBlackBase.setVisibility(whiteStyle ? View.GONE : View.VISIBLE);
        // A 0 image keeps the old drawable but hides the view; a 0 right text keeps the old text,
        // and that text's visibility comes only from the visibility argument.
        if (rightImgRes != 0) {
            basetoptitleBinding.ivBaseTopTitleRight.setImageResource(rightImgRes);
        }
        basetoptitleBinding.ivBaseTopTitleRight.setVisibility(rightImgRes != 0 ? View.VISIBLE : View.GONE);
        // titleStrRes has no 0 case and must name a string resource.
        tv_baseTopTitleMiddle.setText(titleStrRes);
        if (rightStrRes != 0) {
            basetoptitleBinding.tvBaseTopTitleRight.setText(rightStrRes);
        }
        basetoptitleBinding.tvBaseTopTitleRight.setVisibility(visibility);
    }

    public void showLoadingDialog() {
        // Created once and reused for every later call.
        if (dialogLoading == null) {
            dialogLoading = new DialogLoading(this);
        }
        // Skips show when the dialog is already visible or while the screen is finishing, when
        // there is no window left to show it in.
        if (!dialogLoading.isShowing() && !isFinishing()) {
            dialogLoading.show();
        }
    }

    public void dismissLoadingDialog() {
        // Does nothing when the dialog was never made or is hidden, so it can be called at any
        // time.
        if (dialogLoading != null && dialogLoading.isShowing()) {
            dialogLoading.dismiss();
        }
    }

    /**
     * 启动页：全屏，且不因登录失效跳转登录
     */
    public void setIsFlash(boolean isFlash) {
        this.isFlash = isFlash;
        // false only clears the flag; bars hidden earlier are not shown again.
        if (isFlash) {
            mImmersionBar.hideBar(BarHide.FLAG_HIDE_BAR).init();
        }
    }

    /**
     * 去登录
     *
     * @param event 触发登录的事件
     */
    public void jumpLogin(String event) {
        // Starts LoginActivity on top of this screen; this screen is not finished.
        startActivity(new Intent(this, LoginActivity.class));
    }

    /**
     * 无数据：显示重新加载，隐藏页面内容
     */
    public void setNoData(boolean noData) {
        // The two views are swapped together, so exactly one of them is visible.
        includeNodataBinding.getRoot().setVisibility(noData ? View.VISIBLE : View.GONE);
        contentView.setVisibility(noData ? View.GONE : View.VISIBLE);
    }

    /**
     * 按类名创建fragment包下的页面，未知类名返回null
     */
    public BaseFragment createFragment(String className) {
        try {
            // The name is relative to com.pelnoro.qwk.fragment, e.g. "PangFragment"; the class
            // needs a public no-argument constructor, and any failure, including a class that is
            // not a BaseFragment, returns null.
            return (BaseFragment) Class.forName("com.pelnoro.qwk.fragment." + className).newInstance();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 根据设备号注册账号（游客）
     */
    public void getRegisterImei() {
        UserManager.register(new ResponseResultListener<LoginResponse>() {
            @Override
            public void success(LoginResponse response, String msg) {
                // Each value is written with its own edit and apply, so the four writes are saved
                // one by one.
                SecurePreferences.getInstance().edit().putString(SpfKey.USERID, response.getUserId()).apply();
                SecurePreferences.getInstance().edit().putString(SpfKey.TOKEN, response.getAccessToken()).apply();
                SecurePreferences.getInstance().edit().putInt(SpfKey.USERTYPE, response.getUserType()).apply();
                SecurePreferences.getInstance().edit().putString(SpfKey.USSEEXPIRES, response.getExpires()).apply();
                // Posted after the four writes, so subscribers to MINE can pick up the new
                // account.
                EventBus.getDefault().post(EventKey.MINE);
            }

            // A failed registration is dropped: nothing is stored or posted.
            @Override
            public void failed(String code, String msg) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared on each return to the front, so a login event after coming back from
        // LoginActivity can open it again.
        isJumpLogin = false;
        // onResume can run many times; the check keeps EventBus from rejecting a second
        // registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(loginSubscriber)) {
            EventBus.getDefault().register(loginSubscriber);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistered on pause, so screens in the background leave login events to the one in
        // front.
        EventBus.getDefault().unregister(loginSubscriber);
    }

    @Override
    protected void onDestroy() {
        // Closes the dialog before the window goes away, so it is not left attached to a destroyed
        // screen.
        dismissLoadingDialog();
        super.onDestroy();
    }
}
