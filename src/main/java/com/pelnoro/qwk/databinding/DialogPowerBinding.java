/*
 * Gives typed access to the views of the dialog_power layout: a button, a close image, three
 * LinearLayout rows and three text labels. inflate produces the view tree, bind checks the eight
 * children in a fixed order, and the private constructor stores them with the root in final
 * fields. The first child that cannot be found stops binding with an exception naming its id, so a
 * returned instance never holds a null view.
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

public final class DialogPowerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btPower;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvPhoto;

  private DialogPowerBinding(@NonNull LinearLayout rootView, @NonNull Button btPower,
      @NonNull ImageView ivClose, @NonNull LinearLayout llAudio, @NonNull LinearLayout llCamera,
      @NonNull LinearLayout llPhoto, @NonNull TextView tvAudio, @NonNull TextView tvCamera,
      @NonNull TextView tvPhoto) {
    this.rootView = rootView;
    this.btPower = btPower;
    this.ivClose = ivClose;
    this.llAudio = llAudio;
    this.llCamera = llCamera;
    this.llPhoto = llPhoto;
    this.tvAudio = tvAudio;
    this.tvCamera = tvCamera;
    this.tvPhoto = tvPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPowerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root is detached, and its XML layout params are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still uses the parent to create layout params. The
    // manual addView below then does the attaching, so a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.dialog_power, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPowerBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bt_power;
      // findChildViewById searches the views below rootView, so a root that is not a ViewGroup
      // makes this first lookup fail.
      Button btPower = ViewBindings.findChildViewById(rootView, id);
      if (btPower == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_audio;
      LinearLayout llAudio = ViewBindings.findChildViewById(rootView, id);
      if (llAudio == null) {
        break missingId;
      }

      id = R.id.ll_camera;
      LinearLayout llCamera = ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.ll_photo;
      LinearLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.tv_audio;
      TextView tvAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvAudio == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      // All eight lookups succeeded; the cast requires a LinearLayout root.
      return new DialogPowerBinding((LinearLayout) rootView, btPower, ivClose, llAudio, llCamera,
          llPhoto, tvAudio, tvCamera, tvPhoto);
    }
    // For example, if ll_camera is missing, id still holds R.id.ll_camera, the three text views
    // are never looked up, and the message shows its package:id/ll_camera name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
