/*
 * Shows a document fetched from the server as HTML in a WebView, chosen by the "code" extra.
 * initUI clears the default title and sets the one getTitle maps from the code. getWeb then shows
 * a loading dialog while the content is requested. Success and failure both dismiss the dialog,
 * and only success loads the page.
 */
package com.pelnoro.qwk.activities;

import android.view.LayoutInflater;
import android.view.View;

import com.pelnoro.qwk.R;
import com.pelnoro.qwk.activities.base.BaseActivity;
import com.pelnoro.qwk.databinding.ActivityProtocolBinding;
import com.pelnoro.qwk.enums.WebCodeEnum;
import com.pelnoro.qwk.networds.ResponseResultListener;
import com.pelnoro.qwk.networds.UserManager;
import com.pelnoro.qwk.networds.responses.ProtocolResponse;

public class ProtocolActivity extends BaseActivity {

    private ActivityProtocolBinding activityProtocolBinding;
    private String code;

    @Override
    protected View getContentViewId() {
        activityProtocolBinding = ActivityProtocolBinding.inflate(LayoutInflater.from(this));
        return activityProtocolBinding.getRoot();
    }

    @Override
    protected void initViewListenner() {

    }

    @Override
    protected void initUI() {
        setBaseTopTitle(false, 0, R.string.empty, 0, View.GONE);
        // Must be non-null, because getTitle calls equals on it.
        code = getIntent().getStringExtra("code");
        tv_baseTopTitleMiddle.setText(getTitle(code));
        getWeb(code);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_backBlackBase) {
            finish();
        }
    }

    public void getWeb(String code){
        showLoadingDialog();
        UserManager.getWeb(code, new ResponseResultListener<ProtocolResponse>() {
            @Override
            public void success(ProtocolResponse returnMsg, String msg) {
                dismissLoadingDialog();
                // The HTML string is loaded directly as text/html in UTF-8, with no base URL.
                activityProtocolBinding.webProtocol.loadDataWithBaseURL(null,returnMsg.getContentHtml(), "text/html", "UTF-8", null);
            }

            @Override
            public void failed(String code, String msg) {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Compares the code with each known WebCodeEnum code in turn. The LogoutRemark code is given
     * the Logout title, and an unmatched code yields an empty title.
     */
    public String getTitle(String code) {
        if (code.equals(WebCodeEnum.Version.getCode())) {
            return WebCodeEnum.Version.getTitle();
        } else if (code.equals(WebCodeEnum.Service.getCode())) {
            return WebCodeEnum.Service.getTitle();
        } else if (code.equals(WebCodeEnum.Privacy.getCode())) {
            return WebCodeEnum.Privacy.getTitle();
        } else if (code.equals(WebCodeEnum.LogoutRemark.getCode())) {
            return WebCodeEnum.Logout.getTitle();
        } else if (code.equals(WebCodeEnum.RealNameProtocol.getCode())) {
            return WebCodeEnum.RealNameProtocol.getTitle();
        } else {
            return "";
        }
    }
}
