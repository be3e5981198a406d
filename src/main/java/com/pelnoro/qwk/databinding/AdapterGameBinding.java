/*
 * Binds the adapter_game layout, a RelativeLayout root holding an image and two text views, to
 * typed public fields. inflate creates the view and passes it to bind. bind resolves the children
 * once and either returns a binding with all three set or throws, naming the first id it could not
 * find.
 */
package com.pelnoro.qwk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnoro.qwk.R;

public final class AdapterGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  private AdapterGameBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGameBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so nothing is attached and no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand below, so a true value requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Children are checked in the order iv_icon, tv_name, tv_number. If both tv_name and tv_number
    // are absent, the exception names tv_name.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Only reached when all three lookups succeeded, so no field of the result is null.
      return new AdapterGameBinding((RelativeLayout) rootView, ivIcon, tvName, tvNumber);
    }
    // On the failure path, this turns the integer id into its resource name, for example one
    // ending in :id/tv_name, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
