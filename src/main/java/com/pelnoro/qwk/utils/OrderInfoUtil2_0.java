/*
 * Builds the authorization parameter map from pid, app_id and target_id plus fixed values, and
 * turns any map into a key-sorted, URL-encoded query string. Sorting gives the same string for the
 * same map regardless of HashMap iteration order.
 */
package com.pelnoro.qwk.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 支付宝授权参数
 */
public class OrderInfoUtil2_0 {

    /**
     * 构造授权参数列表
     */
    public static Map<String, String> buildAuthInfoMap(String pid, String app_id, String target_id, boolean rsa2) {
        Map<String, String> keyValues = new HashMap<>();
        keyValues.put("app_id", app_id);
        keyValues.put("pid", pid);
        keyValues.put("apiname", "com.alipay.account.auth");
        keyValues.put("methodname", "alipay.open.auth.sdk.code.get");
        keyValues.put("app_name", "mc");
        keyValues.put("biz_type", "openservice");
        keyValues.put("product_id", "APP_FAST_LOGIN");
        keyValues.put("scope", "kuaijie");
        keyValues.put("target_id", target_id);
        keyValues.put("auth_type", "AUTHACCOUNT");
        // rsa2 only switches the declared sign_type; nothing in this class signs the string.
        keyValues.put("sign_type", rsa2 ? "RSA2" : "RSA");
        return keyValues;
    }

    /**
     * 构造参数字符串: key=value pairs (values URL-encoded), sorted by key, joined with "&"
     */
    public static String buildOrderParam(Map<String, String> map) {
        List<String> keys = new ArrayList<>(map.keySet());
        // Sorting makes the order stable: {pid=2, app_id=1} becomes app_id=1&pid=2.
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            if (sb.length() > 0) {
                sb.append("&");
            }
            // Keys are appended as they are; only the values go through encode.
            sb.append(key).append("=").append(encode(map.get(key)));
        }
        return sb.toString();
    }

    private static String encode(String value) {
        try {
            // A null value encodes as an empty string, and spaces become +, so "a b" yields a+b.
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
