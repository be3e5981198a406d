/*
 * Binds the activity_id_card_success layout, a LinearLayout root holding a required Button and
 * FrameLayout. Both inflate overloads end in bind, which resolves the two children by id and
 * either returns a fully populated binding or throws.
 */
package com.pelnoro.qwk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnoro.qwk.R;

public final class ActivityIdCardSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final FrameLayout flAd;

  private ActivityIdCardSuccessBinding(@NonNull LinearLayout rootView, @NonNull Button btSubmit,
      @NonNull FrameLayout flAd) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.flAd = flAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdCardSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attachment, so the root gets no parent
    // layout params until it is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdCardSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_id_card_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdCardSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There are two checks in order, bt_submit then fl_ad; if both views are missing, only
    // bt_submit is reported.
    missingId: {
      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.fl_ad;
      FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      return new ActivityIdCardSuccessBinding((LinearLayout) rootView, btSubmit, flAd);
    }
    // getResourceName throws Resources.NotFoundException for an id these resources don't know, and
    // that exception replaces the intended NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
