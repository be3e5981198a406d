/*
 * Binds the activity_setting layout, a LinearLayout root whose descendants include eight
 * RelativeLayout rows, a Switch and two TextViews, each exposed as a public final field. Callers
 * create the binding through inflate, which builds the view tree, or through bind on an existing
 * tree. bind is the only path to the private constructor. It looks up the eleven views in a fixed
 * order, and a binding exists only when all eleven were found; otherwise a NullPointerException
 * names the first missing id.
 */
package com.pelnoro.qwk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnoro.qwk.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlAdolescent;

  @NonNull
  public final RelativeLayout rlSettingAbout;

  @NonNull
  public final RelativeLayout rlSettingAd;

  @NonNull
  public final RelativeLayout rlSettingCache;

  @NonNull
  public final RelativeLayout rlSettingFeedback;

  @NonNull
  public final RelativeLayout rlSettingNet;

  @NonNull
  public final RelativeLayout rlSettingPush;

  @NonNull
  public final RelativeLayout rlSettingVersion;

  @NonNull
  public final Switch swSettingPush;

  @NonNull
  public final TextView tvSettingCache;

  @NonNull
  public final TextView tvSetttingVersion;

  /**
   * Only bind calls this, after every argument has been checked non-null. The arguments map one to
   * one onto the fields, in the same order as the lookups in bind.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlAdolescent, @NonNull RelativeLayout rlSettingAbout,
      @NonNull RelativeLayout rlSettingAd, @NonNull RelativeLayout rlSettingCache,
      @NonNull RelativeLayout rlSettingFeedback, @NonNull RelativeLayout rlSettingNet,
      @NonNull RelativeLayout rlSettingPush, @NonNull RelativeLayout rlSettingVersion,
      @NonNull Switch swSettingPush, @NonNull TextView tvSettingCache,
      @NonNull TextView tvSetttingVersion) {
    this.rootView = rootView;
    this.rlAdolescent = rlAdolescent;
    this.rlSettingAbout = rlSettingAbout;
    this.rlSettingAd = rlSettingAd;
    this.rlSettingCache = rlSettingCache;
    this.rlSettingFeedback = rlSettingFeedback;
    this.rlSettingNet = rlSettingNet;
    this.rlSettingPush = rlSettingPush;
    this.rlSettingVersion = rlSettingVersion;
    this.swSettingPush = swSettingPush;
    this.tvSettingCache = tvSettingCache;
    this.tvSetttingVersion = tvSetttingVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so inflate returns the layout's own LinearLayout, which bind
    // needs for its cast. When attachToParent is true the root is added to parent afterwards, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the id that failed. Example: if rl_setting_ad is missing, the two earlier lookups
    // succeed, id becomes R.id.rl_setting_ad, the block is left, and the eight remaining lookups
    // never run.
    missingId: {
      id = R.id.rl_adolescent;
      RelativeLayout rlAdolescent = ViewBindings.findChildViewById(rootView, id);
      if (rlAdolescent == null) {
        break missingId;
      }

      id = R.id.rl_setting_about;
      RelativeLayout rlSettingAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingAbout == null) {
        break missingId;
      }

      id = R.id.rl_setting_ad;
      RelativeLayout rlSettingAd = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingAd == null) {
        break missingId;
      }

      id = R.id.rl_setting_cache;
      RelativeLayout rlSettingCache = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingCache == null) {
        break missingId;
      }

      id = R.id.rl_setting_feedback;
      RelativeLayout rlSettingFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingFeedback == null) {
        break missingId;
      }

      id = R.id.rl_setting_net;
      RelativeLayout rlSettingNet = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingNet == null) {
        break missingId;
      }

      id = R.id.rl_setting_push;
      RelativeLayout rlSettingPush = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingPush == null) {
        break missingId;
      }

      id = R.id.rl_setting_version;
      RelativeLayout rlSettingVersion = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingVersion == null) {
        break missingId;
      }

      // The null check does not catch a view with this id that is not a Switch; the assignment
      // throws ClassCastException instead.
      id = R.id.sw_setting_push;
      Switch swSettingPush = ViewBindings.findChildViewById(rootView, id);
      if (swSettingPush == null) {
        break missingId;
      }

      id = R.id.tv_setting_cache;
      TextView tvSettingCache = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingCache == null) {
        break missingId;
      }

      id = R.id.tv_settting_version;
      TextView tvSetttingVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvSetttingVersion == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which matches the lookup order
      // above. The root cast throws ClassCastException if bind is given a view that is not a
      // LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, rlAdolescent, rlSettingAbout,
          rlSettingAd, rlSettingCache, rlSettingFeedback, rlSettingNet, rlSettingPush,
          rlSettingVersion, swSettingPush, tvSettingCache, tvSetttingVersion);
    }
    // This is reached only through a break, and id is assigned before every break, so it always
    // holds the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
