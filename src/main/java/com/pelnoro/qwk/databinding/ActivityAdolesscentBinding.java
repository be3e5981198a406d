/*
 * Binds the layout R.layout.activity_adolesscent to a password input and two text views: inflate
 * creates the view tree and always ends in bind, which resolves the three children by ID and
 * builds the binding only when all are present.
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

import com.maning.pswedittextlibrary.MNPasswordEditText;
import com.pelnoro.qwk.R;

public final class ActivityAdolesscentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * MNPasswordEditText comes from a separate library, and the layout's edit_password must be
     * that class, because bind assigns the generic lookup result straight to this type.
     */
    @NonNull
    public final MNPasswordEditText editPassword;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle;

    private ActivityAdolesscentBinding(@NonNull LinearLayout rootView,
            @NonNull MNPasswordEditText editPassword, @NonNull TextView tvTip,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.editPassword = editPassword;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAdolesscentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with parent null and attachToParent false, the only combination that needs no
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAdolesscentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is handed to the inflater only for layout parameters; attaching is done through
        // addView so that bind always receives the inflated root itself.
        View root = inflater.inflate(R.layout.activity_adolesscent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAdolesscentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run edit_password, then tv_tip, then tv_title; the first null breaks out with id
        // still set to that view's ID, and the later lookups are skipped.
        missingId: {
            id = R.id.edit_password;
            MNPasswordEditText editPassword = ViewBindings.findChildViewById(rootView, id);
            if (editPassword == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ActivityAdolesscentBinding((LinearLayout) rootView, editPassword, tvTip,
                    tvTitle);
        }
        // getResourceName returns the full form, for example "com.pelnoro.qwk:id/tv_title", which
        // becomes the end of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
