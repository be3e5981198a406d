/*
 * Holds the LinearLayout root of the activity_id_card_info layout with five required TextViews.
 * bind looks up each TextView by id and builds the binding only when all are found; otherwise it
 * throws NullPointerException naming the first missing id. The inflate overloads create the tree
 * and delegate to bind, so every creation path goes through the same checks.
 */
package com.pelnoro.qwk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnoro.qwk.R;

public final class ActivityIdCardInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSex;

  private ActivityIdCardInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBirthday,
      @NonNull TextView tvIdentity, @NonNull TextView tvName, @NonNull TextView tvRemark,
      @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.tvBirthday = tvBirthday;
    this.tvIdentity = tvIdentity;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false because inflate with attach true returns the parent
    // rather than the layout's root, and bind would then receive the wrong view. Attachment is
    // left to the addView below.
    View root = inflater.inflate(R.layout.activity_id_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdCardInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Five lookups, tv_birthday through tv_sex, each guarded by the same null test. The first
    // failure abandons the rest.
    missingId: {
      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_identity;
      TextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // All five TextViews were found. The casts on rootView and on each lookup result enforce the
      // view types declared in the fields.
      return new ActivityIdCardInfoBinding((LinearLayout) rootView, tvBirthday, tvIdentity, tvName,
          tvRemark, tvSex);
    }
    // This line is reached only through a break, so id still identifies the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
