// Stand-in for the Alipay SDK's PayTask (billing, not served). No payment is ever made here: payV2 answers the
// Alipay "user cancelled" result (6001). Only test code may install a Cashier that settles orders.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** Settles an order string and answers Alipay's result map (resultStatus, result, memo). */
    public interface Cashier {
        Map<String, String> pay(String orderInfo);
    }

    private static volatile Cashier cashier;

    public PayTask(Activity activity) {
    }

    /** For tests only. */
    public static void setCashier(Cashier testCashier) {
        cashier = testCashier;
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Cashier c = cashier;
        if (c != null) {
            return c.pay(orderInfo);
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
