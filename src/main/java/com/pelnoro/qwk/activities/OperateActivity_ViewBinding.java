/*
 * Binds fifteen views of an OperateActivity to its fields: RelativeLayout rows with their TextView
 * and ImageView parts, plus a ProgressBar. unbind nulls all fifteen. Views are resolved one after
 * another in the constructor, so the first absent or wrongly typed id stops construction. unbind
 * works once and leaves the activity holding none of these views.
 */
package com.pelnoro.qwk.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnoro.qwk.R;

public class OperateActivity_ViewBinding implements Unbinder {
  private OperateActivity target;

  public OperateActivity_ViewBinding(OperateActivity target) {
    // Passes the decor view so ids anywhere in the activity's window can be found; the content
    // view must be set before this call.
    this(target, target.getWindow().getDecorView());
  }

  public OperateActivity_ViewBinding(OperateActivity target, View source) {
    this.target = target;

    // unbind nulls the fields in this same order, field for field, so a field added here needs a
    // matching line there.
    target.rlIdentityFront = Utils.findRequiredViewAsType(source, R.id.rl_identity_front, "field 'rlIdentityFront'", RelativeLayout.class);
    target.rlIdentityBack = Utils.findRequiredViewAsType(source, R.id.rl_identity_back, "field 'rlIdentityBack'", RelativeLayout.class);
    target.rlFace = Utils.findRequiredViewAsType(source, R.id.rl_face, "field 'rlFace'", RelativeLayout.class);
    target.tvForget = Utils.findRequiredViewAsType(source, R.id.tv_forget, "field 'tvForget'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.ivFrontIdentity = Utils.findRequiredViewAsType(source, R.id.iv_front_identity, "field 'ivFrontIdentity'", ImageView.class);
    target.tvIdentityBack = Utils.findRequiredViewAsType(source, R.id.tv_identity_back, "field 'tvIdentityBack'", TextView.class);
    target.ivIdentityBack = Utils.findRequiredViewAsType(source, R.id.iv_identity_back, "field 'ivIdentityBack'", ImageView.class);
    target.tvFace = Utils.findRequiredViewAsType(source, R.id.tv_face, "field 'tvFace'", TextView.class);
    target.ivFace = Utils.findRequiredViewAsType(source, R.id.iv_face, "field 'ivFace'", ImageView.class);
    // tvBluetooth, ivBluetooth, rlBluetooth and pbBluetooth are separate lookups. Nothing here
    // ties them to one parent, so each id only needs to exist somewhere under source.
    target.tvBluetooth = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth, "field 'tvBluetooth'", TextView.class);
    target.ivBluetooth = Utils.findRequiredViewAsType(source, R.id.iv_bluetooth, "field 'ivBluetooth'", ImageView.class);
    target.rlBluetooth = Utils.findRequiredViewAsType(source, R.id.rl_bluetooth, "field 'rlBluetooth'", RelativeLayout.class);
    target.pbBluetooth = Utils.findRequiredViewAsType(source, R.id.pb_bluetooth, "field 'pbBluetooth'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    OperateActivity target = this.target;
    // A second call throws IllegalStateException because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlIdentityFront = null;
    target.rlIdentityBack = null;
    target.rlFace = null;
    target.tvForget = null;
    target.tvName = null;
    target.tvNumber = null;
    target.ivFrontIdentity = null;
    target.tvIdentityBack = null;
    target.ivIdentityBack = null;
    target.tvFace = null;
    target.ivFace = null;
    target.tvBluetooth = null;
    target.ivBluetooth = null;
    target.rlBluetooth = null;
    target.pbBluetooth = null;
  }
}
