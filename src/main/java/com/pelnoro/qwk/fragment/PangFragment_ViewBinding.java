/*
 * Binds the fragment's single container field from a root view and clears it on unbind.
 */
package com.pelnoro.qwk.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnoro.qwk.R;

public class PangFragment_ViewBinding implements Unbinder {
  private PangFragment target;

  public PangFragment_ViewBinding(PangFragment target, View source) {
    this.target = target;

    // The id and field name differ. The quoted text names the field for the error raised when the
    // container is missing.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PangFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
  }
}
