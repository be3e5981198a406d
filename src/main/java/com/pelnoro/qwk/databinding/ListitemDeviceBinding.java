/*
 * Holds typed references to the six text views of the listitem_device layout, whose root is a
 * LinearLayout. Callers get an instance in one of two ways: through either inflate overload, both
 * of which end in bind, or by calling bind on a view that was already inflated. bind looks up each
 * child by id and builds the holder only when all six are found. The fields are final and set once
 * in the private constructor, so an instance always reflects one view tree.
 */
package com.pelnoro.qwk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnoro.qwk.R;

public final class ListitemDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDeviceName;

  @NonNull
  public final TextView txtMac;

  @NonNull
  public final TextView txtMajor;

  @NonNull
  public final TextView txtMinor;

  @NonNull
  public final TextView txtRssi;

  @NonNull
  public final TextView txtUuid;

  private ListitemDeviceBinding(@NonNull LinearLayout rootView, @NonNull TextView txtDeviceName,
      @NonNull TextView txtMac, @NonNull TextView txtMajor, @NonNull TextView txtMinor,
      @NonNull TextView txtRssi, @NonNull TextView txtUuid) {
    this.rootView = rootView;
    this.txtDeviceName = txtDeviceName;
    this.txtMac = txtMac;
    this.txtMajor = txtMajor;
    this.txtMinor = txtMinor;
    this.txtRssi = txtRssi;
    this.txtUuid = txtUuid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout parameters from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind always receives the layout's own root rather than the
    // parent; the parent only supplies layout parameters, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.listitem_device, parent, false);
    // If attachToParent is true and parent is null, the call fails at addView, so callers must
    // supply a parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemDeviceBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when a lookup breaks out of the block the
    // exception names the first id that was not found.
    int id;
    missingId: {
      id = R.id.txt_deviceName;
      TextView txtDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceName == null) {
        break missingId;
      }

      id = R.id.txt_mac;
      TextView txtMac = ViewBindings.findChildViewById(rootView, id);
      if (txtMac == null) {
        break missingId;
      }

      id = R.id.txt_major;
      TextView txtMajor = ViewBindings.findChildViewById(rootView, id);
      if (txtMajor == null) {
        break missingId;
      }

      id = R.id.txt_minor;
      TextView txtMinor = ViewBindings.findChildViewById(rootView, id);
      if (txtMinor == null) {
        break missingId;
      }

      id = R.id.txt_rssi;
      TextView txtRssi = ViewBindings.findChildViewById(rootView, id);
      if (txtRssi == null) {
        break missingId;
      }

      id = R.id.txt_uuid;
      TextView txtUuid = ViewBindings.findChildViewById(rootView, id);
      if (txtUuid == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ListitemDeviceBinding((LinearLayout) rootView, txtDeviceName, txtMac, txtMajor,
          txtMinor, txtRssi, txtUuid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
