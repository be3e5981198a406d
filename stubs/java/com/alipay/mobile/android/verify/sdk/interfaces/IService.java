// Stand-in for the Alipay verify SDK's IService (not served).
package com.alipay.mobile.android.verify.sdk.interfaces;

import com.alibaba.fastjson.JSONObject;

public interface IService {
    void startService(JSONObject param, ICallback callback);
}
