/*
 * Binds the basetoptitle layout, a LinearLayout root holding three image views and two text views,
 * to public fields. inflate builds the view and hands it to bind. bind searches for five children
 * by id in order and also stores the root itself as llBaseTopTitle. If any search fails, bind
 * stops there and throws with that id's resource name, so a returned binding has every field set.
 */
package com.pelnoro.qwk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnoro.qwk.R;

public final class BasetoptitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackBlackBase;

  @NonNull
  public final ImageView ivBackWhiteBase;

  @NonNull
  public final ImageView ivBaseTopTitleRight;

  /**
   * Refers to the same view as getRoot; bind fills it by casting the root, not by a search.
   */
  @NonNull
  public final LinearLayout llBaseTopTitle;

  @NonNull
  public final TextView tvBaseTopTitleMiddle;

  @NonNull
  public final TextView tvBaseTopTitleRight;

  private BasetoptitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackBlackBase, @NonNull ImageView ivBackWhiteBase,
      @NonNull ImageView ivBaseTopTitleRight, @NonNull LinearLayout llBaseTopTitle,
      @NonNull TextView tvBaseTopTitleMiddle, @NonNull TextView tvBaseTopTitleRight) {
    this.rootView = rootView;
    this.ivBackBlackBase = ivBackBlackBase;
    this.ivBackWhiteBase = ivBackWhiteBase;
    this.ivBaseTopTitleRight = ivBaseTopTitleRight;
    this.llBaseTopTitle = llBaseTopTitle;
    this.tvBaseTopTitleMiddle = tvBaseTopTitleMiddle;
    this.tvBaseTopTitleRight = tvBaseTopTitleRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasetoptitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasetoptitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached but with the parent's layout params; the addView below attaches it and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.basetoptitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasetoptitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order iv_backBlackBase, iv_backWhiteBase, iv_baseTopTitleRight,
    // tv_baseTopTitleMiddle, tv_baseTopTitleRight. Only the first absent id is reported.
    missingId: {
      id = R.id.iv_backBlackBase;
      ImageView ivBackBlackBase = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBlackBase == null) {
        break missingId;
      }

      id = R.id.iv_backWhiteBase;
      ImageView ivBackWhiteBase = ViewBindings.findChildViewById(rootView, id);
      if (ivBackWhiteBase == null) {
        break missingId;
      }

      id = R.id.iv_baseTopTitleRight;
      ImageView ivBaseTopTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseTopTitleRight == null) {
        break missingId;
      }

      // llBaseTopTitle is the root view itself, so no lookup or null check applies; a root that is
      // not a LinearLayout throws ClassCastException here.
      LinearLayout llBaseTopTitle = (LinearLayout) rootView;

      id = R.id.tv_baseTopTitleMiddle;
      TextView tvBaseTopTitleMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseTopTitleMiddle == null) {
        break missingId;
      }

      id = R.id.tv_baseTopTitleRight;
      TextView tvBaseTopTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseTopTitleRight == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llBaseTopTitle, so both fields
      // point at the same LinearLayout.
      return new BasetoptitleBinding((LinearLayout) rootView, ivBackBlackBase, ivBackWhiteBase,
          ivBaseTopTitleRight, llBaseTopTitle, tvBaseTopTitleMiddle, tvBaseTopTitleRight);
    }
    // id holds the id of the failed lookup when control arrives here through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
