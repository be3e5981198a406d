/*
 * Ties the layout R.layout.activity_baidu_orc to five typed children: a button, a plain and a
 * rounded image view, and two text views. Both inflate overloads create the tree and pass it to
 * bind, which resolves every child by ID and returns a binding only when none is missing, so its
 * fields can be read without null checks.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelnoro.qwk.R;

public final class ActivityBaiduOrcBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btFinish;

    @NonNull
    public final ImageView ivBg;

    /**
     * RoundedImageView is a library view; the layout's iv_head must be that class, since bind
     * assigns the generic lookup result directly to this type.
     */
    @NonNull
    public final RoundedImageView ivHead;

    @NonNull
    public final TextView tvOrcTitle;

    @NonNull
    public final TextView tvOrtSuptitle;

    private ActivityBaiduOrcBinding(@NonNull LinearLayout rootView, @NonNull Button btFinish,
            @NonNull ImageView ivBg, @NonNull RoundedImageView ivHead,
            @NonNull TextView tvOrcTitle, @NonNull TextView tvOrtSuptitle) {
        this.rootView = rootView;
        this.btFinish = btFinish;
        this.ivBg = ivBg;
        this.ivHead = ivHead;
        this.tvOrcTitle = tvOrcTitle;
        this.tvOrtSuptitle = tvOrtSuptitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBaiduOrcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBaiduOrcBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root take layout parameters from it, while false keeps the
        // inflater from attaching; when attachToParent is true the view is added on the next line,
        // and a null parent then throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_baidu_orc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBaiduOrcBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is overwritten before each lookup, so after a break it holds the ID that failed; a
        // missing tv_orc_title means bt_finish, iv_bg and iv_head were found and tv_ort_suptitle
        // was never searched.
        missingId: {
            id = R.id.bt_finish;
            Button btFinish = ViewBindings.findChildViewById(rootView, id);
            if (btFinish == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_head;
            RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.tv_orc_title;
            TextView tvOrcTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOrcTitle == null) {
                break missingId;
            }

            id = R.id.tv_ort_suptitle;
            TextView tvOrtSuptitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOrtSuptitle == null) {
                break missingId;
            }

            return new ActivityBaiduOrcBinding((LinearLayout) rootView, btFinish, ivBg, ivHead,
                    tvOrcTitle, tvOrtSuptitle);
        }
        // getResourceName turns the numeric id back into a name for the message; an id that
        // resolves to no resource throws Resources.NotFoundException here instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
