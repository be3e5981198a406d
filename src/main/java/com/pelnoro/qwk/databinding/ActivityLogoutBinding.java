/*
 * Gives typed access to the four required children of the activity_logout layout, whose root must
 * be a LinearLayout. inflate builds the tree from the layout and delegates to bind; bind looks up
 * the button, check box, text view and WebView by id, and either returns a binding holding all of
 * them or throws naming the first one it could not find.
 */
package com.pelnoro.qwk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnoro.qwk.R;

public final class ActivityLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btLogout;

  @NonNull
  public final CheckBox cbLogin;

  @NonNull
  public final TextView tvLoginProtol;

  @NonNull
  public final WebView webview;

  private ActivityLogoutBinding(@NonNull LinearLayout rootView, @NonNull Button btLogout,
      @NonNull CheckBox cbLogin, @NonNull TextView tvLoginProtol, @NonNull WebView webview) {
    this.rootView = rootView;
    this.btLogout = btLogout;
    this.cbLogin = cbLogin;
    this.tvLoginProtol = tvLoginProtol;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false because with true the inflater would return the parent instead of
    // the inflated root, and bind needs the root; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.bt_logout;
      Button btLogout = ViewBindings.findChildViewById(rootView, id);
      if (btLogout == null) {
        break missingId;
      }

      id = R.id.cb_login;
      CheckBox cbLogin = ViewBindings.findChildViewById(rootView, id);
      if (cbLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_protol;
      TextView tvLoginProtol = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginProtol == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeded, so a root of the wrong type shows up
      // as a ClassCastException only when no id is missing.
      return new ActivityLogoutBinding((LinearLayout) rootView, btLogout, cbLogin, tvLoginProtol,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
