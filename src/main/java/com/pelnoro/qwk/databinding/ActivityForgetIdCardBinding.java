/*
 * Binds the activity_forget_id_card layout: a LinearLayout root holding two EditTexts, an
 * ImageView, a RelativeLayout and a TextView. A binding is created by inflate, then bind, then the
 * private constructor. bind can also be called directly on an already inflated root. Its fields
 * and lookup order mirror ActivityForgetIdCard2Binding.
 */
package com.pelnoro.qwk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnoro.qwk.R;

public final class ActivityForgetIdCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etIdcard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final RelativeLayout rlFace;

  @NonNull
  public final TextView tvFace;

  private ActivityForgetIdCardBinding(@NonNull LinearLayout rootView, @NonNull EditText etIdcard,
      @NonNull EditText etName, @NonNull ImageView ivFace, @NonNull RelativeLayout rlFace,
      @NonNull TextView tvFace) {
    this.rootView = rootView;
    this.etIdcard = etIdcard;
    this.etName = etName;
    this.ivFace = ivFace;
    this.rlFace = rlFace;
    this.tvFace = tvFace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent inflates the root without parent-derived layout params and leaves it
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forget_id_card, parent, false);
    // With attachToParent true, the caller must pass a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetIdCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters only for the message: when several views are missing, the one checked first is
    // named. With et_name and tv_face both absent, the error names et_name.
    missingId: {
      id = R.id.et_idcard;
      EditText etIdcard = ViewBindings.findChildViewById(rootView, id);
      if (etIdcard == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_face;
      ImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.rl_face;
      RelativeLayout rlFace = ViewBindings.findChildViewById(rootView, id);
      if (rlFace == null) {
        break missingId;
      }

      id = R.id.tv_face;
      TextView tvFace = ViewBindings.findChildViewById(rootView, id);
      if (tvFace == null) {
        break missingId;
      }

      return new ActivityForgetIdCardBinding((LinearLayout) rootView, etIdcard, etName, ivFace,
          rlFace, tvFace);
    }
    // getResourceName resolves id to its full name. It throws Resources.NotFoundException instead
    // if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
