/*
 * One generic callback passing a clicked position and its item.
 */
package com.pelnoro.qwk.interfaces;

public interface AdapterClickListener<T> {
    void setOnItemClickListener(int position, T t);
}
