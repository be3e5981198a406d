/*
 * One login method, Other, carries the string code "other", read through getCode.
 */
package com.mb.adsdk.antienums;

/**
 * 登录方式
 */
public enum AntiLoginEnum {
    Other("other");

    private final String code;

    AntiLoginEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
