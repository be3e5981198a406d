/*
 * Binds the dialog_reflect layout: a submit button, two edit texts, a close image and a text view,
 * all under a LinearLayout root. inflate builds the tree and calls bind, which fetches the five
 * children by id in a fixed order and passes them to the private constructor. A binding is
 * returned only when every child was found; otherwise an exception names the first missing id.
 */
package com.pelnoro.qwk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnoro.qwk.R;

public final class DialogReflectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSubmit;

  /**
   * etContext and etTitle share a type; only the ids used in bind decide which field gets which
   * view.
   */
  @NonNull
  public final EditText etContext;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  private DialogReflectBinding(@NonNull LinearLayout rootView, @NonNull Button btSubmit,
      @NonNull EditText etContext, @NonNull EditText etTitle, @NonNull ImageView ivClose,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etContext = etContext;
    this.etTitle = etTitle;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReflectBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form: a null parent and no attach leave the root detached, without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReflectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept from the inflater; the addView call below attaches instead and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_reflect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReflectBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.et_context;
      EditText etContext = ViewBindings.findChildViewById(rootView, id);
      if (etContext == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five were found; the root cast requires a LinearLayout.
      return new DialogReflectBinding((LinearLayout) rootView, btSubmit, etContext, etTitle,
          ivClose, tvTitle);
    }
    // For example, a layout without et_title reports that id after the button and et_context were
    // found; iv_close and tv_title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
