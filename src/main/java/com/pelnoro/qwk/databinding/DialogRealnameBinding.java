/*
 * Binds the dialog_realname layout, a button and a close image under a RelativeLayout root, to
 * final fields. inflate builds the tree and calls bind. bind finds both children by id and returns
 * the instance, or throws an exception naming the first one absent.
 */
package com.pelnoro.qwk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnoro.qwk.R;

public final class DialogRealnameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btRealname;

  @NonNull
  public final ImageView ivClose;

  private DialogRealnameBinding(@NonNull RelativeLayout rootView, @NonNull Button btRealname,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btRealname = btRealname;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRealnameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached with its XML layout params unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRealnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attachToParent true adds the view below and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_realname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRealnameBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bt_realname;
      Button btRealname = ViewBindings.findChildViewById(rootView, id);
      if (btRealname == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Only reached when both views exist; the root must be a RelativeLayout or the cast throws.
      return new DialogRealnameBinding((RelativeLayout) rootView, btRealname, ivClose);
    }
    // getResourceName converts the int id to a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
