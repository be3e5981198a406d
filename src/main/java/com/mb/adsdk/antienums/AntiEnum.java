/*
 * Lists the risk-control business scenes. Each one pairs a numeric type with a lowercase string
 * code, and getters expose both.
 */
package com.mb.adsdk.antienums;

/**
 * 风控业务类型, type为上报的dunType, code为火山引擎上报的场景
 */
public enum AntiEnum {
    Activity(1, "activity"),
    Register(2, "register"),
    Withdrawal(3, "withdrawal");

    private final int type;
    private final String code;

    AntiEnum(int type, String code) {
        this.type = type;
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public String getCode() {
        return code;
    }
}
