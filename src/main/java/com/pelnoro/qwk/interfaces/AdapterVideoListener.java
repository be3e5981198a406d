/*
 * Like and share callbacks passing only a position and a TextView.
 */
package com.pelnoro.qwk.interfaces;

import android.widget.TextView;

public interface AdapterVideoListener<T> {

    void setOnItemLikeListener(int position, TextView tv_good_count);

    void setOnItemShareListener(int position, TextView tv_share_count);

}
