/*
 * Wires the fragment's view fields to views found under a root view, and later clears them. The
 * constructor looks up each id in source and stores the typed view in the target's field. unbind()
 * reverses this once, nulling every field so the fragment stops referencing those views.
 */
package com.pelnoro.qwk.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnoro.qwk.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields get filled; unbind() sets this to null so that a cleared binding can be
   * detected.
   */
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field description in its message, if the id is not found
    // under source or the view is not of the given class.
    target.flHomeAd = Utils.findRequiredViewAsType(source, R.id.fl_home_ad, "field 'flHomeAd'", FrameLayout.class);
    target.recyclerViewHome = Utils.findRequiredViewAsType(source, R.id.recyclerView_home, "field 'recyclerViewHome'", RecyclerView.class);
    target.llNetbar = Utils.findRequiredViewAsType(source, R.id.ll_netbar, "field 'llNetbar'", LinearLayout.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'ivRefresh'", ImageView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    target.viewPagerBanner = Utils.findRequiredViewAsType(source, R.id.viewpager_banner, "field 'viewPagerBanner'", ViewPager2.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flHomeAd = null;
    target.recyclerViewHome = null;
    target.llNetbar = null;
    target.ivScan = null;
    target.tvRefresh = null;
    target.ivRefresh = null;
    target.tvNodata = null;
    target.viewPagerBanner = null;
    target.tvLocation = null;
  }
}
