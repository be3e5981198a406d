/*
 * Binds the pop_video layout, a LinearLayout with an ImageView and two LinearLayout containers,
 * into final typed fields. The inflate overloads inflate the layout and pass its root to bind.
 * bind looks up iv_close, ll_long_video and ll_short_video in order, and throws naming the first
 * missing one.
 */
package com.pelnoro.qwk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnoro.qwk.R;

public final class PopVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llLongVideo;

  @NonNull
  public final LinearLayout llShortVideo;

  private PopVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llLongVideo, @NonNull LinearLayout llShortVideo) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llLongVideo = llLongVideo;
    this.llShortVideo = llShortVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_video, parent, false);
    // addView is the only attachment step, and it needs a non-null parent when attachment is
    // requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVideoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id at that lookup's value and jumps past the return to the exception.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_long_video;
      LinearLayout llLongVideo = ViewBindings.findChildViewById(rootView, id);
      if (llLongVideo == null) {
        break missingId;
      }

      id = R.id.ll_short_video;
      LinearLayout llShortVideo = ViewBindings.findChildViewById(rootView, id);
      if (llShortVideo == null) {
        break missingId;
      }

      // All three children were found; casting the root to LinearLayout throws ClassCastException
      // for any other root type.
      return new PopVideoBinding((LinearLayout) rootView, ivClose, llLongVideo, llShortVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
