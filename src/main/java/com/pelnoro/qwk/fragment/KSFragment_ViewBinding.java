/*
 * Binds the fragment's tab strip and pager fields from a root view and clears both on unbind.
 */
package com.pelnoro.qwk.fragment;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pelnoro.qwk.R;

public class KSFragment_ViewBinding implements Unbinder {
  private KSFragment target;

  public KSFragment_ViewBinding(KSFragment target, View source) {
    this.target = target;

    target.tabKs = Utils.findRequiredViewAsType(source, R.id.tab_ks, "field 'tabKs'", TabLayout.class);
    target.vpKs = Utils.findRequiredViewAsType(source, R.id.vp_ks, "field 'vpKs'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    KSFragment target = this.target;
    // A second unbind() finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are cleared, so the guard above trips on any later call.
    this.target = null;

    target.tabKs = null;
    target.vpKs = null;
  }
}
