/*
 * Binds the pop_share layout, a LinearLayout root holding an ImageView and eight LinearLayout
 * rows, into final public fields. Both inflate overloads inflate pop_share and call bind, which
 * resolves the nine ids in a fixed order and constructs the holder only when all of them are
 * found. A layout that lacks any one of them makes bind throw a NullPointerException naming the
 * first absent id. Each id must therefore stay in the layout for as long as its field exists here.
 */
package com.pelnoro.qwk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnoro.qwk.R;

public final class PopShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * The eight row fields are LinearLayouts found below the root, so each is a distinct view from
   * rootView even though they share its type.
   */
  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llQqp;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llWxp;

  @NonNull
  public final LinearLayout llZa;

  private PopShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llCopy, @NonNull LinearLayout llLike, @NonNull LinearLayout llQq,
      @NonNull LinearLayout llQqp, @NonNull LinearLayout llReport, @NonNull LinearLayout llWx,
      @NonNull LinearLayout llWxp, @NonNull LinearLayout llZa) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llCopy = llCopy;
    this.llLike = llLike;
    this.llQq = llQq;
    this.llQqp = llQqp;
    this.llReport = llReport;
    this.llWx = llWx;
    this.llWxp = llWxp;
    this.llZa = llZa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind gets the layout root; the parent only contributes layout
    // parameters. If attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.pop_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareBinding bind(@NonNull View rootView) {
    // Tracks the current lookup; for example, if ll_qq and ll_za were both missing, the lookups
    // stop at ll_qq and only ll_qq is named.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_copy;
      LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_qq;
      LinearLayout llQq = ViewBindings.findChildViewById(rootView, id);
      if (llQq == null) {
        break missingId;
      }

      id = R.id.ll_qqp;
      LinearLayout llQqp = ViewBindings.findChildViewById(rootView, id);
      if (llQqp == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.ll_wxp;
      LinearLayout llWxp = ViewBindings.findChildViewById(rootView, id);
      if (llWxp == null) {
        break missingId;
      }

      id = R.id.ll_za;
      LinearLayout llZa = ViewBindings.findChildViewById(rootView, id);
      if (llZa == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new PopShareBinding((LinearLayout) rootView, ivClose, llCopy, llLike, llQq, llQqp,
          llReport, llWx, llWxp, llZa);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
