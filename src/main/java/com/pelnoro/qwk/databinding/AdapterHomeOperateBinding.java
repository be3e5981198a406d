/*
 * Binds the adapter_home_operate layout, a LinearLayout root with one rounded image, rv_operate,
 * to a typed field. inflate produces the view and hands it to bind, which either returns the
 * binding or throws when rv_operate is absent.
 */
package com.pelnoro.qwk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelnoro.qwk.R;

public final class AdapterHomeOperateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView rvOperate;

  private AdapterHomeOperateBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView rvOperate) {
    this.rootView = rootView;
    this.rvOperate = rvOperate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is the separate addView step, which
    // needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.adapter_home_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeOperateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The single lookup either returns from inside this block or breaks out with id set to
    // rv_operate.
    missingId: {
      id = R.id.rv_operate;
      RoundedImageView rvOperate = ViewBindings.findChildViewById(rootView, id);
      if (rvOperate == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException.
      return new AdapterHomeOperateBinding((LinearLayout) rootView, rvOperate);
    }
    // Runs only after the break, and throws rather than returning a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
