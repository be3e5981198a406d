/*
 * Binds nine views of a NoRealNameActivity to its fields, including paired front and back image
 * rows and a right-hand title text, and clears them on unbind. The two-argument constructor does
 * all the work, while the one-argument form only picks the window's decor view as the root. unbind
 * is the matching single-use teardown.
 */
package com.pelnoro.qwk.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnoro.qwk.R;

public class NoRealNameActivity_ViewBinding implements Unbinder {
  private NoRealNameActivity target;

  public NoRealNameActivity_ViewBinding(NoRealNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoRealNameActivity_ViewBinding(NoRealNameActivity target, View source) {
    this.target = target;

    // Each description string is used only in the failure message, so renaming a field without
    // changing its string leaves errors that name the old field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.ivFrontIdentity = Utils.findRequiredViewAsType(source, R.id.iv_front_identity, "field 'ivFrontIdentity'", ImageView.class);
    target.rlIdentityFront = Utils.findRequiredViewAsType(source, R.id.rl_identity_front, "field 'rlIdentityFront'", RelativeLayout.class);
    target.tvIdentityBack = Utils.findRequiredViewAsType(source, R.id.tv_identity_back, "field 'tvIdentityBack'", TextView.class);
    target.ivIdentityBack = Utils.findRequiredViewAsType(source, R.id.iv_identity_back, "field 'ivIdentityBack'", ImageView.class);
    target.rlIdentityBack = Utils.findRequiredViewAsType(source, R.id.rl_identity_back, "field 'rlIdentityBack'", RelativeLayout.class);
    target.btSubmit = Utils.findRequiredViewAsType(source, R.id.bt_submit, "field 'btSubmit'", Button.class);
    // As with the other ids, a missing tv_baseTopTitleRight aborts construction after the earlier
    // eight fields have already been set on the activity.
    target.tvBaseTopTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_baseTopTitleRight, "field 'tvBaseTopTitleRight'", TextView.class);
  }

  @Override
  public void unbind() {
    NoRealNameActivity target = this.target;
    // Guards against a second unbind; throwing here means the fields below are cleared exactly
    // once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvNumber = null;
    target.ivFrontIdentity = null;
    target.rlIdentityFront = null;
    target.tvIdentityBack = null;
    target.ivIdentityBack = null;
    target.rlIdentityBack = null;
    target.btSubmit = null;
    target.tvBaseTopTitleRight = null;
  }
}
