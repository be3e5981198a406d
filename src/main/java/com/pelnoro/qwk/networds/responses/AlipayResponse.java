/*
 * Read-only holder for pid, app_id, target_id and sign. The snake_case field names are kept as
 * they are, since Gson matches JSON keys to field names by default.
 */
package com.pelnoro.qwk.networds.responses;

import java.io.Serializable;

public class AlipayResponse implements Serializable {
    private String pid;
    private String app_id;
    private String target_id;
    private String sign;

    public String getPid() {
        return pid;
    }

    public String getApp_id() {
        return app_id;
    }

    public String getTarget_id() {
        return target_id;
    }

    public String getSign() {
        return sign;
    }
}
