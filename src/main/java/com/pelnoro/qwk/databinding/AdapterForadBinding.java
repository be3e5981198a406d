/*
 * Binds the adapter_forad layout, a LinearLayout root containing a RelativeLayout and two text
 * views, to public fields. Both inflate overloads lead into bind, which finds the three children
 * by id in turn. bind then either returns a fully populated binding or throws, naming the first
 * missing id.
 */
package com.pelnoro.qwk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnoro.qwk.R;

public final class AdapterForadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  private AdapterForadBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlBg,
      @NonNull TextView tvNumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlBg = rlBg;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterForadBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterForadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // while leaving attachment to the step below.
    View root = inflater.inflate(R.layout.adapter_forad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterForadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id set to the absent view. The successful
    // path returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException instead
      // of the missing-id exception.
      return new AdapterForadBinding((LinearLayout) rootView, rlBg, tvNumber, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
