/*
 * Binds the activity_protocol layout, whose LinearLayout root must contain a WebView with id
 * web_protocol. inflate creates the view tree and hands it to bind, which looks up the WebView and
 * builds the only instance. If the WebView is absent, bind throws a NullPointerException that
 * names web_protocol.
 */
package com.pelnoro.qwk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnoro.qwk.R;

public final class ActivityProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webProtocol;

  private ActivityProtocolBinding(@NonNull LinearLayout rootView, @NonNull WebView webProtocol) {
    this.rootView = rootView;
    this.webProtocol = webProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attaching keeps the returned view as the layout root, and bind casts that
    // root. When parent is given it only supplies layout parameters, and it must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtocolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.web_protocol;
      WebView webProtocol = ViewBindings.findChildViewById(rootView, id);
      if (webProtocol == null) {
        break missingId;
      }

      return new ActivityProtocolBinding((LinearLayout) rootView, webProtocol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
