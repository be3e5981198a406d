/*
 * Binds two title texts, a Switch and a name text of a PersonalizedPushActivity to its fields, and
 * clears them on unbind.
 */
package com.pelnoro.qwk.activities;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnoro.qwk.R;

public class PersonalizedPushActivity_ViewBinding implements Unbinder {
  private PersonalizedPushActivity target;

  public PersonalizedPushActivity_ViewBinding(PersonalizedPushActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalizedPushActivity_ViewBinding(PersonalizedPushActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    // The type checked is android.widget.Switch. SwitchCompat does not extend it, so a
    // SwitchCompat under sw_setting_push would fail this lookup.
    target.swPush = Utils.findRequiredViewAsType(source, R.id.sw_setting_push, "field 'swPush'", Switch.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonalizedPushActivity target = this.target;
    // Throws if bindings were already cleared; unbind is meant to run once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubtitle = null;
    target.swPush = null;
    target.tvName = null;
  }
}
