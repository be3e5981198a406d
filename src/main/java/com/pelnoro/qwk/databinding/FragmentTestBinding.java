/*
 * Wraps the fragment_test layout, which exposes no child views. The binding holds only the root
 * LinearLayout, and bind checks just that the view passed in is non-null.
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

public final class FragmentTestBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private FragmentTestBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTestBinding bind(@NonNull View rootView) {
        // With no child lookups, nothing else dereferences rootView, and casting null succeeds.
        // Without this check a null root would produce a binding whose getRoot breaks its non-null
        // contract.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentTestBinding((LinearLayout) rootView);
    }
}
