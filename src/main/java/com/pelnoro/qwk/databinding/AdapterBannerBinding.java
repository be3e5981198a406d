/*
 * Wraps the adapter_banner layout, whose root is a LinearLayout, and holds a typed reference to
 * its rv_banner rounded image. Callers either inflate the layout, which hands the new view to
 * bind, or call bind on a view inflated elsewhere. Either way bind resolves the child once, so
 * later code reads rvBanner instead of searching by id.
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

public final class AdapterBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView rvBanner;

  private AdapterBannerBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView rvBanner) {
    this.rootView = rootView;
    this.rvBanner = rvBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout params. Attaching is done by
    // the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id holds the id being looked up so that, if the view is missing, the code after the block
      // reports that exact name.
      id = R.id.rv_banner;
      RoundedImageView rvBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvBanner == null) {
        break missingId;
      }

      return new AdapterBannerBinding((LinearLayout) rootView, rvBanner);
    }
    // Reached only through the break; getResourceName turns the missing numeric id into its
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
