/*
 * View binding for R.layout.activity_operate: it looks up fifteen required child views once and
 * keeps them in final fields, with a LinearLayout as the layout root. Instances come only from
 * bind, through the private constructor, so every field is non-null. inflate builds the layout and
 * then binds it, and bind stops with a NullPointerException naming the first view it cannot find.
 */
package com.pelnoro.qwk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnoro.qwk.R;

/**
 * Binding for R.layout.activity_operate: the Bluetooth, ID card (both sides) and face steps of one visit.
 */
public final class ActivityOperateBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBluetooth;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final ImageView ivFrontIdentity;

  @NonNull
  public final ImageView ivIdentityBack;

  @NonNull
  public final ProgressBar pbBluetooth;

  @NonNull
  public final RelativeLayout rlBluetooth;

  @NonNull
  public final RelativeLayout rlFace;

  @NonNull
  public final RelativeLayout rlIdentityBack;

  @NonNull
  public final RelativeLayout rlIdentityFront;

  @NonNull
  public final TextView tvBluetooth;

  @NonNull
  public final TextView tvFace;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvIdentityBack;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  private ActivityOperateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBluetooth,
      @NonNull ImageView ivFace,
      @NonNull ImageView ivFrontIdentity,
      @NonNull ImageView ivIdentityBack,
      @NonNull ProgressBar pbBluetooth,
      @NonNull RelativeLayout rlBluetooth,
      @NonNull RelativeLayout rlFace,
      @NonNull RelativeLayout rlIdentityBack,
      @NonNull RelativeLayout rlIdentityFront,
      @NonNull TextView tvBluetooth,
      @NonNull TextView tvFace,
      @NonNull TextView tvForget,
      @NonNull TextView tvIdentityBack,
      @NonNull TextView tvName,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivBluetooth = ivBluetooth;
    this.ivFace = ivFace;
    this.ivFrontIdentity = ivFrontIdentity;
    this.ivIdentityBack = ivIdentityBack;
    this.pbBluetooth = pbBluetooth;
    this.rlBluetooth = rlBluetooth;
    this.rlFace = rlFace;
    this.rlIdentityBack = rlIdentityBack;
    this.rlIdentityFront = rlIdentityFront;
    this.tvBluetooth = tvBluetooth;
    this.tvFace = tvFace;
    this.tvForget = tvForget;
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
  public static ActivityOperateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params written on the layout's root tag are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so root is the layout's own view, then adds it by hand;
    // with a parent given, its layout params are used for root, and parent must be non-null
    // whenever attachToParent is true or addView fails.
    View root = inflater.inflate(R.layout.activity_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so when a check breaks out of the labeled block, id still
    // names the view that was missing, and the later views are not searched.
    missingId: {
      id = R.id.iv_bluetooth;
      // findChildViewById searches below rootView, not rootView itself.
      ImageView ivBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (ivBluetooth == null) {
        break missingId;
      }

      id = R.id.iv_face;
      ImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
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

      id = R.id.pb_bluetooth;
      ProgressBar pbBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (pbBluetooth == null) {
        break missingId;
      }

      id = R.id.rl_bluetooth;
      RelativeLayout rlBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (rlBluetooth == null) {
        break missingId;
      }

      id = R.id.rl_face;
      RelativeLayout rlFace = ViewBindings.findChildViewById(rootView, id);
      if (rlFace == null) {
        break missingId;
      }

      id = R.id.rl_identity_back;
      RelativeLayout rlIdentityBack = ViewBindings.findChildViewById(rootView, id);
      if (rlIdentityBack == null) {
        break missingId;
      }

      id = R.id.rl_identity_front;
      RelativeLayout rlIdentityFront = ViewBindings.findChildViewById(rootView, id);
      if (rlIdentityFront == null) {
        break missingId;
      }

      id = R.id.tv_bluetooth;
      TextView tvBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetooth == null) {
        break missingId;
      }

      id = R.id.tv_face;
      TextView tvFace = ViewBindings.findChildViewById(rootView, id);
      if (tvFace == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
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

      // Reached only when all fifteen views were found; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityOperateBinding((LinearLayout) rootView, ivBluetooth, ivFace, ivFrontIdentity, ivIdentityBack, pbBluetooth, rlBluetooth, rlFace, rlIdentityBack, rlIdentityFront, tvBluetooth, tvFace, tvForget, tvIdentityBack, tvName, tvNumber);
    }
    // getResourceName gives the full name in the form "package:id/iv_face", so the message tells
    // which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
