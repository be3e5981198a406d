/*
 * Binds the activity_foreigne_result layout: a LinearLayout root with a Button, an ImageView and
 * two TextViews. inflate creates the tree and hands it to bind. bind looks up each child in turn
 * and constructs the binding only once all four are found, so every public field is non-null for
 * the binding's lifetime.
 */
package com.pelnoro.qwk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnoro.qwk.R;

public final class ActivityForeigneResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final ImageView ivForeigner;

  @NonNull
  public final TextView tvForeigner;

  @NonNull
  public final TextView tvForeignerTip;

  private ActivityForeigneResultBinding(@NonNull LinearLayout rootView, @NonNull Button btSubmit,
      @NonNull ImageView ivForeigner, @NonNull TextView tvForeigner,
      @NonNull TextView tvForeignerTip) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.ivForeigner = ivForeigner;
    this.tvForeigner = tvForeigner;
    this.tvForeignerTip = tvForeignerTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForeigneResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForeigneResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is created detached even when a parent is given, so the parent's layout params
    // still apply. Attachment, if wanted, happens in the addView step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_foreigne_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForeigneResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup so that a break leaves id naming the missing view.
    // With bt_submit found and iv_foreigner absent, id ends as R.id.iv_foreigner.
    missingId: {
      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.iv_foreigner;
      ImageView ivForeigner = ViewBindings.findChildViewById(rootView, id);
      if (ivForeigner == null) {
        break missingId;
      }

      id = R.id.tv_foreigner;
      TextView tvForeigner = ViewBindings.findChildViewById(rootView, id);
      if (tvForeigner == null) {
        break missingId;
      }

      id = R.id.tv_foreigner_tip;
      TextView tvForeignerTip = ViewBindings.findChildViewById(rootView, id);
      if (tvForeignerTip == null) {
        break missingId;
      }

      return new ActivityForeigneResultBinding((LinearLayout) rootView, btSubmit, ivForeigner,
          tvForeigner, tvForeignerTip);
    }
    // Turns the numeric id into its full resource name for the message, for example one ending in
    // id/tv_foreigner_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
