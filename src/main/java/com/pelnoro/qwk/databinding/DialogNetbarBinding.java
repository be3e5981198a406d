/*
 * Binds the dialog_netbar layout's button, edit text and close image to typed fields, with the
 * RelativeLayout root kept for getRoot. inflate inflates the layout and hands the root to bind.
 * bind fetches bt_sure, et_money and iv_close in that order, stopping at the first null, and
 * either returns a full binding or throws a NullPointerException naming the missing id.
 */
package com.pelnoro.qwk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnoro.qwk.R;

public final class DialogNetbarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btSure;

    /**
     * Typed as EditText, so callers can read and edit its text without a cast.
     */
    @NonNull
    public final EditText etMoney;

    @NonNull
    public final ImageView ivClose;

    /**
     * Private; only bind creates the binding, after all three views are non-null.
     */
    private DialogNetbarBinding(@NonNull RelativeLayout rootView, @NonNull Button btSure,
            @NonNull EditText etMoney, @NonNull ImageView ivClose) {
        this.rootView = rootView;
        this.btSure = btSure;
        this.etMoney = etMoney;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNetbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNetbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the result the layout's own root; with true it would be parent, and the cast
        // in bind would target the wrong view.
        View root = inflater.inflate(R.layout.dialog_netbar, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNetbarBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup first sets id, so a break leaves id naming the view that came back null.
        missingId: {
            id = R.id.bt_sure;
            Button btSure = ViewBindings.findChildViewById(rootView, id);
            if (btSure == null) {
                break missingId;
            }

            id = R.id.et_money;
            EditText etMoney = ViewBindings.findChildViewById(rootView, id);
            if (etMoney == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or the cast throws ClassCastException.
            return new DialogNetbarBinding((RelativeLayout) rootView, btSure, etMoney, ivClose);
        }
        // For example, if bt_sure is found but et_money is not, id is R.id.et_money and iv_close
        // is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
