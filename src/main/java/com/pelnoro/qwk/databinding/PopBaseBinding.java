/*
 * Binds the pop_base layout, a LinearLayout with a title, two item text views and a cancel text
 * view, into final public fields. Callers get an instance either from inflate, which inflates
 * pop_base and passes its root to bind, or from bind on a view inflated elsewhere. Either way, all
 * four children must be present.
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

import com.pelnoro.qwk.R;

public final class PopBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPopCancel;

  @NonNull
  public final TextView tvPopItem1;

  @NonNull
  public final TextView tvPopItem2;

  @NonNull
  public final TextView tvPopTitle;

  private PopBaseBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPopCancel,
      @NonNull TextView tvPopItem1, @NonNull TextView tvPopItem2, @NonNull TextView tvPopTitle) {
    this.rootView = rootView;
    this.tvPopCancel = tvPopCancel;
    this.tvPopItem1 = tvPopItem1;
    this.tvPopItem2 = tvPopItem2;
    this.tvPopTitle = tvPopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's own root and not the
    // parent. Attaching is done below, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.pop_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBaseBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the id that came back
    // null; for example, a missing tv_pop_item2 is reported even though tv_pop_title after it is
    // never checked.
    int id;
    missingId: {
      id = R.id.tv_pop_cancel;
      TextView tvPopCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvPopCancel == null) {
        break missingId;
      }

      id = R.id.tv_pop_item1;
      TextView tvPopItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPopItem1 == null) {
        break missingId;
      }

      id = R.id.tv_pop_item2;
      TextView tvPopItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPopItem2 == null) {
        break missingId;
      }

      id = R.id.tv_pop_title;
      TextView tvPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopTitle == null) {
        break missingId;
      }

      return new PopBaseBinding((LinearLayout) rootView, tvPopCancel, tvPopItem1, tvPopItem2,
          tvPopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
