/*
 * Generic callbacks passing a position and item, for row and child clicks.
 */
package com.pelnoro.qwk.interfaces;

public interface AdapterClick2Listener<T> {

    void setOnItemClickListener(int position, T t);

    void setOnItemChildListener(int position, T t);
}
