/*
 * Binds the five views of the dialog_forget_identity layout (a button, two edit texts, an image
 * and a text view) to typed fields. inflate inflates the layout and passes its root to bind. bind
 * looks them up in the order bt_submit, et_name, et_number, iv_close, tv_tip, and stops at the
 * first null. A complete set builds the binding; otherwise a NullPointerException names the
 * missing id.
 */
package com.pelnoro.qwk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnoro.qwk.R;

public final class DialogForgetIdentityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btSubmit;

    /**
     * et_name and et_number are separate lookups, so each must exist in the layout for bind to
     * succeed.
     */
    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etNumber;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvTip;

    /**
     * Private; only bind creates instances, after all five views are confirmed non-null.
     */
    private DialogForgetIdentityBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btSubmit, @NonNull EditText etName, @NonNull EditText etNumber,
            @NonNull ImageView ivClose, @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.btSubmit = btSubmit;
        this.etName = etName;
        this.etNumber = etNumber;
        this.ivClose = ivClose;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogForgetIdentityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogForgetIdentityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value the layout's root; with true it would be
        // parent, and bind would cast the wrong view.
        View root = inflater.inflate(R.layout.dialog_forget_identity, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogForgetIdentityBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup sets id first, so a break leaves id as the first id whose view is null.
        missingId: {
            id = R.id.bt_submit;
            Button btSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btSubmit == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_number;
            EditText etNumber = ViewBindings.findChildViewById(rootView, id);
            if (etNumber == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or the cast throws ClassCastException even though
            // every view was found.
            return new DialogForgetIdentityBinding((RelativeLayout) rootView, btSubmit, etName,
                    etNumber, ivClose, tvTip);
        }
        // For example, if bt_submit and et_name are found but et_number is not, id is
        // R.id.et_number and later ids are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
