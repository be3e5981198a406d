/*
 * Binds the three views of the dialog_andolescent layout (a button, an image and a text view) to
 * typed fields. inflate inflates the layout and hands its root to bind. bind looks up each view by
 * id in a fixed order and returns the binding only if all of them are found. Otherwise it throws a
 * NullPointerException that carries the resource name of the first id not found.
 */
package com.pelnoro.qwk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnoro.qwk.R;

public final class DialogAndolescentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btClose;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvAndolescent;

    /**
     * Private, so a binding can only come from bind, which has already checked every argument for
     * null.
     */
    private DialogAndolescentBinding(@NonNull LinearLayout rootView, @NonNull Button btClose,
            @NonNull ImageView ivClose, @NonNull TextView tvAndolescent) {
        this.rootView = rootView;
        this.btClose = btClose;
        this.ivClose = ivClose;
        this.tvAndolescent = tvAndolescent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAndolescentBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAndolescentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the inflated root instead of parent, which bind
        // needs; attaching, if asked for, happens next.
        View root = inflater.inflate(R.layout.dialog_andolescent, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAndolescentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A failed lookup breaks out of this block with id still set to the id that failed, so the
        // code after the block knows which view is missing.
        missingId: {
            id = R.id.bt_close;
            Button btClose = ViewBindings.findChildViewById(rootView, id);
            if (btClose == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_andolescent;
            TextView tvAndolescent = ViewBindings.findChildViewById(rootView, id);
            if (tvAndolescent == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a root of another type throws
            // ClassCastException rather than NullPointerException.
            return new DialogAndolescentBinding((LinearLayout) rootView, btClose, ivClose, tvAndolescent);
        }
        // For example, if bt_close and iv_close are found but tv_andolescent is not, id is
        // R.id.tv_andolescent and its name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
