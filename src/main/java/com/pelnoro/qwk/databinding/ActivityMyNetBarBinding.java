/*
 * Binds the activity_my_net_bar layout: a RecyclerView, a SmartRefreshLayout and two text views
 * under a LinearLayout root. inflate parses the layout and passes the root to bind, which looks up
 * all four in order; the binding exists only when every one is present, otherwise bind throws
 * naming the first missing id.
 */
package com.pelnoro.qwk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelnoro.qwk.R;

public final class ActivityMyNetBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerNetbar;

  /**
   * The type comes from the SmartRefresh library; bind finds it by the refresh id just like the
   * platform views.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvNoMoreData;

  @NonNull
  public final TextView tvNodata;

  private ActivityMyNetBarBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerNetbar, @NonNull SmartRefreshLayout refresh,
      @NonNull TextView tvNoMoreData, @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.recyclerNetbar = recyclerNetbar;
    this.refresh = refresh;
    this.tvNoMoreData = tvNoMoreData;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyNetBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyNetBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_net_bar, parent, false);
    // attachToParent true with a null parent throws here, because addView is called on parent
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyNetBarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.recycler_netbar;
      RecyclerView recyclerNetbar = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNetbar == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The constant is tv_noMoreData in mixed case, distinct from tv_nodata below; the two ids
      // name separate views.
      id = R.id.tv_noMoreData;
      TextView tvNoMoreData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMoreData == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      return new ActivityMyNetBarBinding((LinearLayout) rootView, recyclerNetbar, refresh,
          tvNoMoreData, tvNodata);
    }
    // Only the last id assigned before the break is named; e.g. if refresh is missing,
    // recycler_netbar was already found and the message ends in :id/refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
