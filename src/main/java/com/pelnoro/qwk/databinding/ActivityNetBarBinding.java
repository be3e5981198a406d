/*
 * Binds the activity_net_bar layout, with eleven required children under a RelativeLayout root: a
 * submit button, an amount EditText, a GifImageView, a RecyclerView, a nested RelativeLayout and
 * six text views. inflate parses the layout and passes the root to bind, which looks each child up
 * by id in the order of the fields and builds the binding only when all eleven are present. Any
 * gap ends the lookups at once and throws a NullPointerException naming that id, so later children
 * are never checked.
 */
package com.pelnoro.qwk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnoro.qwk.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityNetBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText etMoney;

  /**
   * GifImageView comes from the droidsonroids gif library; bind treats it as any other child view.
   */
  @NonNull
  public final GifImageView gfNetbar;

  @NonNull
  public final RecyclerView recyclerViewMoney;

  /**
   * Unlike relativeLogin in the login binding, this RelativeLayout is a child found by the
   * rl_money id, not the root.
   */
  @NonNull
  public final RelativeLayout rlMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWmoney;

  /**
   * Private and taking all twelve views, root included, so bind is the only way to get an instance
   * and the argument order must match the field list.
   */
  private ActivityNetBarBinding(@NonNull RelativeLayout rootView, @NonNull Button btSubmit,
      @NonNull EditText etMoney, @NonNull GifImageView gfNetbar,
      @NonNull RecyclerView recyclerViewMoney, @NonNull RelativeLayout rlMoney,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvRank,
      @NonNull TextView tvTitle, @NonNull TextView tvUnit, @NonNull TextView tvWmoney) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etMoney = etMoney;
    this.gfNetbar = gfNetbar;
    this.recyclerViewMoney = recyclerViewMoney;
    this.rlMoney = rlMoney;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvWmoney = tvWmoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_net_bar, parent, false);
    // Adding here instead of through the inflater keeps root pointing at the inflated view that
    // bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetBarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.gf_netbar;
      GifImageView gfNetbar = ViewBindings.findChildViewById(rootView, id);
      if (gfNetbar == null) {
        break missingId;
      }

      // The constant is recyclerView_money, in mixed case.
      id = R.id.recyclerView_money;
      RecyclerView recyclerViewMoney = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMoney == null) {
        break missingId;
      }

      id = R.id.rl_money;
      RelativeLayout rlMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlMoney == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means all ten earlier checks passed too.
      id = R.id.tv_wmoney;
      TextView tvWmoney = ViewBindings.findChildViewById(rootView, id);
      if (tvWmoney == null) {
        break missingId;
      }

      return new ActivityNetBarBinding((RelativeLayout) rootView, btSubmit, etMoney, gfNetbar,
          recyclerViewMoney, rlMoney, tvMoney, tvName, tvRank, tvTitle, tvUnit, tvWmoney);
    }
    // For example, with tv_title missing but everything before it present, this reports the
    // tv_title id, and tv_unit and tv_wmoney are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
