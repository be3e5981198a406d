/*
 * Binds a RecyclerView, a SmartRefreshLayout and a TextView of a MyNetBarActivity to its fields,
 * then clears all three on unbind.
 */
package com.pelnoro.qwk.activities;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelnoro.qwk.R;

public class MyNetBarActivity_ViewBinding implements Unbinder {
  private MyNetBarActivity target;

  public MyNetBarActivity_ViewBinding(MyNetBarActivity target) {
    // Delegates with the window's decor view as the root, so the activity's layout must already be
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  public MyNetBarActivity_ViewBinding(MyNetBarActivity target, View source) {
    this.target = target;

    target.recyclerNet = Utils.findRequiredViewAsType(source, R.id.recycler_netbar, "field 'recyclerNet'", RecyclerView.class);
    // Field names and ids differ here (refresh, tv_nodata); only the id decides which view ends up
    // in each field.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvData'", TextView.class);
  }

  @Override
  public void unbind() {
    MyNetBarActivity target = this.target;
    // Failing on a second call keeps unbind single-use. The reference is dropped before the fields
    // are cleared, so the binding no longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerNet = null;
    target.smartRefreshLayout = null;
    target.tvData = null;
  }
}
