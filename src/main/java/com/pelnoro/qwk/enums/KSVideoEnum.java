/*
 * Maps each content page layout to an int code from 0 to 7. Each code is stored explicitly, so
 * reordering the constants would not change them.
 */
package com.pelnoro.qwk.enums;

/**
 * 快手内容页类型（video/content_codeno 的 advType）
 */
public enum KSVideoEnum {
    BigMangFeed(0),
    DoubleFeed(1),
    SmallManyFeed(2),
    SingleFeed(3),
    SmallDoubleFeed(4),
    BigHorizontal(5),
    HorizontalImage(6),
    HorizontalVideo(7);

    private final int code;

    KSVideoEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
