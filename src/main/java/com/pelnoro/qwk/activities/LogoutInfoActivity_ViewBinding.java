/*
 * Binds the single button of a LogoutInfoActivity to its field and clears it on unbind, which may
 * run only once.
 */
package com.pelnoro.qwk.activities;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnoro.qwk.R;

public class LogoutInfoActivity_ViewBinding implements Unbinder {
  private LogoutInfoActivity target;

  public LogoutInfoActivity_ViewBinding(LogoutInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogoutInfoActivity_ViewBinding(LogoutInfoActivity target, View source) {
    this.target = target;

    // If this id is absent under source, this throws an IllegalStateException whose message
    // includes the description string, so the failure names btLogoutHome.
    target.btLogoutHome = Utils.findRequiredViewAsType(source, R.id.bt_logout_home, "field 'btLogoutHome'", Button.class);
  }

  @Override
  public void unbind() {
    LogoutInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btLogoutHome = null;
  }
}
