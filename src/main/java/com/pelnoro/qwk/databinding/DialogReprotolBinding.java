/*
 * Binds the dialog_reprotol layout to the same field names and types as the dialog_protol binding:
 * two buttons and a text view under a LinearLayout root. inflate builds the tree and calls bind,
 * which returns an instance only when all three children are found by id.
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

public final class DialogReprotolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAgree;

  @NonNull
  public final Button btBack;

  @NonNull
  public final TextView tvProtol;

  private DialogReprotolBinding(@NonNull LinearLayout rootView, @NonNull Button btAgree,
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
  public static DialogReprotolBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; with no parent, the XML root's layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReprotolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent goes through addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_reprotol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReprotolBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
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

      // tv_protol is checked last, so it is only reported missing when both buttons exist.
      id = R.id.tv_protol;
      TextView tvProtol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtol == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogReprotolBinding((LinearLayout) rootView, btAgree, btBack, tvProtol);
    }
    // id still holds the failing lookup's value, turned here into a package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
