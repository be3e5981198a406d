/*
 * Binds the pop_scan_result layout, a LinearLayout containing a Button, an ImageView and a
 * TextView, into final typed fields. Both inflate overloads end in bind. bind resolves bt_zfb,
 * iv_close and tv_wx in that order, and either returns the holder or throws naming the first
 * missing id.
 */
package com.pelnoro.qwk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnoro.qwk.R;

public final class PopScanResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btZfb;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvWx;

  private PopScanResultBinding(@NonNull LinearLayout rootView, @NonNull Button btZfb,
      @NonNull ImageView ivClose, @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.btZfb = btZfb;
    this.ivClose = ivClose;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout parameters, because inflation never attaches and bind
    // must receive the layout root. Attaching happens through addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_scan_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopScanResultBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup searches the root's descendants; the first null result breaks out of the block
    // with id still set to that lookup.
    missingId: {
      id = R.id.bt_zfb;
      Button btZfb = ViewBindings.findChildViewById(rootView, id);
      if (btZfb == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      return new PopScanResultBinding((LinearLayout) rootView, btZfb, ivClose, tvWx);
    }
    // The message carries the full resource name from getResourceName rather than the raw integer,
    // so the missing view can be matched to its id in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
