/*
 * Wraps the views of the activity_login layout in typed, non-null fields. Either inflate overload
 * builds the tree and hands its root to bind, which finds each child by id in a fixed order, casts
 * the root to RelativeLayout and only then calls the private constructor; bind also works on a
 * tree inflated elsewhere. A binding exists only when every listed view was found, so each field
 * is set once and is never null.
 */
package com.pelnoro.qwk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnoro.qwk.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btLoginNext;

  @NonNull
  public final CheckBox cbLogin;

  @NonNull
  public final EditText etPhone;

  /**
   * Not a looked-up child: bind passes the root itself here, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout relativeLogin;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginPrivate;

  @NonNull
  public final TextView tvLoginProtol;

  @NonNull
  public final TextView tvZfb;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btLoginNext,
      @NonNull CheckBox cbLogin, @NonNull EditText etPhone, @NonNull RelativeLayout relativeLogin,
      @NonNull TextView tvLogin, @NonNull TextView tvLoginPrivate, @NonNull TextView tvLoginProtol,
      @NonNull TextView tvZfb) {
    this.rootView = rootView;
    this.btLoginNext = btLoginNext;
    this.cbLogin = cbLogin;
    this.etPhone = etPhone;
    this.relativeLogin = relativeLogin;
    this.tvLogin = tvLogin;
    this.tvLoginPrivate = tvLoginPrivate;
    this.tvLoginProtol = tvLoginProtol;
    this.tvZfb = tvZfb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so the returned view is the layout's own root rather than parent; the
    // root is added only when attachToParent is true, which then needs a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // Children are checked in this order and the first null leaves the block, so only the first
      // missing id is reported; with both et_phone and tv_zfb absent, the message names et_phone.
      id = R.id.bt_login_next;
      Button btLoginNext = ViewBindings.findChildViewById(rootView, id);
      if (btLoginNext == null) {
        break missingId;
      }

      id = R.id.cb_login;
      CheckBox cbLogin = ViewBindings.findChildViewById(rootView, id);
      if (cbLogin == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, not with the
      // missing-id error.
      RelativeLayout relativeLogin = (RelativeLayout) rootView;

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_private;
      TextView tvLoginPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPrivate == null) {
        break missingId;
      }

      id = R.id.tv_login_protol;
      TextView tvLoginProtol = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginProtol == null) {
        break missingId;
      }

      id = R.id.tv_zfb;
      TextView tvZfb = ViewBindings.findChildViewById(rootView, id);
      if (tvZfb == null) {
        break missingId;
      }

      return new ActivityLoginBinding((RelativeLayout) rootView, btLoginNext, cbLogin, etPhone,
          relativeLogin, tvLogin, tvLoginPrivate, tvLoginProtol, tvZfb);
    }
    // The name has the form package:id/entry, e.g. ending in :id/tv_zfb, which says more in the
    // message than the raw integer would.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
