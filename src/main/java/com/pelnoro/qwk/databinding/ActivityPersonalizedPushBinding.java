/*
 * Binds the activity_personalized_push layout. inflate builds the tree and passes its root to
 * bind, which finds one Switch and three TextViews by ID and stores them in a holder with final
 * fields. It throws instead of returning if any of the four is missing.
 */
package com.pelnoro.qwk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnoro.qwk.R;

public final class ActivityPersonalizedPushBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as android.widget.Switch, so a view of another widget class under sw_setting_push
     * makes bind fail with a ClassCastException.
     */
    @NonNull
    public final Switch swSettingPush;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    private ActivityPersonalizedPushBinding(@NonNull LinearLayout rootView,
            @NonNull Switch swSettingPush, @NonNull TextView tvName, @NonNull TextView tvSubtitle,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.swSettingPush = swSettingPush;
        this.tvName = tvName;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPersonalizedPushBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPersonalizedPushBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the inflater returns the inflated root rather than
        // parent; parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_personalized_push, parent, false);
        if (attachToParent) {
            // Adding is done here when requested, and it needs parent to be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPersonalizedPushBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, in the order sw_setting_push, tv_name, tv_subtitle,
        // tv_title, so a break leaves it holding the first missing ID and only that one is
        // reported.
        missingId: {
            id = R.id.sw_setting_push;
            Switch swSettingPush = ViewBindings.findChildViewById(rootView, id);
            if (swSettingPush == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ActivityPersonalizedPushBinding((LinearLayout) rootView, swSettingPush,
                    tvName, tvSubtitle, tvTitle);
        }
        // getResourceName turns the missing numeric ID into its full resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
