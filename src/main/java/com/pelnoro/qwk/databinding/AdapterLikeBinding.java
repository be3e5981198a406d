/*
 * Binds the adapter_like layout, a LinearLayout root holding a rounded image and four text views,
 * to public fields. inflate builds the view and passes it to bind. bind resolves all five children
 * in a fixed order and returns only when every one is found; otherwise it throws with the first
 * missing id. Callers then read the fields directly instead of searching by id.
 */
package com.pelnoro.qwk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelnoro.qwk.R;

public final class AdapterLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView riLike;

  @NonNull
  public final TextView tvLikeDuration;

  @NonNull
  public final TextView tvLikeLook;

  @NonNull
  public final TextView tvLikeName;

  @NonNull
  public final TextView tvLikeTitle;

  private AdapterLikeBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView riLike,
      @NonNull TextView tvLikeDuration, @NonNull TextView tvLikeLook, @NonNull TextView tvLikeName,
      @NonNull TextView tvLikeTitle) {
    this.rootView = rootView;
    this.riLike = riLike;
    this.tvLikeDuration = tvLikeDuration;
    this.tvLikeLook = tvLikeLook;
    this.tvLikeName = tvLikeName;
    this.tvLikeTitle = tvLikeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so attaching happens only through the explicit addView below, and
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLikeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order is ri_like, tv_like_duration, tv_like_look, tv_like_name, tv_like_title. If
    // tv_like_look and tv_like_title are both missing, the message names tv_like_look.
    missingId: {
      id = R.id.ri_like;
      RoundedImageView riLike = ViewBindings.findChildViewById(rootView, id);
      if (riLike == null) {
        break missingId;
      }

      id = R.id.tv_like_duration;
      TextView tvLikeDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeDuration == null) {
        break missingId;
      }

      id = R.id.tv_like_look;
      TextView tvLikeLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeLook == null) {
        break missingId;
      }

      id = R.id.tv_like_name;
      TextView tvLikeName = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeName == null) {
        break missingId;
      }

      id = R.id.tv_like_title;
      TextView tvLikeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeTitle == null) {
        break missingId;
      }

      // All five lookups have succeeded by this point, so the constructor receives no null view;
      // the root cast requires a LinearLayout root.
      return new AdapterLikeBinding((LinearLayout) rootView, riLike, tvLikeDuration, tvLikeLook,
          tvLikeName, tvLikeTitle);
    }
    // id holds the id whose lookup returned null when control reaches here through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
