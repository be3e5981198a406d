/*
 * Binds the dialog_protol layout, two buttons and a text view, to final fields. Callers use
 * inflate, which hands the new root to bind. bind finds each child by id and returns a filled
 * instance, or throws naming the first child that is missing.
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

public final class DialogProtolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAgree;

  @NonNull
  public final Button btBack;

  @NonNull
  public final TextView tvProtol;

  private DialogProtolBinding(@NonNull LinearLayout rootView, @NonNull Button btAgree,
      @NonNull Button btBack, @NonNull TextView tvProtol) {
    this.rootView = rootView;
    this.btAgree = btAgree;
    this.btBack = btBack;
    this.tvProtol = tvProtol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProtolBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProtolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, parent.addView below does, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_protol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProtolBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in the order agree button, back button, text view, which decides which id is
      // reported when several are missing.
      id = R.id.bt_agree;
      Button btAgree = ViewBindings.findChildViewById(rootView, id);
      if (btAgree == null) {
        break missingId;
      }

      id = R.id.bt_back;
      Button btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.tv_protol;
      TextView tvProtol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtol == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new DialogProtolBinding((LinearLayout) rootView, btAgree, btBack, tvProtol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
