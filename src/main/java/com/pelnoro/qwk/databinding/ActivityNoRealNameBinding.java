/*
 * Binds the activity_no_real_name layout: a submit button, two ImageViews, two RelativeLayouts and
 * three text views, all under a LinearLayout root. inflate parses the layout and passes the root
 * to bind, which finds the eight children in field order and constructs the binding only when none
 * is missing; otherwise it stops at the first gap and throws a NullPointerException carrying that
 * id's resource name.
 */
package com.pelnoro.qwk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnoro.qwk.R;

public final class ActivityNoRealNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSubmit;

  /**
   * The front and back ids are not named alike, iv_front_identity against iv_identity_back, so
   * each constant has to be spelled as it stands.
   */
  @NonNull
  public final ImageView ivFrontIdentity;

  @NonNull
  public final ImageView ivIdentityBack;

  /**
   * Both RelativeLayouts are separate children found by id; neither is the root, which is a
   * LinearLayout.
   */
  @NonNull
  public final RelativeLayout rlIdentityBack;

  @NonNull
  public final RelativeLayout rlIdentityFront;

  @NonNull
  public final TextView tvIdentityBack;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Parameter order mirrors the field order, and bind passes the views in that same order; as
   * several share a type, swapping two of the same type would still compile.
   */
  private ActivityNoRealNameBinding(@NonNull LinearLayout rootView, @NonNull Button btSubmit,
      @NonNull ImageView ivFrontIdentity, @NonNull ImageView ivIdentityBack,
      @NonNull RelativeLayout rlIdentityBack, @NonNull RelativeLayout rlIdentityFront,
      @NonNull TextView tvIdentityBack, @NonNull TextView tvName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.ivFrontIdentity = ivFrontIdentity;
    this.ivIdentityBack = ivIdentityBack;
    this.rlIdentityBack = rlIdentityBack;
    this.rlIdentityFront = rlIdentityFront;
    this.tvIdentityBack = tvIdentityBack;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach false lets the inflater apply the parent's layout params to the
   * root while still returning the root rather than the parent.
   */
  @NonNull
  public static ActivityNoRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_no_real_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoRealNameBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.iv_front_identity;
      ImageView ivFrontIdentity = ViewBindings.findChildViewById(rootView, id);
      if (ivFrontIdentity == null) {
        break missingId;
      }

      id = R.id.iv_identity_back;
      ImageView ivIdentityBack = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentityBack == null) {
        break missingId;
      }

      id = R.id.rl_identity_back;
      // findChildViewById is generic, so the RelativeLayout type comes from this declaration; a
      // view with this id of another type throws ClassCastException instead of breaking out.
      RelativeLayout rlIdentityBack = ViewBindings.findChildViewById(rootView, id);
      if (rlIdentityBack == null) {
        break missingId;
      }

      id = R.id.rl_identity_front;
      RelativeLayout rlIdentityFront = ViewBindings.findChildViewById(rootView, id);
      if (rlIdentityFront == null) {
        break missingId;
      }

      id = R.id.tv_identity_back;
      TextView tvIdentityBack = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityBack == null) {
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

      return new ActivityNoRealNameBinding((LinearLayout) rootView, btSubmit, ivFrontIdentity,
          ivIdentityBack, rlIdentityBack, rlIdentityFront, tvIdentityBack, tvName, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
