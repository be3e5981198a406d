/*
 * Binds item_skeleton_home: a LinearLayout root with an ImageView iv_share, a LinearLayout
 * ll_home_right, a RoundedImageView ri_home and three TextViews. Both inflate overloads end in
 * bind. bind resolves the six ids in declaration order and builds the binding only if every one is
 * found; otherwise it throws a NullPointerException naming the first missing id. The fields are
 * final and public, so callers read the views directly from the instance.
 */
package com.pelnoro.qwk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelnoro.qwk.R;

public final class ItemSkeletonHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final LinearLayout llHomeRight;

    @NonNull
    public final RoundedImageView riHome;

    @NonNull
    public final TextView tvHomeName;

    @NonNull
    public final TextView tvHomeZa;

    @NonNull
    public final TextView tvVideoNumber;

    /**
     * Private; reached only from bind, after all six lookups succeeded.
     */
    private ItemSkeletonHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShare,
            @NonNull LinearLayout llHomeRight, @NonNull RoundedImageView riHome,
            @NonNull TextView tvHomeName, @NonNull TextView tvHomeZa,
            @NonNull TextView tvVideoNumber) {
        this.rootView = rootView;
        this.ivShare = ivShare;
        this.llHomeRight = llHomeRight;
        this.riHome = riHome;
        this.tvHomeName = tvHomeName;
        this.tvHomeZa = tvHomeZa;
        this.tvVideoNumber = tvVideoNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSkeletonHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSkeletonHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation: parent only supplies LayoutParams, and attaching is done by addView.
        // addView needs a non-null parent when attachToParent is true, and bind runs after that
        // add.
        View root = inflater.inflate(R.layout.item_skeleton_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSkeletonHomeBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so the exception can name it. For example, with
        // tv_home_za missing, the first four lookups succeed, the fifth breaks with id =
        // R.id.tv_home_za, and tv_video_number is never searched.
        int id;
        missingId: {
            id = R.id.iv_share;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.ll_home_right;
            LinearLayout llHomeRight = ViewBindings.findChildViewById(rootView, id);
            if (llHomeRight == null) {
                break missingId;
            }

            id = R.id.ri_home;
            RoundedImageView riHome = ViewBindings.findChildViewById(rootView, id);
            if (riHome == null) {
                break missingId;
            }

            id = R.id.tv_home_name;
            TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeName == null) {
                break missingId;
            }

            id = R.id.tv_home_za;
            TextView tvHomeZa = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeZa == null) {
                break missingId;
            }

            id = R.id.tv_video_number;
            TextView tvVideoNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoNumber == null) {
                break missingId;
            }

            // The root cast throws ClassCastException when the top element is not a LinearLayout.
            return new ItemSkeletonHomeBinding((LinearLayout) rootView, ivShare, llHomeRight,
                    riHome, tvHomeName, tvHomeZa, tvVideoNumber);
        }
        // getResourceName gives the package:type/name form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
