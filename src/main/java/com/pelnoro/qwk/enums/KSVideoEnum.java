package com.pelnoro.qwk.enums;

/**
 * 快手内容页类型（video/content_codeno 的 advType）
 */
public enum KSVideoEnum {
    BigMangFeed(1),
    DoubleFeed(2),
    SmallManyFeed(3),
    SingleFeed(4),
    SmallDoubleFeed(5),
    BigHorizontal(6),
    HorizontalImage(7),
    HorizontalVideo(8);

    private final int code;

    KSVideoEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
