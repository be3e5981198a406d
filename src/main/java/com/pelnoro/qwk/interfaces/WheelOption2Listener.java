/*
 * Same shape as WheelOption1Listener: one callback taking two int indexes.
 */
package com.pelnoro.qwk.interfaces;

public interface WheelOption2Listener {
    void onItemSelected(int index1, int index2);
}
