/*
 * Binds the adapter_netbar layout, a RelativeLayout root holding an image, a LinearLayout and four
 * text views, to typed public fields. inflate creates the view and hands it to bind, which looks
 * up all six children by id in order. bind returns a binding only when every lookup succeeds. A
 * missing child stops the search at that point and raises an exception naming its resource id, so
 * a returned binding never has a null field.
 */
package com.pelnoro.qwk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnoro.qwk.R;

public final class AdapterNetbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyTip;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvSubtitle;

  private AdapterNetbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSelect,
      @NonNull LinearLayout llSelect, @NonNull TextView tvMoney, @NonNull TextView tvMoneyTip,
      @NonNull TextView tvRank, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.llSelect = llSelect;
    this.tvMoney = tvMoney;
    this.tvMoneyTip = tvMoneyTip;
    this.tvRank = tvRank;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNetbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNetbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left to the addView step, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_netbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNetbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before searching so that the exception after the block names the view that
    // was not found.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_select;
      // findChildViewById is generic, so an ll_select view that is not a LinearLayout fails with
      // ClassCastException at this assignment rather than taking the missing-id path.
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_tip;
      TextView tvMoneyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTip == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the root is cast to RelativeLayout.
      return new AdapterNetbarBinding((RelativeLayout) rootView, ivSelect, llSelect, tvMoney,
          tvMoneyTip, tvRank, tvSubtitle);
    }
    // On the failure path only, the numeric id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
