/*
 * Binds the activity_video layout: a ConstraintLayout root containing an ImageView with id
 * iv_backWhiteBase and a ViewPager2 with id vp_video. inflate creates the tree and bind checks for
 * both views. bind then returns a binding whose public final fields hold them, or throws a
 * NullPointerException naming whichever of the two was looked up first and not found.
 */
package com.pelnoro.qwk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelnoro.qwk.R;

public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackWhiteBase;

  @NonNull
  public final ViewPager2 vpVideo;

  private ActivityVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackWhiteBase, @NonNull ViewPager2 vpVideo) {
    this.rootView = rootView;
    this.ivBackWhiteBase = ivBackWhiteBase;
    this.vpVideo = vpVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the ConstraintLayout that bind casts. parent only
    // lends layout parameters, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    int id;
    // The ImageView is looked up first, so when both views are absent the error names
    // iv_backWhiteBase. vp_video appears in the message only when the ImageView exists.
    missingId: {
      id = R.id.iv_backWhiteBase;
      ImageView ivBackWhiteBase = ViewBindings.findChildViewById(rootView, id);
      if (ivBackWhiteBase == null) {
        break missingId;
      }

      id = R.id.vp_video;
      ViewPager2 vpVideo = ViewBindings.findChildViewById(rootView, id);
      if (vpVideo == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException.
      return new ActivityVideoBinding((ConstraintLayout) rootView, ivBackWhiteBase, vpVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
