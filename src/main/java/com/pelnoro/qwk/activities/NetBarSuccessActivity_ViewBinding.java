/*
 * Binds five views of a NetBarSuccessActivity to its fields: two text views, a button, a
 * FrameLayout and a back ImageView. A single unbind nulls all five.
 */
package com.pelnoro.qwk.activities;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnoro.qwk.R;

public class NetBarSuccessActivity_ViewBinding implements Unbinder {
  private NetBarSuccessActivity target;

  public NetBarSuccessActivity_ViewBinding(NetBarSuccessActivity target) {
    // Searches the whole window from its decor view; an id missing from the inflated layout makes
    // the chained constructor throw.
    this(target, target.getWindow().getDecorView());
  }

  public NetBarSuccessActivity_ViewBinding(NetBarSuccessActivity target, View source) {
    this.target = target;

    // If several views under source share an id, the lookup returns the first one found in the
    // traversal, not necessarily the one nearest the others.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.btSubmit = Utils.findRequiredViewAsType(source, R.id.bt_submit, "field 'btSubmit'", Button.class);
    target.flAd = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'flAd'", FrameLayout.class);
    target.ivBackBlackBase = Utils.findRequiredViewAsType(source, R.id.iv_backBlackBase, "field 'ivBackBlackBase'", ImageView.class);
  }

  @Override
  public void unbind() {
    NetBarSuccessActivity target = this.target;
    // After this line the binding holds no activity, so a later unbind hits the null check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvMoney = null;
    target.btSubmit = null;
    target.flAd = null;
    target.ivBackBlackBase = null;
  }
}
