/*
 * Holds the LinearLayout root of the activity_foreigner layout and eleven required child views:
 * three editable text fields, two image views, two RelativeLayouts, three TextViews and a Button.
 * inflate builds the tree, then bind fetches every child by id in a fixed order and constructs the
 * binding only when all eleven are present. The fields are final and set once in the private
 * constructor, so a binding never points at a different view later.
 */
package com.pelnoro.qwk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityForeignerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivForeignerPassport;

  @NonNull
  public final ImageView ivForeignerPhoto;

  @NonNull
  public final RelativeLayout rlForeignerPassport;

  @NonNull
  public final RelativeLayout rlForeignerPhoto;

  /**
   * This field is typed as EditText despite its tv prefix, so it takes user input like etPhone.
   * The same holds for tvPassport.
   */
  @NonNull
  public final EditText tvName;

  @NonNull
  public final EditText tvPassport;

  @NonNull
  public final TextView tvPassportTip;

  @NonNull
  public final TextView tvPhotoTip;

  /**
   * The lookup's result is cast to this field's type. The layout's tv_sex view must therefore be a
   * TextView, or bind fails with ClassCastException.
   */
  @NonNull
  public final TextView tvSex;

  private ActivityForeignerBinding(@NonNull LinearLayout rootView, @NonNull Button btSubmit,
      @NonNull EditText etPhone, @NonNull ImageView ivForeignerPassport,
      @NonNull ImageView ivForeignerPhoto, @NonNull RelativeLayout rlForeignerPassport,
      @NonNull RelativeLayout rlForeignerPhoto, @NonNull EditText tvName,
      @NonNull EditText tvPassport, @NonNull TextView tvPassportTip, @NonNull TextView tvPhotoTip,
      @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etPhone = etPhone;
    this.ivForeignerPassport = ivForeignerPassport;
    this.ivForeignerPhoto = ivForeignerPhoto;
    this.rlForeignerPassport = rlForeignerPassport;
    this.rlForeignerPhoto = rlForeignerPhoto;
    this.tvName = tvName;
    this.tvPassport = tvPassport;
    this.tvPassportTip = tvPassportTip;
    this.tvPhotoTip = tvPhotoTip;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForeignerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForeignerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below lets inflate honor attachToParent while parent
    // still supplies layout params. Passing null as parent, as the one-argument overload does,
    // inflates without them.
    View root = inflater.inflate(R.layout.activity_foreigner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForeignerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order and stop at the first absent view, so only that one is
    // reported even if several are missing. For a layout lacking both tv_name and tv_sex, the
    // message names tv_name.
    missingId: {
      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_foreigner_passport;
      ImageView ivForeignerPassport = ViewBindings.findChildViewById(rootView, id);
      if (ivForeignerPassport == null) {
        break missingId;
      }

      id = R.id.iv_foreigner_photo;
      ImageView ivForeignerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivForeignerPhoto == null) {
        break missingId;
      }

      id = R.id.rl_foreigner_passport;
      RelativeLayout rlForeignerPassport = ViewBindings.findChildViewById(rootView, id);
      if (rlForeignerPassport == null) {
        break missingId;
      }

      id = R.id.rl_foreigner_photo;
      RelativeLayout rlForeignerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlForeignerPhoto == null) {
        break missingId;
      }

      id = R.id.tv_name;
      EditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_passport;
      EditText tvPassport = ViewBindings.findChildViewById(rootView, id);
      if (tvPassport == null) {
        break missingId;
      }

      id = R.id.tv_passport_tip;
      TextView tvPassportTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPassportTip == null) {
        break missingId;
      }

      id = R.id.tv_photo_tip;
      TextView tvPhotoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoTip == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // Reaching this return means all eleven lookups succeeded. The root cast expects a
      // LinearLayout.
      return new ActivityForeignerBinding((LinearLayout) rootView, btSubmit, etPhone,
          ivForeignerPassport, ivForeignerPhoto, rlForeignerPassport, rlForeignerPhoto, tvName,
          tvPassport, tvPassportTip, tvPhotoTip, tvSex);
    }
    // This line is reached only by a break, with id still set to the failed lookup.
    // getResourceName gives the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
