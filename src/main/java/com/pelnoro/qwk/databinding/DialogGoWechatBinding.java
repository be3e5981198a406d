/*
 * Binds the views of the dialog_go_wechat layout to typed fields. inflate inflates the layout and
 * passes its root to bind. bind looks up the button, two images and two text views by id, and
 * returns a binding only when all are found. constLayout is not a lookup: it is the root itself
 * cast to ConstraintLayout, so it is the same object getRoot returns.
 */
package com.pelnoro.qwk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnoro.qwk.R;

public final class DialogGoWechatBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnGoWechat;

    /**
     * Same instance as rootView, set from the cast in bind.
     */
    @NonNull
    public final ConstraintLayout constLayout;

    @NonNull
    public final ImageView ivCloseGoWechat;

    @NonNull
    public final ImageView ivParam;

    @NonNull
    public final TextView tvParam;

    @NonNull
    public final TextView tvPromptTitle;

    /**
     * Private; instances come only from bind, after each looked-up view is checked for null.
     */
    private DialogGoWechatBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGoWechat,
            @NonNull ConstraintLayout constLayout, @NonNull ImageView ivCloseGoWechat,
            @NonNull ImageView ivParam, @NonNull TextView tvParam,
            @NonNull TextView tvPromptTitle) {
        this.rootView = rootView;
        this.btnGoWechat = btnGoWechat;
        this.constLayout = constLayout;
        this.ivCloseGoWechat = ivCloseGoWechat;
        this.ivParam = ivParam;
        this.tvParam = tvParam;
        this.tvPromptTitle = tvPromptTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGoWechatBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGoWechatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the layout's own root, which bind casts; attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.dialog_go_wechat, parent, false);
        // parent must be non-null when attachToParent is true, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGoWechatBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is reassigned before each lookup, so a break leaves it naming the view that was not
        // found.
        missingId: {
            id = R.id.btn_goWechat;
            Button btnGoWechat = ViewBindings.findChildViewById(rootView, id);
            if (btnGoWechat == null) {
                break missingId;
            }

            // Runs only after btn_goWechat is found, so a root that is not a ConstraintLayout
            // throws ClassCastException here, before the remaining lookups.
            ConstraintLayout constLayout = (ConstraintLayout) rootView;

            id = R.id.iv_closeGoWechat;
            ImageView ivCloseGoWechat = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseGoWechat == null) {
                break missingId;
            }

            id = R.id.iv_param;
            ImageView ivParam = ViewBindings.findChildViewById(rootView, id);
            if (ivParam == null) {
                break missingId;
            }

            id = R.id.tv_param;
            TextView tvParam = ViewBindings.findChildViewById(rootView, id);
            if (tvParam == null) {
                break missingId;
            }

            id = R.id.tv_promptTitle;
            TextView tvPromptTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPromptTitle == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the root is passed both as rootView
            // and as constLayout.
            return new DialogGoWechatBinding((ConstraintLayout) rootView, btnGoWechat, constLayout,
                    ivCloseGoWechat, ivParam, tvParam, tvPromptTitle);
        }
        // For example, if every view but tv_promptTitle is found, id is R.id.tv_promptTitle and
        // its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
