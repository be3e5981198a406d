/*
 * Binds the dialog_netbar_tip layout's button and text view to typed fields, with the
 * RelativeLayout root kept for getRoot. inflate inflates the layout and passes its root to bind.
 * bind looks up bt_submit and then tv_operate, builds the binding only if both are found, and
 * otherwise throws a NullPointerException naming the first id missing.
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

public final class DialogNetbarTipBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btSubmit;

    @NonNull
    public final TextView tvOperate;

    /**
     * Private; instances come only from bind, once both views are known to be non-null.
     */
    private DialogNetbarTipBinding(@NonNull RelativeLayout rootView, @NonNull Button btSubmit,
            @NonNull TextView tvOperate) {
        this.rootView = rootView;
        this.btSubmit = btSubmit;
        this.tvOperate = tvOperate;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNetbarTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNetbarTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the inflated root rather than parent, which is what
        // bind needs.
        View root = inflater.inflate(R.layout.dialog_netbar_tip, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNetbarTipBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A null lookup breaks out with id still set to the id that failed.
        missingId: {
            id = R.id.bt_submit;
            Button btSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btSubmit == null) {
                break missingId;
            }

            id = R.id.tv_operate;
            TextView tvOperate = ViewBindings.findChildViewById(rootView, id);
            if (tvOperate == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new DialogNetbarTipBinding((RelativeLayout) rootView, btSubmit, tvOperate);
        }
        // For example, if bt_submit is found and tv_operate is not, the resource name of
        // R.id.tv_operate is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
