/*
 * Binds fragment_home, which holds ten views under a LinearLayout root: an ad FrameLayout, two
 * ImageViews, an inner LinearLayout, two RecyclerViews and four TextViews. inflate builds the tree
 * and passes its root to bind. bind looks up each view by ID in a fixed order and either returns a
 * complete holder with final fields or throws naming the first missing ID.
 */
package com.pelnoro.qwk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnoro.qwk.R;

public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flHomeAd;

    @NonNull
    public final ImageView ivAdNoteHome;

    @NonNull
    public final ImageView ivHomeHead;

    /**
     * ID lookups skip the root, so ll_goPersonal must be a LinearLayout below the root
     * LinearLayout, not the root itself.
     */
    @NonNull
    public final LinearLayout llGoPersonal;

    @NonNull
    public final RecyclerView recyclerViewHome;

    /**
     * rlTop is declared as a RecyclerView, and bind checks it as one: a view of a different class
     * under rl_top throws ClassCastException.
     */
    @NonNull
    public final RecyclerView rlTop;

    @NonNull
    public final TextView tvAdIdentifyHint;

    @NonNull
    public final TextView tvHello;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvNodata;

    /**
     * Private, and called only from bind after all ten views were found; it stores the references
     * without checks.
     */
    private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flHomeAd,
            @NonNull ImageView ivAdNoteHome, @NonNull ImageView ivHomeHead,
            @NonNull LinearLayout llGoPersonal, @NonNull RecyclerView recyclerViewHome,
            @NonNull RecyclerView rlTop, @NonNull TextView tvAdIdentifyHint,
            @NonNull TextView tvHello, @NonNull TextView tvLogin, @NonNull TextView tvNodata) {
        this.rootView = rootView;
        this.flHomeAd = flHomeAd;
        this.ivAdNoteHome = ivAdNoteHome;
        this.ivHomeHead = ivHomeHead;
        this.llGoPersonal = llGoPersonal;
        this.recyclerViewHome = recyclerViewHome;
        this.rlTop = rlTop;
        this.tvAdIdentifyHint = tvAdIdentifyHint;
        this.tvHello = tvHello;
        this.tvLogin = tvLogin;
        this.tvNodata = tvNodata;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the inflater returns the fragment's own root for bind; parent
        // only supplies layout parameters.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent; the root is added before bind, so it
            // stays attached if bind throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id still holding the ID just tried, and later views
        // are never checked.
        missingId: {
            id = R.id.fl_homeAd;
            FrameLayout flHomeAd = ViewBindings.findChildViewById(rootView, id);
            if (flHomeAd == null) {
                break missingId;
            }
            id = R.id.iv_adNoteHome;
            ImageView ivAdNoteHome = ViewBindings.findChildViewById(rootView, id);
            if (ivAdNoteHome == null) {
                break missingId;
            }
            id = R.id.iv_homeHead;
            ImageView ivHomeHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeHead == null) {
                break missingId;
            }
            id = R.id.ll_goPersonal;
            LinearLayout llGoPersonal = ViewBindings.findChildViewById(rootView, id);
            if (llGoPersonal == null) {
                break missingId;
            }
            id = R.id.recyclerView_home;
            RecyclerView recyclerViewHome = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewHome == null) {
                break missingId;
            }
            // rl_top and recyclerView_home are looked up separately, so the layout needs two
            // distinct RecyclerViews. If both are missing, the message names recyclerView_home
            // because it is tried first.
            id = R.id.rl_top;
            RecyclerView rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }
            id = R.id.tv_adIdentifyHint;
            TextView tvAdIdentifyHint = ViewBindings.findChildViewById(rootView, id);
            if (tvAdIdentifyHint == null) {
                break missingId;
            }
            id = R.id.tv_hello;
            TextView tvHello = ViewBindings.findChildViewById(rootView, id);
            if (tvHello == null) {
                break missingId;
            }
            id = R.id.tv_login;
            TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }
            id = R.id.tv_nodata;
            TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
            if (tvNodata == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
            return new FragmentHomeBinding((LinearLayout) rootView, flHomeAd, ivAdNoteHome,
                    ivHomeHead, llGoPersonal, recyclerViewHome, rlTop, tvAdIdentifyHint, tvHello,
                    tvLogin, tvNodata);
        }
        // getResourceName converts the failed numeric ID into its full name for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
