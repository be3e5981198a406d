/*
 * Maps each SMS code purpose to the string code getType returns, e.g. BindMobile gives "2".
 */
package com.pelnoro.qwk.enums;

/**
 * 短信验证码用途（common/sms_code 的 sign）
 */
public enum CodeEnum {
    Register("1"),
    BindMobile("2"),
    SavaAlipay("3");

    private final String type;

    CodeEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
