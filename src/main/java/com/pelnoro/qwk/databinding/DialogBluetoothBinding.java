/*
 * Binds the dialog_bluetooth layout's button and text view to typed fields, with the
 * RelativeLayout root kept for getRoot. inflate inflates the layout and passes its root to bind.
 * bind returns a binding only when both ids are found, and otherwise throws a NullPointerException
 * naming the first one missing.
 */
package com.pelnoro.qwk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnoro.qwk.R;

public final class DialogBluetoothBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btSure;

    @NonNull
    public final TextView tvCancel;

    /**
     * Private; only bind constructs the binding, once both views are known to be non-null.
     */
    private DialogBluetoothBinding(@NonNull RelativeLayout rootView, @NonNull Button btSure,
            @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.btSure = btSure;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBluetoothBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the layout's root, which bind casts; attaching is done by
        // hand next.
        View root = inflater.inflate(R.layout.dialog_bluetooth, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBluetoothBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A null lookup breaks here with id left at the failing id.
        missingId: {
            id = R.id.bt_sure;
            Button btSure = ViewBindings.findChildViewById(rootView, id);
            if (btSure == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            // The cast needs the root to be a RelativeLayout; another type throws
            // ClassCastException.
            return new DialogBluetoothBinding((RelativeLayout) rootView, btSure, tvCancel);
        }
        // For example, if bt_sure is found and tv_cancel is not, the message carries the resource
        // name of R.id.tv_cancel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
