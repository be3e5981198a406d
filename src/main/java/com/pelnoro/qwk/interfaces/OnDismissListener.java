/*
 * Callback handing over one untyped Object when a dismissal is reported.
 */
package com.pelnoro.qwk.interfaces;

public interface OnDismissListener {
    void onDismiss(Object enter);
}
