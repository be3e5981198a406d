/*
 * Row callbacks for like, play, share and detail; three of the four also pass a TextView.
 */
package com.pelnoro.qwk.interfaces;

import android.widget.TextView;

public interface AdapterHomeClickListener<T> {

    void setOnItemLikeListener(int position, T t, TextView tv_good_count);

    void setOnItemPlayListener(int position, T t);

    void setOnItemShareListener(int position, TextView tv_share_count);

    void setOnItemDetailListener(int position, T t, TextView tv_detail_name);
}
