/*
 * Binds a back button and a FrameLayout of an OperateSuccessActivity to its fields and nulls both
 * on unbind.
 */
package com.pelnoro.qwk.activities;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnoro.qwk.R;

public class OperateSuccessActivity_ViewBinding implements Unbinder {
  private OperateSuccessActivity target;

  public OperateSuccessActivity_ViewBinding(OperateSuccessActivity target) {
    // Roots the search at the window's decor view, so this works only once the activity's layout
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  public OperateSuccessActivity_ViewBinding(OperateSuccessActivity target, View source) {
    this.target = target;

    target.btBack = Utils.findRequiredViewAsType(source, R.id.bt_back, "field 'btBack'", Button.class);
    target.flAd = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'flAd'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    OperateSuccessActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btBack = null;
    target.flAd = null;
  }
}
