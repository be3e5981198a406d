/*
 * Binds the native_draw_action_item layout, a LinearLayout holding one button and two text views,
 * into final typed fields. Both inflate overloads inflate the layout and hand its root to bind.
 * bind resolves the three children in order and either constructs the holder or throws naming the
 * first id it could not find.
 */
package com.pelnoro.qwk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnoro.qwk.R;

public final class NativeDrawActionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCreative;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private NativeDrawActionItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCreative, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonCreative = buttonCreative;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeDrawActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeDrawActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false keeps the layout parameters from the parent while still
    // returning the layout root itself; addView then attaches it when requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.native_draw_action_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeDrawActionItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to that lookup, so the
    // later lookups are skipped.
    missingId: {
      id = R.id.button_creative;
      Button buttonCreative = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreative == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NativeDrawActionItemBinding((LinearLayout) rootView, buttonCreative, tvDesc,
          tvTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message; for example, if
    // button_creative is found but tv_desc is not, tv_desc is the id reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
