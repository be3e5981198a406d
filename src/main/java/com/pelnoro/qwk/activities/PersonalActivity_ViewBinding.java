/*
 * Binds twenty-two views of a PersonalActivity to its fields by id: RelativeLayout rows,
 * TextViews, ImageViews and one RoundedImageView. unbind nulls every one of them. Because
 * construction runs lookups in sequence and throws on the first missing or mistyped id, a partly
 * bound activity is possible when the layout changes. The one-argument constructor only supplies
 * the window's decor view as the root.
 */
package com.pelnoro.qwk.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelnoro.qwk.R;

public class PersonalActivity_ViewBinding implements Unbinder {
  private PersonalActivity target;

  public PersonalActivity_ViewBinding(PersonalActivity target) {
    // The decor view covers the whole window; calling this before the content view is set makes
    // the first required lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalActivity_ViewBinding(PersonalActivity target, View source) {
    this.target = target;

    // Lookups run top to bottom; a failure at any id leaves the fields before it assigned and
    // those after it untouched.
    target.rlPersonalNick = Utils.findRequiredViewAsType(source, R.id.rl_personal_nick, "field 'rlPersonalNick'", RelativeLayout.class);
    // The view under iv_mine_head must be a RoundedImageView or a subclass of it; a plain
    // ImageView there fails the type check and aborts binding.
    target.ivMineHead = Utils.findRequiredViewAsType(source, R.id.iv_mine_head, "field 'ivMineHead'", RoundedImageView.class);
    target.rlPersonal = Utils.findRequiredViewAsType(source, R.id.rl_personal, "field 'rlPersonal'", RelativeLayout.class);
    target.tvPersonalNick = Utils.findRequiredViewAsType(source, R.id.tv_personal_nick, "field 'tvPersonalNick'", TextView.class);
    target.tvPersonalSex = Utils.findRequiredViewAsType(source, R.id.tv_personal_sex, "field 'tvPersonalSex'", TextView.class);
    target.tvPersonalPhone = Utils.findRequiredViewAsType(source, R.id.tv_personal_phone, "field 'tvPersonalPhone'", TextView.class);
    target.rlPersonalSex = Utils.findRequiredViewAsType(source, R.id.rl_personal_sex, "field 'rlPersonalSex'", RelativeLayout.class);
    target.rlExit = Utils.findRequiredViewAsType(source, R.id.rl_exit, "field 'rlExit'", RelativeLayout.class);
    // tv_phone and tv_personal_phone are distinct ids bound to distinct fields, so swapping them
    // in the layout swaps which view each field holds.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    target.rlZfb = Utils.findRequiredViewAsType(source, R.id.rl_zfb, "field 'rlZfb'", RelativeLayout.class);
    target.tvZfb = Utils.findRequiredViewAsType(source, R.id.tv_zfb, "field 'tvZfb'", TextView.class);
    target.tvPersonalZfb = Utils.findRequiredViewAsType(source, R.id.tv_personal_zfb, "field 'tvPersonalZfb'", TextView.class);
    target.ivZfb = Utils.findRequiredViewAsType(source, R.id.iv_zfb, "field 'ivZfb'", ImageView.class);
    target.tvPersonalBirthday = Utils.findRequiredViewAsType(source, R.id.tv_personal_birthday, "field 'tvPersonalBirthday'", TextView.class);
    target.rlPersonalBirthday = Utils.findRequiredViewAsType(source, R.id.rl_personal_birthday, "field 'rlPersonalBirthday'", RelativeLayout.class);
    // rl_logout and rl_exit are separate required ids. Both must exist in the layout even if one
    // is hidden, since visibility does not affect the lookup.
    target.rlLogout = Utils.findRequiredViewAsType(source, R.id.rl_logout, "field 'rlLogout'", RelativeLayout.class);
    target.rlWx = Utils.findRequiredViewAsType(source, R.id.rl_wx, "field 'rlWx'", RelativeLayout.class);
    target.tvPersonalWx = Utils.findRequiredViewAsType(source, R.id.tv_personal_wx, "field 'tvPersonalWx'", TextView.class);
    target.ivWx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'ivWx'", ImageView.class);
    target.rlForeigner = Utils.findRequiredViewAsType(source, R.id.rl_foreigner, "field 'rlForeigner'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PersonalActivity target = this.target;
    // Clears the reference first, so a repeated unbind throws before any of the twenty-two fields
    // are touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlPersonalNick = null;
    target.ivMineHead = null;
    target.rlPersonal = null;
    target.tvPersonalNick = null;
    target.tvPersonalSex = null;
    target.tvPersonalPhone = null;
    target.rlPersonalSex = null;
    target.rlExit = null;
    target.tvPhone = null;
    target.ivPhone = null;
    target.rlPhone = null;
    target.rlZfb = null;
    target.tvZfb = null;
    target.tvPersonalZfb = null;
    target.ivZfb = null;
    target.tvPersonalBirthday = null;
    target.rlPersonalBirthday = null;
    target.rlLogout = null;
    target.rlWx = null;
    target.tvPersonalWx = null;
    target.ivWx = null;
    target.rlForeigner = null;
  }
}
