/*
 * Binds include_nodata, a RelativeLayout that contains a Button bt_reload. bind requires bt_reload
 * among the root's descendants and then reuses the root itself as rlNotdata, so getRoot() and
 * rlNotdata return the same object.
 */
package com.pelnoro.qwk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnoro.qwk.R;

public final class IncludeNodataBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btReload;

    /**
     * Same object as rootView; bind sets it from the root instead of finding it with a lookup.
     */
    @NonNull
    public final RelativeLayout rlNotdata;

    private IncludeNodataBinding(@NonNull RelativeLayout rootView, @NonNull Button btReload,
            @NonNull RelativeLayout rlNotdata) {
        this.rootView = rootView;
        this.btReload = btReload;
        this.rlNotdata = rlNotdata;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeNodataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeNodataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached here; parent only shapes LayoutParams. When attachToParent is true, parent
        // must be non-null.
        View root = inflater.inflate(R.layout.include_nodata, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeNodataBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bt_reload;
            Button btReload = ViewBindings.findChildViewById(rootView, id);
            if (btReload == null) {
                break missingId;
            }

            // The root view itself fills the rl_notdata role, so no lookup for it can fail and it
            // can never reach the missing-id path. The cast throws ClassCastException if the root
            // is not a RelativeLayout.
            RelativeLayout rlNotdata = (RelativeLayout) rootView;

            return new IncludeNodataBinding((RelativeLayout) rootView, btReload, rlNotdata);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
