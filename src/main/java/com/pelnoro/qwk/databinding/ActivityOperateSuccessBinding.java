/*
 * View binding for R.layout.activity_operate_success: six required child views under a
 * LinearLayout root, found once and held in final fields. Only bind creates it, through the
 * private constructor, and a missing view ends bind with a NullPointerException that names it.
 */
package com.pelnoro.qwk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnoro.qwk.R;

/**
 * Binding for R.layout.activity_operate_success: the rating and feedback buttons, the way home and the feed ad.
 */
public final class ActivityOperateSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btBack;

  @NonNull
  public final Button btnFeedback;

  @NonNull
  public final FrameLayout flAdId;

  @NonNull
  public final ImageView ivAdNote;

  @NonNull
  public final TextView tvGoHome;

  @NonNull
  public final TextView tvIsLikeBar;

  private ActivityOperateSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button btBack,
      @NonNull Button btnFeedback,
      @NonNull FrameLayout flAdId,
      @NonNull ImageView ivAdNote,
      @NonNull TextView tvGoHome,
      @NonNull TextView tvIsLikeBar) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btnFeedback = btnFeedback;
    this.flAdId = flAdId;
    this.ivAdNote = ivAdNote;
    this.tvGoHome = tvGoHome;
    this.tvIsLikeBar = tvIsLikeBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOperateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand, so bind always gets the layout's own
    // root; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_operate_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperateSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view in this
    // order: bt_back, btn_feedback, fl_ad_id, iv_adNote, tv_goHome, tv_isLikeBar.
    missingId: {
      id = R.id.bt_back;
      Button btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.btn_feedback;
      Button btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.fl_ad_id;
      FrameLayout flAdId = ViewBindings.findChildViewById(rootView, id);
      if (flAdId == null) {
        break missingId;
      }

      id = R.id.iv_adNote;
      ImageView ivAdNote = ViewBindings.findChildViewById(rootView, id);
      if (ivAdNote == null) {
        break missingId;
      }

      id = R.id.tv_goHome;
      TextView tvGoHome = ViewBindings.findChildViewById(rootView, id);
      if (tvGoHome == null) {
        break missingId;
      }

      id = R.id.tv_isLikeBar;
      TextView tvIsLikeBar = ViewBindings.findChildViewById(rootView, id);
      if (tvIsLikeBar == null) {
        break missingId;
      }

      // Reached only when all six views exist; rootView must be a LinearLayout or the cast throws.
      return new ActivityOperateSuccessBinding((LinearLayout) rootView, btBack, btnFeedback, flAdId, ivAdNote, tvGoHome, tvIsLikeBar);
    }
    // The full resource name goes into the message, so the error tells which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
