/*
 * Builds the signed header values for a network request. Each constructor takes a seconds-level
 * timestamp and stores any token, body object or parameter map it receives. It then calls
 * getsignPost to compute an MD5 signature and fills hashMap with timestamp, appId, channelId,
 * ContentType, sign and version, plus a Bearer Authorization value when a token is given.
 * getsignPost signs either a JSON body string or the sorted parameter pairs, depending on
 * ContentType.
 */
package com.pelnoro.qwk.networds;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pelnoro.qwk.constants.Constants;
import com.pelnoro.qwk.utils.ToolUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * desc   :头部参数
 */

public class Header<T> {
    /**
     * 渠道id
     */
    private final String channelId = "YOUR_CHANNEL_ID";
    /**
     * AppId
     */
    private final String appId = Constants.appId;
    /**
     * 签名
     */
    private final String sign;
    /**
     * 时间戳
     */
    private final String timestamp;
    /**
     * 私钥
     */
    private final String key = "YOUR_PRIVATE_KEY";
    /**
     * 请求参数
     */
    private T reqData;
    /**
     * 授权令牌
     */
    private String Authorization;
    /**
     * 请求类型
     */
    private String ContentType;
    /**
     * 请求头参数
     */
    private final Map<String, String> hashMap;

    /**
     * Parameter map signed by the two Map constructors; every other constructor leaves it null.
     */
    private Map<String, String> paraMap;

    {
        // This initializer runs before each constructor body, so the two Map constructors, which
        // never assign ContentType, keep it empty. That empty value sends getsignPost into its
        // parameter-map branch and also puts an empty ContentType into hashMap.
        ContentType = "";
    }

    public Header() {
        ContentType = "application/json";
        hashMap = new HashMap<>();
        //毫秒级时间戳，保留10位（10位一处代表秒级时间戳）
        timestamp = String.valueOf(System.currentTimeMillis()).substring(0, 10);
        // getsignPost reads timestamp (and reqData in the other constructors), so those must be
        // assigned first; here reqData is null, so the signed string starts with an empty "json=".
        sign = getsignPost();

        hashMap.put("timestamp", timestamp);
        hashMap.put("appId", appId);
        hashMap.put("channelId", channelId);
        hashMap.put("ContentType", ContentType);

        hashMap.put("sign", sign);
        hashMap.put("version", ToolUtils.getAppVersion(false));
    }

    public Header(T requestData) {
        ContentType = "application/json";
        hashMap = new HashMap<>();
        //毫秒级时间戳，保留10位（10位一处代表秒级时间戳）
        timestamp = String.valueOf(System.currentTimeMillis()).substring(0, 10);
        reqData = requestData;

        sign = getsignPost();

        hashMap.put("timestamp", timestamp);
        hashMap.put("appId", appId);
        hashMap.put("channelId", channelId);
        hashMap.put("ContentType", ContentType);

        hashMap.put("sign", sign);
        hashMap.put("version", ToolUtils.getAppVersion(false));
    }

    public Header(String Token) {
        ContentType = "application/json";
        hashMap = new HashMap<>();
        // The token goes into hashMap but never into the signed string.
        Authorization = "Bearer " + Token;
        //毫秒级时间戳，保留10位（10位一处代表秒级时间戳）
        timestamp = String.valueOf(System.currentTimeMillis()).substring(0, 10);
        sign = getsignPost();

        hashMap.put("timestamp", timestamp);
        hashMap.put("appId", appId);
        hashMap.put("channelId", channelId);
        hashMap.put("ContentType", ContentType);
        hashMap.put("Authorization", Authorization);

        hashMap.put("sign", sign);
        hashMap.put("version", ToolUtils.getAppVersion(false));
    }

    public Header(String Token, T requestData) {
        ContentType = "application/json";
        hashMap = new HashMap<>();
        Authorization = "Bearer " + Token;
        //毫秒级时间戳，保留10位（10位一处代表秒级时间戳）
        timestamp = String.valueOf(System.currentTimeMillis()).substring(0, 10);
        reqData = requestData;

        sign = getsignPost();

        hashMap.put("timestamp", timestamp);
        hashMap.put("appId", appId);
        hashMap.put("channelId", channelId);
        hashMap.put("ContentType", ContentType);
        hashMap.put("Authorization", Authorization);

        hashMap.put("sign", sign);
        hashMap.put("version", ToolUtils.getAppVersion(false));
    }

    public Header(String Token, Map<String, String> requestData) {
        hashMap = new HashMap<>();
        Authorization = "Bearer " + Token;
        paraMap = requestData;
        //毫秒级时间戳，保留10位（10位一处代表秒级时间戳）
        timestamp = String.valueOf(System.currentTimeMillis()).substring(0, 10);
        // ContentType is still empty here, so the signature comes from the sorted entries of
        // requestData; a null map gives an empty sign.
        sign = getsignPost();

        hashMap.put("timestamp", timestamp);
        hashMap.put("appId", appId);
        hashMap.put("channelId", channelId);
        hashMap.put("ContentType", ContentType);
        hashMap.put("Authorization", Authorization);

        hashMap.put("sign", sign);
        hashMap.put("version", ToolUtils.getAppVersion(false));
    }

    public Header(Map<String, String> requestData) {
        hashMap = new HashMap<>();
        paraMap = requestData;
        //毫秒级时间戳，保留10位（10位一处代表秒级时间戳）
        timestamp = String.valueOf(System.currentTimeMillis()).substring(0, 10);
        sign = getsignPost();

        hashMap.put("timestamp", timestamp);
        hashMap.put("appId", appId);
        hashMap.put("channelId", channelId);
        hashMap.put("ContentType", ContentType);

        hashMap.put("sign", sign);
        hashMap.put("version", ToolUtils.getAppVersion(false));
    }


    /**
     * Returns the live map rather than a copy, so caller changes alter this header's values.
     */
    public Map<String, String> getHashMap() {
        return hashMap;
    }

    /**
     * 得到当前的日期字符串
     *
     * @return
     */
    public String getDate() {
        // Uses the device's default time zone and locale.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sf.format(new Date(System.currentTimeMillis()));
    }

    public String getsignPost() {

        String mapQueryString = "";
        // With "application/json" the first test is already true. With the empty value left by the
        // Map constructors both tests fail and the else branch runs. The JSON form ignores paraMap
        // and appends appId, channelId, version, timestamp and key in a fixed order.
        if (!TextUtils.isEmpty(ContentType) || ContentType.equals("application/json")) {
            mapQueryString = reqData == null
                    ? "json=" + "" + "&appId=" + appId + "&channelId=" + channelId + "&version=" + ToolUtils.getAppVersion(false) + "&timestamp=" + timestamp + "&key=" + key
                    : "json=" + getGson(reqData) + "&appId=" + appId + "&channelId=" + channelId + "&version=" + ToolUtils.getAppVersion(false) + "&timestamp=" + timestamp + "&key=" + key;
        } else {
            if (paraMap == null) {
                // A null map returns an empty string directly, skipping MD5.
                return "";
            }

            String[] keys = paraMap.keySet().toArray(new String[0]);
            Arrays.sort(keys);

            // This local map shadows the hashMap field and only preserves the sorted key order.
            LinkedHashMap<String, String> hashMap = new LinkedHashMap<>();

            for (String key1 : keys) {
                hashMap.put(key1, paraMap.get(key1));
            }

            // Joins the entries as key=value with & between them, so {b=2, a=1} gives "a=1&b=2"; a
            // null value prints as "null". The local key hides the key field only inside this
            // loop.
            for (Map.Entry<String, String> entry : hashMap.entrySet()) {
                // 参数名
                String key = entry.getKey();
                // 参数值
                String value = entry.getValue();
                if (TextUtils.isEmpty(mapQueryString)) {
                    mapQueryString = key + "=" + value;
                } else {
                    mapQueryString = mapQueryString + "&" + key + "=" + value;
                }

            }
            // An empty map leaves the string empty, so the fixed suffix is added without a leading
            // &.
            if (TextUtils.isEmpty(mapQueryString)) {
                mapQueryString = mapQueryString + "appId=" + appId + "&channelId=" + channelId + "&version=" + ToolUtils.getAppVersion(false) + "&timestamp=" + timestamp + "&key=" + key;
            } else {
                mapQueryString = mapQueryString + "&appId=" + appId + "&channelId=" + channelId + "&version=" + ToolUtils.getAppVersion(false) + "&timestamp=" + timestamp + "&key=" + key;
            }
        }

        // The key field is hashed here but is never placed in hashMap.
        return getMd5(mapQueryString);
    }

    /**
     * Hashes the bytes in the platform default charset and returns 32 lowercase hex characters, or
     * null if MD5 is unavailable.
     */
    private static String getMd5(String mapQueryString) {
        try {
            //生成一个MD5加密计算摘要
            MessageDigest md = MessageDigest.getInstance("MD5");
            //计算md5函数
            md.update(mapQueryString.getBytes());

            byte b[] = md.digest();

            int i;

            // 转换为小写十六进制字符串
            StringBuffer buf = new StringBuffer("");
            for (int offset = 0; offset < b.length; offset++) {
                // Java bytes are signed, so negatives are moved into 0..255: byte -1 becomes 255
                // and prints "ff".
                i = b[offset];
                if (i < 0)
                    i += 256;
                // Values below 16 give one hex digit, so a 0 is prefixed to keep two characters
                // per byte: 10 prints "0a".
                if (i < 16)
                    buf.append("0");
                buf.append(Integer.toHexString(i));
            }
            return buf.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getGson(Object reqBean) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.disableHtmlEscaping();//不转义HTML字符
        Gson gson = gsonBuilder.create();
        return gson.toJson(reqBean);
    }
}
