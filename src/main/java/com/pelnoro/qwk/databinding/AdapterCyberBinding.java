/*
 * Binds the adapter_cyber layout, a RelativeLayout root holding two image views and two text
 * views, to typed fields. inflate builds the view and passes it to bind. bind looks up each child
 * by id and throws at the first one it cannot find, so a constructed binding always has every
 * field set. rlBgCyber is the root itself rather than a child.
 */
package com.pelnoro.qwk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnoro.qwk.R;

public final class AdapterCyberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIsVip;

  @NonNull
  public final ImageView imgIsVipGuan;

  /**
   * Same object as the root returned by getRoot; bind assigns it by casting rootView, not by
   * searching.
   */
  @NonNull
  public final RelativeLayout rlBgCyber;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitle;

  private AdapterCyberBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgIsVip,
      @NonNull ImageView imgIsVipGuan, @NonNull RelativeLayout rlBgCyber, @NonNull TextView tvMoney,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgIsVip = imgIsVip;
    this.imgIsVipGuan = imgIsVipGuan;
    this.rlBgCyber = rlBgCyber;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCyberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCyberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so layout params come from parent; with attachToParent true and
    // a null parent, addView would be called on null.
    View root = inflater.inflate(R.layout.adapter_cyber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCyberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order. When several ids are absent, only the first one checked is named
    // in the exception, for example img_isVip before tv_title.
    missingId: {
      id = R.id.img_isVip;
      ImageView imgIsVip = ViewBindings.findChildViewById(rootView, id);
      if (imgIsVip == null) {
        break missingId;
      }

      id = R.id.img_isVip_guan;
      ImageView imgIsVipGuan = ViewBindings.findChildViewById(rootView, id);
      if (imgIsVipGuan == null) {
        break missingId;
      }

      // The root itself fills the rlBgCyber field, so no child lookup or null check is needed. A
      // root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlBgCyber = (RelativeLayout) rootView;

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterCyberBinding((RelativeLayout) rootView, imgIsVip, imgIsVipGuan, rlBgCyber,
          tvMoney, tvTitle);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
