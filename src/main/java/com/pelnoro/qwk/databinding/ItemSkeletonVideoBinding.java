/*
 * Binds item_skeleton_video, a layout whose binding exposes only its LinearLayout root. bind
 * performs no child lookups and only rejects a null view.
 */
package com.pelnoro.qwk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelnoro.qwk.R;

public final class ItemSkeletonVideoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ItemSkeletonVideoBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSkeletonVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSkeletonVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_skeleton_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSkeletonVideoBinding bind(@NonNull View rootView) {
        // Casting null would succeed, so this check is what stops a null root from producing a
        // binding whose getRoot returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a LinearLayout.
        return new ItemSkeletonVideoBinding((LinearLayout) rootView);
    }
}
