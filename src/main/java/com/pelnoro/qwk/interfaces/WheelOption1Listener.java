/*
 * Callback reporting a selection as two int indexes, index1 and index2.
 */
package com.pelnoro.qwk.interfaces;

public interface WheelOption1Listener {
    void onItemSelected(int index1, int index2);
}
