/*
 * Binds the dialog_realcheck layout: a button and two edit texts under a RelativeLayout root.
 * inflate creates the tree and passes the root to bind, which looks up all three children by id
 * and only then builds the instance, so the final fields are never null. Otherwise bind throws,
 * naming the missing id.
 */
package com.pelnoro.qwk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnoro.qwk.R;

public final class DialogRealcheckBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btRealname;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNo;

  private DialogRealcheckBinding(@NonNull RelativeLayout rootView, @NonNull Button btRealname,
      @NonNull EditText etName, @NonNull EditText etNo) {
    this.rootView = rootView;
    this.btRealname = btRealname;
    this.etName = etName;
    this.etNo = etNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRealcheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent, the root's XML layout params are not applied and the
    // caller attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRealcheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always given to the inflater; attaching, when asked, is the addView call below and
    // fails on a null parent.
    View root = inflater.inflate(R.layout.dialog_realcheck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRealcheckBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bt_realname;
      Button btRealname = ViewBindings.findChildViewById(rootView, id);
      if (btRealname == null) {
        break missingId;
      }

      id = R.id.et_name;
      // etName and etNo are both EditText, so only their ids tell them apart.
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_no;
      EditText etNo = ViewBindings.findChildViewById(rootView, id);
      if (etNo == null) {
        break missingId;
      }

      return new DialogRealcheckBinding((RelativeLayout) rootView, btRealname, etName, etNo);
    }
    // If et_no is missing, the earlier two lookups succeeded and the message ends with the et_no
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
