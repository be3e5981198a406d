/*
 * Wraps the view tree inflated from the activity_flash layout, a RelativeLayout root holding one
 * required FrameLayout, so callers get a typed field instead of repeated lookups. Both inflate
 * overloads end in bind, which checks that the child exists before any instance is built, so a
 * binding always holds both views.
 */
package com.pelnoro.qwk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnoro.qwk.R;

public final class ActivityFlashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flFlashAd;

  private ActivityFlashBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flFlashAd) {
    this.rootView = rootView;
    this.flFlashAd = flFlashAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params while leaving
    // attachment to the explicit addView below. A true flag with a null parent fails there with
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_flash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fl_flash_ad;
      FrameLayout flFlashAd = ViewBindings.findChildViewById(rootView, id);
      if (flFlashAd == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityFlashBinding((RelativeLayout) rootView, flFlashAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
