/*
 * Exposes img, code, wxCode and wxPath as read-only strings; nothing in the class assigns them, so
 * each stays null unless it is filled from outside.
 */
package com.pelnoro.qwk.networds.responses;

public class HomeOperateResponse {

    private String img;
    private String code;
    private String wxCode;
    private String wxPath;

    public String getCode() {
        return code;
    }

    public String getImg() {
        return img;
    }

    public String getWxCode() {
        return wxCode;
    }

    public String getWxPath() {
        return wxPath;
    }
}
