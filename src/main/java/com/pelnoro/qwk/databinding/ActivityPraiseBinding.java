/*
 * Binds the activity_praise layout: it inflates the layout or takes a view tree that was already
 * inflated, finds a SwipeMenuRecyclerView, a SmartRefreshLayout and a RelativeLayout by id, and
 * keeps them with the LinearLayout root in final fields. Both inflate overloads end in bind, and
 * bind is the only place an instance is built. So every instance has all three views non-null, or
 * construction fails with a NullPointerException that names the first id it could not find.
 */
package com.pelnoro.qwk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.pelnoro.qwk.R;

public final class ActivityPraiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeMenuRecyclerView recyclerLike;

  @NonNull
  public final SmartRefreshLayout refreshLike;

  @NonNull
  public final RelativeLayout rlLikeNo;

  private ActivityPraiseBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeMenuRecyclerView recyclerLike, @NonNull SmartRefreshLayout refreshLike,
      @NonNull RelativeLayout rlLikeNo) {
    this.rootView = rootView;
    this.recyclerLike = recyclerLike;
    this.refreshLike = refreshLike;
    this.rlLikeNo = rlLikeNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so it returns the layout root rather than
    // parent, which bind needs. Here parent only supplies layout parameters, and attaching is done
    // by hand; if attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_praise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPraiseBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was not found.
    // Example: if recycler_like is found but refresh_like is not, id is R.id.refresh_like at the
    // break, and rl_like_no is never searched.
    missingId: {
      id = R.id.recycler_like;
      SwipeMenuRecyclerView recyclerLike = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLike == null) {
        break missingId;
      }

      id = R.id.refresh_like;
      SmartRefreshLayout refreshLike = ViewBindings.findChildViewById(rootView, id);
      if (refreshLike == null) {
        break missingId;
      }

      id = R.id.rl_like_no;
      RelativeLayout rlLikeNo = ViewBindings.findChildViewById(rootView, id);
      if (rlLikeNo == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; passing a root of another type to bind
      // throws ClassCastException.
      return new ActivityPraiseBinding((LinearLayout) rootView, recyclerLike, refreshLike,
          rlLikeNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
