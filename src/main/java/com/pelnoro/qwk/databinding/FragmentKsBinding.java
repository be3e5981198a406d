/*
 * Binds fragment_ks, a LinearLayout holding a Material TabLayout and a ViewPager2. inflate builds
 * the tree and passes its root to bind, which finds both views by ID. It returns a holder whose
 * two fields are never null, or throws a NullPointerException naming the missing ID.
 */
package com.pelnoro.qwk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pelnoro.qwk.R;

public final class FragmentKsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout tabKs;

    @NonNull
    public final ViewPager2 vpKs;

    private FragmentKsBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabKs,
            @NonNull ViewPager2 vpKs) {
        this.rootView = rootView;
        this.tabKs = tabKs;
        this.vpKs = vpKs;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentKsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentKsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the inflater returns this layout's root for bind; attaching on
        // request happens next and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_ks, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentKsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // tab_ks is checked first, so if both views are missing only tab_ks is named.
            id = R.id.tab_ks;
            TabLayout tabKs = ViewBindings.findChildViewById(rootView, id);
            if (tabKs == null) {
                break missingId;
            }

            id = R.id.vp_ks;
            ViewPager2 vpKs = ViewBindings.findChildViewById(rootView, id);
            if (vpKs == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the bound root is a LinearLayout.
            return new FragmentKsBinding((LinearLayout) rootView, tabKs, vpKs);
        }
        // Converts the failed ID into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
