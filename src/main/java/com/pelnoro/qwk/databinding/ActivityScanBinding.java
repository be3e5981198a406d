/*
 * Binds the activity_scan layout: a ConstraintLayout root whose descendants include a
 * RelativeLayout, two ImageViews and a CameraX PreviewView. inflate creates the tree first, then
 * bind finds the four views in order by id and builds the binding only when every one is present.
 * The fields are final, so they point at the same views for the life of the binding, and a freshly
 * inflated tree needs a new binding.
 */
package com.pelnoro.qwk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnoro.qwk.R;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout captureCropLayout;

  @NonNull
  public final ImageView captureScanLine;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final PreviewView pvPreview;

  private ActivityScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout captureCropLayout, @NonNull ImageView captureScanLine,
      @NonNull ImageView ivFlash, @NonNull PreviewView pvPreview) {
    this.rootView = rootView;
    this.captureCropLayout = captureCropLayout;
    this.captureScanLine = captureScanLine;
    this.ivFlash = ivFlash;
    this.pvPreview = pvPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so the returned view is the ConstraintLayout root that
    // bind casts. parent then only supplies layout parameters, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so the first absent view is the one named in the error
    // and later ids are skipped. Example: if the crop layout and scan line exist but iv_flash does
    // not, the error names iv_flash and pv_preview is never searched.
    missingId: {
      id = R.id.capture_crop_layout;
      RelativeLayout captureCropLayout = ViewBindings.findChildViewById(rootView, id);
      if (captureCropLayout == null) {
        break missingId;
      }

      id = R.id.capture_scan_line;
      ImageView captureScanLine = ViewBindings.findChildViewById(rootView, id);
      if (captureScanLine == null) {
        break missingId;
      }

      id = R.id.iv_flash;
      ImageView ivFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.pv_preview;
      PreviewView pvPreview = ViewBindings.findChildViewById(rootView, id);
      if (pvPreview == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityScanBinding((ConstraintLayout) rootView, captureCropLayout,
          captureScanLine, ivFlash, pvPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
