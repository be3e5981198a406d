/*
 * One argument-free callback, setGoToSaoClickListener, passing no data at all.
 */
package com.pelnoro.qwk.interfaces;

public interface SaoYiSaoClickListener {
    void setGoToSaoClickListener();
}
