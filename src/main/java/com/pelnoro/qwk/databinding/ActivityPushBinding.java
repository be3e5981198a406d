/*
 * Binds the activity_push layout, whose root is a RelativeLayout holding a nested RelativeLayout
 * with id rl_flash_bottom. Callers either use one of the two inflate methods or pass an existing
 * tree to bind. Both paths end in bind, which returns a binding with both fields set or throws a
 * NullPointerException that names rl_flash_bottom.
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

import com.pelnoro.qwk.R;

public final class ActivityPushBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlFlashBottom;

  private ActivityPushBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlFlashBottom) {
    this.rootView = rootView;
    this.rlFlashBottom = rlFlashBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_flash_bottom;
      RelativeLayout rlFlashBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlFlashBottom == null) {
        break missingId;
      }

      // bind expects the root of this layout. A view of another type fails the cast with
      // ClassCastException, and a root without the child fails the lookup above.
      return new ActivityPushBinding((RelativeLayout) rootView, rlFlashBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
