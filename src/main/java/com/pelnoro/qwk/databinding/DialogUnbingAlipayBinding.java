/*
 * Gives typed access to the two views of dialog_unbing_alipay, an ImageView and a Button under a
 * LinearLayout root. inflate builds the tree and passes it to bind, which looks up both views and
 * throws instead of returning when either is missing.
 */
package com.pelnoro.qwk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnoro.qwk.R;

/**
 * Views of dialog_unbing_alipay: the close icon and the confirm button.
 */
public final class DialogUnbingAlipayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final Button btSubmit;

    private DialogUnbingAlipayBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivClose,
            @NonNull Button btSubmit) {
        // Stores the references unchecked; callers reach the constructor only through bind, which
        // has already found both views.
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.btSubmit = btSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUnbingAlipayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUnbingAlipayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the inflater returns this root for bind. parent, when given, only
        // supplies layout parameters unless attachToParent adds the root next, and that step needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.dialog_unbing_alipay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUnbingAlipayBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // iv_close is checked first, so if both views are missing the exception names iv_close
            // and bt_submit is never looked up.
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.bt_submit;
            Button btSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btSubmit == null) {
                break missingId;
            }

            // Both views were found; the cast throws ClassCastException if the bound root is not a
            // LinearLayout.
            return new DialogUnbingAlipayBinding((LinearLayout) rootView, ivClose, btSubmit);
        }
        // id still holds the last ID tried, which is the missing one, and getResourceName gives
        // its readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
