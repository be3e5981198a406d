package com.mb.adsdk.enums;

/**
 * 广告联盟, code与广告服务下发的adUnion一致
 */
public enum AdEnum {
    Pangolin(1), //穿山甲
    Translate(2), //优量汇
    KuaiS(3), //快手
    GroMore(4), //穿山甲GroMore聚合
    TranslateG(5), //优量汇(聚合)
    TopOn(6); //TopOn

    private final int code;

    AdEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
