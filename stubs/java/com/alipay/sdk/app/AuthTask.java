// Stand-in for the Alipay SDK's AuthTask (com.alipay.sdk:alipaysdk-android, not served): plays the Alipay app's part of
// an account authorization. The signed-in Alipay user is the setting qwk.alipayUserId; the user agrees, and the answer
// carries an auth code made from the request's target_id, which the stand-in server issued and accepts once.
package com.alipay.sdk.app;

import android.app.Activity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    public AuthTask(Activity activity) {
    }

    public synchronized Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> params = new HashMap<>();
        for (String pair : authInfo == null ? new String[0] : authInfo.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(pair.substring(0, eq), decode(pair.substring(eq + 1)));
            }
        }
        Map<String, String> result = new HashMap<>();
        String targetId = params.get("target_id");
        if (targetId == null || targetId.isEmpty() || params.get("app_id") == null || params.get("sign") == null) {
            result.put("resultStatus", "4000");
            result.put("result", "");
            result.put("memo", "系统繁忙，请稍后再试");
            return result;
        }
        String userId = System.getProperty("qwk.alipayUserId", "2088000000000001");
        result.put("resultStatus", "9000");
        result.put("result", "success=true&result_code=200&app_id=" + params.get("app_id")
                + "&auth_code=AC" + targetId + "&scope=" + params.get("scope")
                + "&alipay_open_id=" + userId + "&user_id=" + userId + "&target_id=" + targetId);
        result.put("memo", "处理成功");
        return result;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }
}
