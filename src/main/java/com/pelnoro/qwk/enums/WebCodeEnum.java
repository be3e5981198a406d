/*
 * Each agreement page carries a lowercase code and a Chinese title for display. The code can
 * differ from the constant name: RealNameProtocol is "real_name".
 */
package com.pelnoro.qwk.enums;

/**
 * 协议页面（app/info/{code}）
 */
public enum WebCodeEnum {
    Service("service", "服务协议"),
    Privacy("privacy", "隐私政策"),
    Version("version", "版本说明"),
    Logout("logout", "注销协议"),
    LogoutRemark("logout_remark", "注销须知"),
    RealNameProtocol("real_name", "实名认证协议");

    private final String code;
    private final String title;

    WebCodeEnum(String code, String title) {
        this.code = code;
        this.title = title;
    }

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }
}
