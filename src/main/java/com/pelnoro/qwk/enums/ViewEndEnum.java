/*
 * Holds a single viewing point, Begin, whose getType returns 1.
 */
package com.pelnoro.qwk.enums;

/**
 * 视频观看节点
 */
public enum ViewEndEnum {
    Begin(1);

    private final int type;

    ViewEndEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
