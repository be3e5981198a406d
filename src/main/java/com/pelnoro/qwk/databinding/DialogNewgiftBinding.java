/*
 * Holds typed references to the views of the dialog_newgift layout, so callers need no
 * findViewById calls. Either inflate method builds the view tree and hands its root to bind. bind
 * looks up five required children by id and passes them, with the root, to the private
 * constructor. A missing child ends in an exception instead of a half-filled holder, and the final
 * fields keep one instance tied to the same views for its whole life.
 */
package com.pelnoro.qwk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pelnoro.qwk.R;

public final class DialogNewgiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flNewgift;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNewgift;

  @NonNull
  public final LottieAnimationView laNewgift;

  @NonNull
  public final TextView tvClose;

  private DialogNewgiftBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flNewgift,
      @NonNull ImageView ivClose, @NonNull ImageView ivNewgift,
      @NonNull LottieAnimationView laNewgift, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.flNewgift = flNewgift;
    this.ivClose = ivClose;
    this.ivNewgift = ivNewgift;
    this.laNewgift = laNewgift;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewgiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, so the
    // layout_ attributes on the XML root are dropped and the caller sizes the view when placing
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewgiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params of the parent's type. Attaching is
    // done below by addView, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.dialog_newgift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewgiftBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.fl_newgift;
      FrameLayout flNewgift = ViewBindings.findChildViewById(rootView, id);
      if (flNewgift == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_newgift;
      ImageView ivNewgift = ViewBindings.findChildViewById(rootView, id);
      if (ivNewgift == null) {
        break missingId;
      }

      id = R.id.la_newgift;
      LottieAnimationView laNewgift = ViewBindings.findChildViewById(rootView, id);
      if (laNewgift == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the root to be a
      // LinearLayout, else ClassCastException.
      return new DialogNewgiftBinding((LinearLayout) rootView, flNewgift, ivClose, ivNewgift,
          laNewgift, tvClose);
    }
    // Only a break gets here, and id then holds the first missing view. For example, if fl_newgift
    // exists but iv_close does not, the message names the iv_close entry and no later lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
