/*
 * Binds ten views of a NetBarActivity to its fields by id: layouts, text views, a RecyclerView, an
 * EditText, a button and a GifImageView. unbind nulls the same ten fields in the same order.
 * Construction either fills all ten or throws at the first missing or mistyped id, and fields
 * assigned before that point stay set.
 */
package com.pelnoro.qwk.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnoro.qwk.R;

import pl.droidsonroids.gif.GifImageView;

public class NetBarActivity_ViewBinding implements Unbinder {
  private NetBarActivity target;

  public NetBarActivity_ViewBinding(NetBarActivity target) {
    // Roots every lookup at the window's decor view, which is why this form needs the content view
    // in place first.
    this(target, target.getWindow().getDecorView());
  }

  public NetBarActivity_ViewBinding(NetBarActivity target, View source) {
    this.target = target;

    target.llBaseTopTitle = Utils.findRequiredViewAsType(source, R.id.ll_baseTopTitle, "field 'llBaseTopTitle'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.recyclerViewMoney = Utils.findRequiredViewAsType(source, R.id.recyclerView_money, "field 'recyclerViewMoney'", RecyclerView.class);
    target.tvWmoney = Utils.findRequiredViewAsType(source, R.id.tv_wmoney, "field 'tvWmoney'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.btSubmit = Utils.findRequiredViewAsType(source, R.id.bt_submit, "field 'btSubmit'", Button.class);
    target.rlMoney = Utils.findRequiredViewAsType(source, R.id.rl_money, "field 'rlMoney'", RelativeLayout.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    // GifImageView is a subclass of ImageView, so a layout that declares a plain ImageView under
    // gf_netbar fails the type check here.
    target.gfNetbar = Utils.findRequiredViewAsType(source, R.id.gf_netbar, "field 'gfNetbar'", GifImageView.class);
  }

  @Override
  public void unbind() {
    NetBarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Reads and clears the reference before touching the fields, so a repeated call throws right
    // away rather than nulling the ten fields again.
    this.target = null;

    target.llBaseTopTitle = null;
    target.tvName = null;
    target.tvRank = null;
    target.recyclerViewMoney = null;
    target.tvWmoney = null;
    target.tvMoney = null;
    target.btSubmit = null;
    target.rlMoney = null;
    target.etMoney = null;
    target.gfNetbar = null;
  }
}
