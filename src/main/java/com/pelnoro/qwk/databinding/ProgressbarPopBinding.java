/*
 * Binds the progressbar_pop layout, whose root is a RelativeLayout holding one
 * LottieAnimationView. inflate inflates the layout and passes the root to bind. bind resolves
 * animationView_pro and returns the holder, or throws a NullPointerException naming that id when
 * it is absent.
 */
package com.pelnoro.qwk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pelnoro.qwk.R;

public final class ProgressbarPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationViewPro;

  private ProgressbarPopBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationViewPro) {
    this.rootView = rootView;
    this.animationViewPro = animationViewPro;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root typed as RelativeLayout, so callers need no cast to use it as one.
    return rootView;
  }

  @NonNull
  public static ProgressbarPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressbarPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progressbar_pop, parent, false);
    // A true attachToParent requires a non-null parent, since attaching is done only through
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressbarPopBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block can only ever break with id equal to
    // animationView_pro.
    missingId: {
      id = R.id.animationView_pro;
      LottieAnimationView animationViewPro = ViewBindings.findChildViewById(rootView, id);
      if (animationViewPro == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout, or this cast throws ClassCastException.
      return new ProgressbarPopBinding((RelativeLayout) rootView, animationViewPro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
