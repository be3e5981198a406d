/*
 * Callback that hands one int value to the implementing receiver.
 */
package com.pelnoro.qwk.interfaces;

public interface OnDoIntListener {
    void doSomething(int value);
}
