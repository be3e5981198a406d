/*
 * Wraps the fragment_pang layout, whose ConstraintLayout root must contain a FrameLayout with id
 * container. bind finds that view and returns a binding holding both views, or throws naming the
 * missing id. The inflate overloads build the tree first and then pass it to bind.
 */
package com.pelnoro.qwk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnoro.qwk.R;

public final class FragmentPangBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout container;

    private FragmentPangBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPangBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPangBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so parent only provides LayoutParams. When attachToParent is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_pang, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPangBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other type throws
            // ClassCastException.
            return new FragmentPangBinding((ConstraintLayout) rootView, container);
        }
        // Reached only through the break, when id still holds R.id.container.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
