/*
 * Binds the activity_forget_id_card2 layout, a LinearLayout root with two EditTexts, an ImageView,
 * a RelativeLayout and a TextView. inflate produces a detached or attached tree, and bind resolves
 * the five children in declaration order, throwing before construction if any is absent. Its
 * fields and lookups match ActivityForgetIdCardBinding one for one; the only difference is the
 * layout resource inflated.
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

public final class ActivityForgetIdCard2Binding implements ViewBinding {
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

  private ActivityForgetIdCard2Binding(@NonNull LinearLayout rootView, @NonNull EditText etIdcard,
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
  public static ActivityForgetIdCard2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetIdCard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Pointing this at another layout works only if that layout carries the same five ids with the
    // same view types.
    View root = inflater.inflate(R.layout.activity_forget_id_card2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetIdCard2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this labeled block skips the return and falls through to the error path, with
    // id holding the last id tried.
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

      // The root cast throws ClassCastException when the layout's root is not a LinearLayout.
      return new ActivityForgetIdCard2Binding((LinearLayout) rootView, etIdcard, etName, ivFace,
          rlFace, tvFace);
    }
    // The message appends this name, so it reads "Missing required view with ID: " followed by a
    // name ending in id/rl_face when rl_face is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
