/*
 * Binds the layout R.layout.activity_face to nine typed children: two image views, a Lottie
 * animation view, a progress bar, two relative layouts and three text views. The inflate overloads
 * build the view tree and return bind's result. bind resolves each child by ID in a fixed order
 * and creates the binding only when all nine are present, so a caller holding a binding can use
 * every field without null checks.
 */
package com.pelnoro.qwk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pelnoro.qwk.R;

public final class ActivityFaceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBluetooth;

    @NonNull
    public final ImageView ivFace;

    /**
     * LottieAnimationView comes from the Lottie library; the layout's la_face must be that class,
     * because bind assigns the lookup result straight to this type.
     */
    @NonNull
    public final LottieAnimationView laFace;

    @NonNull
    public final ProgressBar pbBluetooth;

    @NonNull
    public final RelativeLayout rlBluetooth;

    @NonNull
    public final RelativeLayout rlFace;

    @NonNull
    public final TextView tvBluetooth;

    @NonNull
    public final TextView tvFace;

    @NonNull
    public final TextView tvTitle;

    /**
     * Takes the root plus nine children in declaration order; it is private, so only bind creates
     * instances, and only after its null checks pass.
     */
    private ActivityFaceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBluetooth,
            @NonNull ImageView ivFace, @NonNull LottieAnimationView laFace,
            @NonNull ProgressBar pbBluetooth, @NonNull RelativeLayout rlBluetooth,
            @NonNull RelativeLayout rlFace, @NonNull TextView tvBluetooth,
            @NonNull TextView tvFace, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBluetooth = ivBluetooth;
        this.ivFace = ivFace;
        this.laFace = laFace;
        this.pbBluetooth = pbBluetooth;
        this.rlBluetooth = rlBluetooth;
        this.rlFace = rlFace;
        this.tvBluetooth = tvBluetooth;
        this.tvFace = tvFace;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFaceBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the root gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters here; the view is attached by addView when
        // attachToParent is true, which needs a non-null parent or throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_face, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFaceBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step stores the ID before searching, so a break leaves id on the missing view; a
        // missing rl_face means the first five children were found and tv_bluetooth, tv_face and
        // tv_title were never searched.
        missingId: {
            id = R.id.iv_bluetooth;
            ImageView ivBluetooth = ViewBindings.findChildViewById(rootView, id);
            if (ivBluetooth == null) {
                break missingId;
            }

            id = R.id.iv_face;
            ImageView ivFace = ViewBindings.findChildViewById(rootView, id);
            if (ivFace == null) {
                break missingId;
            }

            id = R.id.la_face;
            LottieAnimationView laFace = ViewBindings.findChildViewById(rootView, id);
            if (laFace == null) {
                break missingId;
            }

            id = R.id.pb_bluetooth;
            ProgressBar pbBluetooth = ViewBindings.findChildViewById(rootView, id);
            if (pbBluetooth == null) {
                break missingId;
            }

            id = R.id.rl_bluetooth;
            RelativeLayout rlBluetooth = ViewBindings.findChildViewById(rootView, id);
            if (rlBluetooth == null) {
                break missingId;
            }

            id = R.id.rl_face;
            RelativeLayout rlFace = ViewBindings.findChildViewById(rootView, id);
            if (rlFace == null) {
                break missingId;
            }

            id = R.id.tv_bluetooth;
            TextView tvBluetooth = ViewBindings.findChildViewById(rootView, id);
            if (tvBluetooth == null) {
                break missingId;
            }

            id = R.id.tv_face;
            TextView tvFace = ViewBindings.findChildViewById(rootView, id);
            if (tvFace == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only if all nine lookups returned non-null; the cast throws
            // ClassCastException if the layout's root is not a LinearLayout.
            return new ActivityFaceBinding((LinearLayout) rootView, ivBluetooth, ivFace, laFace,
                    pbBluetooth, rlBluetooth, rlFace, tvBluetooth, tvFace, tvTitle);
        }
        // getResourceName returns "package:type/entry", so a missing la_face gives "Missing
        // required view with ID: com.pelnoro.qwk:id/la_face".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
