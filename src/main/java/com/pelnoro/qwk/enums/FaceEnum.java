/*
 * Pairs each face check method with the string code getCode returns: Alipay "1", Baidu "2".
 */
package com.pelnoro.qwk.enums;

/**
 * 人脸识别方式（account/to_netbar 的 faceType）
 */
public enum FaceEnum {
    Alipay("1"),
    Baidu("2");

    private final String code;

    FaceEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
