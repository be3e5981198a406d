/*
 * Binds the dialog_logout layout's two text views, btn_cancel and btn_ok, to typed fields, with
 * the LinearLayout root kept for getRoot. inflate inflates the layout and passes the root to bind.
 * bind looks both up in order and throws a NullPointerException with the resource name of the
 * first one not found.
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

public final class DialogLogoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnOk;

    /**
     * Private; instances exist only via bind, after both views pass their null checks.
     */
    private DialogLogoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
            @NonNull TextView btnOk) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the returned view is the layout root that bind casts, not
        // parent.
        View root = inflater.inflate(R.layout.dialog_logout, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLogoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set before each lookup, so breaking out leaves it as the id of the view that was
        // not found.
        missingId: {
            id = R.id.btn_cancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            TextView btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new DialogLogoutBinding((LinearLayout) rootView, btnCancel, btnOk);
        }
        // For example, if btn_cancel is found and btn_ok is not, R.id.btn_ok is the id named in
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
