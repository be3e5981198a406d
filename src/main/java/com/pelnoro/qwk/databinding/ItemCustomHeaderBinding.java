/*
 * Binds item_custom_header, a RelativeLayout root that must contain a LottieAnimationView with id
 * lottieAnimationView. The inflate overloads build the tree and hand it to bind. bind looks up
 * that single view and returns a binding, or throws naming the id.
 */
package com.pelnoro.qwk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pelnoro.qwk.R;

public final class ItemCustomHeaderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LottieAnimationView lottieAnimationView;

    private ItemCustomHeaderBinding(@NonNull RelativeLayout rootView,
            @NonNull LottieAnimationView lottieAnimationView) {
        this.rootView = rootView;
        this.lottieAnimationView = lottieAnimationView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCustomHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCustomHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation; parent only contributes LayoutParams. addView below needs parent to
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_custom_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCustomHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.lottieAnimationView;
            // The lookup's type comes from the variable. A view with this id that is not a
            // LottieAnimationView therefore throws ClassCastException instead of taking the
            // missing-id path.
            LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationView == null) {
                break missingId;
            }

            return new ItemCustomHeaderBinding((RelativeLayout) rootView, lottieAnimationView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
