/*
 * Callback reporting one selected index as an int to the receiver.
 */
package com.pelnoro.qwk.interfaces;

public interface OnItemSelectedListener {
    void onItemSelected(int selectedIndex);
}
