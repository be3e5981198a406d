/*
 * Connects the about-screen layout R.layout.activity_about to typed references: inflate builds the
 * view tree and hands it to bind, which looks up four required children by ID and wraps them with
 * the root. A binding exists only once every child was found, so callers can use its public fields
 * without null checks.
 */
package com.pelnoro.qwk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnoro.qwk.R;

public final class ActivityAboutBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rlAboutPrivate;

    @NonNull
    public final RelativeLayout rlAboutService;

    @NonNull
    public final RelativeLayout rlAboutVersion;

    @NonNull
    public final TextView tvAboutVersion;

    private ActivityAboutBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout rlAboutPrivate, @NonNull RelativeLayout rlAboutService,
            @NonNull RelativeLayout rlAboutVersion, @NonNull TextView tvAboutVersion) {
        this.rootView = rootView;
        this.rlAboutPrivate = rlAboutPrivate;
        this.rlAboutService = rlAboutService;
        this.rlAboutVersion = rlAboutVersion;
        this.tvAboutVersion = tvAboutVersion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflated root gets no layout parameters from a container
        // and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true, so parent still supplies layout
        // parameters but the view is added separately below; attachToParent true with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup stores its ID in id before searching and breaks out on null, so after a
        // break id names the first missing view; if rl_about_service is absent, rl_about_version
        // is never searched.
        missingId: {
            id = R.id.rl_about_private;
            RelativeLayout rlAboutPrivate = ViewBindings.findChildViewById(rootView, id);
            if (rlAboutPrivate == null) {
                break missingId;
            }

            id = R.id.rl_about_service;
            RelativeLayout rlAboutService = ViewBindings.findChildViewById(rootView, id);
            if (rlAboutService == null) {
                break missingId;
            }

            id = R.id.rl_about_version;
            RelativeLayout rlAboutVersion = ViewBindings.findChildViewById(rootView, id);
            if (rlAboutVersion == null) {
                break missingId;
            }

            id = R.id.tv_about_version;
            TextView tvAboutVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvAboutVersion == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ActivityAboutBinding((LinearLayout) rootView, rlAboutPrivate,
                    rlAboutService, rlAboutVersion, tvAboutVersion);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
