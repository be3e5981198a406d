/*
 * Shows one net bar's details and top-up amounts, then pays the chosen amount through Alipay.
 * getData loads the bar by netBarCode, fills the header and turns the server rules into preset
 * amount chips. When memType is 1, a custom amount field is shown as well. The shared field
 * rulesBean holds what will be paid: either a tapped chip's rule or a custom entry built once the
 * user types, and isMoney tracks which of the two is active. btSumit checks that entry and
 * requests an order string. payMoney then runs the Alipay SDK on a worker thread, and mHandler
 * handles the result on the main thread before paySuccess opens NetBarSuccessActivity.
 */
package com.pelnoro.qwk.activities;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.pelnoro.qwk.R;
import com.pelnoro.qwk.activities.base.BaseActivity;
import com.pelnoro.qwk.adapter.HomeCyberAdapter;
import com.pelnoro.qwk.adapter.NetBarWDAdapter;
import com.pelnoro.qwk.databinding.ActivityNetBarBinding;
import com.pelnoro.qwk.interfaces.AdapterClickListener;
import com.pelnoro.qwk.networds.PayResult;
import com.pelnoro.qwk.networds.ResponseResultListener;
import com.pelnoro.qwk.networds.UserManager;
import com.pelnoro.qwk.networds.requests.WithDNetBarRequest;
import com.pelnoro.qwk.networds.responses.NetBarInfoResponse;
import com.pelnoro.qwk.utils.CashierInputFilter;
import com.pelnoro.qwk.utils.ToastUtils;
import com.pelnoro.qwk.utils.ToolUtils;
import com.pelnoro.qwk.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 网吧
 */
public class NetBarActivity extends BaseActivity {
    private HomeCyberAdapter homeCyberAdapter;
    private ActivityNetBarBinding activityNetBarBinding;
    /**
     * These are the chip rules: the server rules minus the first one. The same list object is
     * given to the adapter, so select flags are changed here and then pushed back with setData.
     */
    private final List<NetBarInfoResponse.RulesBean> rulesBeans = new ArrayList<>();
    private NetBarWDAdapter netBarWDAdapter;
    private NetBarInfoResponse netBarInfoResponse;
    private String netBarCode;
    /**
     * This is the entry that btSumit submits and paySuccess reports. It stays null until getData
     * finds rules.
     */
    private NetBarInfoResponse.RulesBean rulesBean;
    private Boolean isBluetooth = false;
    /**
     * type is 1 only when the caller also passes isBluetooth and url to be forwarded. From
     * MyNetBarActivity it stays 0.
     */
    private int type;
    private String url = "";

    private Boolean isMoney = true;//选择网吧金额按钮
    /**
     * money holds the custom amount text with a trailing dot removed, or "0" when the field is
     * empty.
     */
    private String money = "0";
    /**
     * This is the lowest custom amount allowed, taken from the first rule when memType is 1.
     * Otherwise it stays 0.00, so the minimum check never fails.
     */
    private Double depositMoney = 0.00;

    @Override
    protected View getContentViewId() {
        activityNetBarBinding = ActivityNetBarBinding.inflate(LayoutInflater.from(this));
        return activityNetBarBinding.getRoot();
    }

    @Override
    protected void initViewListenner() {
        activityNetBarBinding.btSubmit.setOnClickListener(this);
        activityNetBarBinding.gfNetbar.setOnClickListener(this);
    }


    @Override
    protected void initUI() {
        setBaseTopTitle(true, 0, R.string.mynetbar_title, 0, View
                .GONE);
        tv_baseTopTitleMiddle.setTextColor(getResources().getColor(R.color.white));
        LinearLayout ll_baseTopTitle = findViewById(R.id.ll_baseTopTitle);
        ll_baseTopTitle.setBackgroundColor(getResources().getColor(R.color.color_1cbf50));

        netBarCode = getIntent().getStringExtra("netBarCode");

        type = getIntent().getIntExtra("type", 0);
        // Unless type is 1, isBluetooth and url keep false and "", and paySuccess forwards those
        // values.
        if (type == 1) {
            isBluetooth = getIntent().getBooleanExtra("isBluetooth", false);
            url = getIntent().getStringExtra("url");
        }
        getData();
        // The chips are laid out three per row, with 5dp spacing converted to pixels.
        activityNetBarBinding.recyclerViewMoney.setLayoutManager(new GridLayoutManager(this, 3));
        activityNetBarBinding.recyclerViewMoney.addItemDecoration(new SpaceItemDecoration(3, ToolUtils
                .dip2px(5), false));

        activityNetBarBinding.recyclerViewMoney.setAdapter(
                netBarWDAdapter = new NetBarWDAdapter(this, rulesBeans, adapterClickListener));

        InputFilter[] filter = {new CashierInputFilter()};
        activityNetBarBinding.etMoney.setFilters(filter);
        activityNetBarBinding.etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // isMoney is true while a preset chip is chosen. The first edit clears every chip
                // and replaces rulesBean with a new custom entry: member name and type,
                // memRegist 1, gift 0. The chip's own rule is left as it was.
                if (isMoney) {
                    isMoney = false;
                    for (NetBarInfoResponse.RulesBean rulesBean1 : rulesBeans) {
                        rulesBean1.setSelect(false);
                    }
                    netBarWDAdapter.setData(rulesBeans);
                    if (netBarInfoResponse != null && netBarInfoResponse.getNetBarInfo() != null
                            && rulesBean != null) {
                        rulesBean = new NetBarInfoResponse.RulesBean();
                        rulesBean.setMemName(netBarInfoResponse.getNetBarInfo().getMemName());
                        rulesBean.setMemType(netBarInfoResponse.getNetBarInfo().getMemType());
                        rulesBean.setMemRegist(1);
                        rulesBean.setGiftMoney(0.00);
                    }
                }
                // Worked values: "" becomes "0", and "12." becomes "12", so that Double.valueOf
                // gets a number while the user is still typing the decimals.
                if (TextUtils.isEmpty(s.toString())) {
                    money = "0";
                } else if (s.toString().endsWith(".")) {
                    money = s.toString().substring(0, s.toString().length() - 1);
                } else {
                    money = s.toString();
                }
                // If no rule has loaded yet, rulesBean is null. The typed amount then updates
                // money but neither the entry nor the total label.
                if (rulesBean != null) {
                    rulesBean.setDepositMoney(Double.valueOf(money));
                    activityNetBarBinding.tvWmoney.setText("¥" + money);
                }
            }
        });
    }

    /**
     * Fills the header and the amount chips. A failure dismisses the loading dialog and leaves all
     * fields unset.
     */
    private void getData() {
        showLoadingDialog();
        UserManager.getNetBarInfo(netBarCode, new ResponseResultListener<NetBarInfoResponse>() {
            @Override
            public void success(NetBarInfoResponse data, String msg) {
                dismissLoadingDialog();
                // The response is kept because btSumit checks needPay on it and paySuccess reads
                // the bar name from it.
                netBarInfoResponse = data;
                if (data.getNetBarInfo() != null) {
                    activityNetBarBinding.tvName.setText(data.getNetBarInfo().getBarName());
                    activityNetBarBinding.tvRank.setText(data.getNetBarInfo().getMemName());
                    activityNetBarBinding.tvMoney.setText(String.valueOf(data.getNetBarInfo().getMoney()));
                    if (data.getNetBarInfo().getMemType() == 1) {
                        //memType 为 1 时显示自定义金额输入
                        activityNetBarBinding.rlMoney.setVisibility(View.VISIBLE);
                    } else {
                        activityNetBarBinding.rlMoney.setVisibility(View.GONE);
                    }
                }
                // With an empty rule list the chips and rulesBean are left as they were.
                if (!data.getRules().isEmpty()) {
                    rulesBeans.clear();
                    if (data.getNetBarInfo() != null && data.getNetBarInfo().getMemType() == 1) {
                        // For memType 1, the first rule is the custom-amount template. Its
                        // depositMoney becomes the minimum, the input hint and the first total
                        // shown.
                        rulesBean = data.getRules().get(0);
                        depositMoney = rulesBean.getDepositMoney();
                        activityNetBarBinding.etMoney.setHint("本机最低消费¥" + rulesBean.getDepositMoney());
                        activityNetBarBinding.tvWmoney.setText("¥" + rulesBean.getDepositMoney());
                    }
                    rulesBeans.addAll(data.getRules());
                    //第一条规则不作为固定金额显示
                    rulesBeans.remove(0);
                    // Example: rules [A, B, C] give chips [B, C] with B selected, and rulesBean
                    // then becomes rules[1], which is B. With rules [A] alone there are no chips,
                    // and rulesBean stays A for memType 1.
                    if (!rulesBeans.isEmpty()) {
                        rulesBeans.get(0).setSelect(true);
                    }
                    netBarWDAdapter.setData(rulesBeans);

                    if (!rulesBeans.isEmpty()) {
                        // rules[1] is the same object as chip 0, so this matches the chip selected
                        // above.
                        rulesBean = data.getRules().get(1);
                        activityNetBarBinding.tvWmoney.setText("¥" + rulesBean.getDepositMoney());
                    }
                }
            }

            @Override
            public void failed(String code, String msg) {
                dismissLoadingDialog();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_backWhiteBase:
                finish();
                break;
            case R.id.bt_submit:
                btSumit();
                break;
            default:
                break;
        }
    }

    private void btSumit() {
        // This also blocks a tap made before getData has succeeded, while netBarInfoResponse is
        // still null.
        if (netBarInfoResponse == null || netBarInfoResponse.getNetBarInfo() == null || netBarInfoResponse.getNetBarInfo().getNeedPay() == 0) {
            ToastUtils.show("网吧未开通在线充值，请联系网管");
            return;
        }
        if (rulesBean==null){
            ToastUtils.show("网吧充值异常，请联系网管");
            return;
        }
        // A zero amount is reached, for example, when the custom field is cleared, since
        // afterTextChanged then stores 0.
        if (rulesBean.getDepositMoney().compareTo(Double.parseDouble("0")) == 0) {
            ToastUtils.show("请选择充值金额");
            return;
        }
        // Example: minimum 20 and a typed 15 give the toast. Only entries whose memType is 1 are
        // checked, which includes the custom entry built from the bar's memType.
        if (rulesBean.getMemType() == 1 && rulesBean.getDepositMoney().compareTo(depositMoney) < 0) {
            ToastUtils.show("至少充值" + depositMoney + "元");
            return;
        }
        WithDNetBarRequest withDNetBarRequest = new WithDNetBarRequest();
        withDNetBarRequest.setDepositMoney(rulesBean.getDepositMoney());
        withDNetBarRequest.setGiftMoney(rulesBean.getGiftMoney());
        withDNetBarRequest.setMemType(rulesBean.getMemType());
        withDNetBarRequest.setMemRegist(rulesBean.getMemRegist());
        withDNetBarRequest.setNetbarCode(netBarCode);
        showLoadingDialog();
        UserManager.withdNetBar(withDNetBarRequest, new ResponseResultListener<String>() {
            @Override
            public void success(String data, String msg) {
                dismissLoadingDialog();
                // The success data is passed on as the Alipay order string.
                payMoney(data);
            }

            @Override
            public void failed(String code, String msg) {
                dismissLoadingDialog();
            }
        });
    }

    AdapterClickListener adapterClickListener = new AdapterClickListener<NetBarInfoResponse.RulesBean>() {
        @Override
        public void setOnItemClickListener(int position, NetBarInfoResponse.RulesBean entity) {
            // Clear the text before isMoney goes back to true. That clear calls afterTextChanged
            // while isMoney is still false, so the reset branch is skipped and only the custom
            // rulesBean gets 0. The lines below then replace both rulesBean and the total.
            if (!isMoney) {
                activityNetBarBinding.etMoney.clearFocus();
                activityNetBarBinding.etMoney.setText("");
                activityNetBarBinding.etMoney.setSelected(false);
                isMoney = true;
            }
            // All flags are cleared and then the tapped one is set, so exactly one chip is shown
            // as selected.
            for (NetBarInfoResponse.RulesBean rulesBean1 : rulesBeans) {
                rulesBean1.setSelect(false);
            }
            rulesBeans.get(position).setSelect(true);
            netBarWDAdapter.setData(rulesBeans);
            activityNetBarBinding.tvWmoney.setText("¥" + entity.getDepositMoney());
            // The tapped rule becomes the entry to pay, replacing any custom entry.
            rulesBean = entity;
        }
    };

    private void payMoney(final String data) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(NetBarActivity.this);
                // payV2 blocks until the Alipay flow returns, which is why it runs on the worker
                // thread started below.
                Map<String, String> result = alipay.payV2(data, true);
                Log.i("msp", result.toString());

                // The result map is posted to mHandler so the UI work in handleMessage runs on the
                // thread that created the handler.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private static final int SDK_PAY_FLAG = 1;
    /**
     * With no Looper argument, the Handler binds to the thread that constructs the activity, and
     * handleMessage runs there.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        paySuccess();
                    } else {
                        ToastUtils.show("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    private void paySuccess() {
        // type, url and isBluetooth are passed through unchanged. The amount is taken from
        // rulesBean as it is when the payment result arrives.
        startActivity(new Intent(this, NetBarSuccessActivity.class)
                .putExtra("type", type)
                .putExtra("url", url)
                .putExtra("name", netBarInfoResponse.getNetBarInfo().getBarName())
                .putExtra("money", String.valueOf(rulesBean.getDepositMoney()))
                .putExtra("isBluetooth", isBluetooth)
        );
        // Finishing here means Back from the success screen does not return to the payment page.
        finish();
    }
}
