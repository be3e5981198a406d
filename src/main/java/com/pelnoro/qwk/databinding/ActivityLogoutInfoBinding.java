/*
 * Binds the activity_logout_info layout, whose only required child is the btLogoutHome button, to
 * a LinearLayout root. inflate creates the tree and passes it to bind, which returns the binding
 * once the button is found or throws otherwise.
 */
package com.pelnoro.qwk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnoro.qwk.R;

public final class ActivityLogoutInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btLogoutHome;

  /**
   * Private, so bind is the only path to an instance.
   */
  private ActivityLogoutInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btLogoutHome) {
    this.rootView = rootView;
    this.btLogoutHome = btLogoutHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_logout_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.bt_logout_home;
      // The lookup searches the tree under rootView; without a view carrying bt_logout_home the
      // block is left and the exception below fires.
      Button btLogoutHome = ViewBindings.findChildViewById(rootView, id);
      if (btLogoutHome == null) {
        break missingId;
      }

      return new ActivityLogoutInfoBinding((LinearLayout) rootView, btLogoutHome);
    }
    // Reached only through break, so id still holds bt_logout_home, the single id this layout can
    // report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
