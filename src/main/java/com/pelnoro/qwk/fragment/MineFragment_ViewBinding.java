/*
 * Fills the fragment's eleven view fields from a root view and releases them on unbind. The
 * constructor runs the lookups in order. unbind() may run only once, and it nulls the same eleven
 * fields.
 */
package com.pelnoro.qwk.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelnoro.qwk.R;

import pl.droidsonroids.gif.GifImageView;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // RoundedImageView comes from a library, so the view at this id must be that class or the
    // lookup throws.
    target.ivMineHead = Utils.findRequiredViewAsType(source, R.id.iv_mine_head, "field 'ivMineHead'", RoundedImageView.class);
    target.rlMineLogin = Utils.findRequiredViewAsType(source, R.id.rl_mine_login, "field 'rlMineLogin'", RelativeLayout.class);
    target.rlMineNetbat = Utils.findRequiredViewAsType(source, R.id.rl_mine_netbat, "field 'rlMineNetbat'", RelativeLayout.class);
    target.rlMineSetting = Utils.findRequiredViewAsType(source, R.id.rl_mine_setting, "field 'rlMineSetting'", RelativeLayout.class);
    target.tvMinePhone = Utils.findRequiredViewAsType(source, R.id.tv_mine_phone, "field 'tvMinePhone'", TextView.class);
    target.tvMineName = Utils.findRequiredViewAsType(source, R.id.tv_mine_name, "field 'tvMineName'", TextView.class);
    target.tvRealStatus = Utils.findRequiredViewAsType(source, R.id.tv_real_status, "field 'tvRealStatus'", TextView.class);
    target.rlMineReal = Utils.findRequiredViewAsType(source, R.id.rl_mine_real, "field 'rlMineReal'", RelativeLayout.class);
    target.flFlowAd = Utils.findRequiredViewAsType(source, R.id.fl_flow_ad, "field 'flFlowAd'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The field name differs from its id here. The quoted description names the field, and that
    // name is what appears in the error if the lookup fails.
    target.gifImageView = Utils.findRequiredViewAsType(source, R.id.gf_mine, "field 'gifImageView'", GifImageView.class);
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // The check runs before any field is touched, so a repeated call leaves nothing half-cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMineHead = null;
    target.rlMineLogin = null;
    target.rlMineNetbat = null;
    target.rlMineSetting = null;
    target.tvMinePhone = null;
    target.tvMineName = null;
    target.tvRealStatus = null;
    target.rlMineReal = null;
    target.flFlowAd = null;
    target.tvTitle = null;
    // Each field set in the constructor is nulled here. A field added above needs a matching line,
    // or its view stays referenced after unbind.
    target.gifImageView = null;
  }
}
