/*
 * Holds typed references to the views of the fragment_mine layout so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each of fourteen required child views by id and returns an instance only when all
 * of them are present; otherwise it throws, naming the first id that is absent. Every field is
 * final and is set once by the private constructor, so a binding never changes after bind returns
 * it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelnoro.qwk.R;

public final class FragmentMineBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. bind casts the view it receives to
     * LinearLayout, so the layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View bg1;

    @NonNull
    public final FrameLayout flAdId;

    @NonNull
    public final ImageView ivAdNote;

    @NonNull
    public final RoundedImageView ivMineHead;

    @NonNull
    public final LinearLayout llLastBarTime;

    @NonNull
    public final LinearLayout llLogin;

    @NonNull
    public final LinearLayout llMineNetbat;

    @NonNull
    public final TextView tvAboutUs;

    @NonNull
    public final TextView tvLastTimeLogin;

    @NonNull
    public final TextView tvMineId;

    @NonNull
    public final TextView tvMineName;

    @NonNull
    public final TextView tvMineSetting;

    @NonNull
    public final TextView tvNetbatNum;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * was found in the tree.
     */
    private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull View bg1,
            @NonNull FrameLayout flAdId, @NonNull ImageView ivAdNote,
            @NonNull RoundedImageView ivMineHead, @NonNull LinearLayout llLastBarTime,
            @NonNull LinearLayout llLogin, @NonNull LinearLayout llMineNetbat,
            @NonNull TextView tvAboutUs, @NonNull TextView tvLastTimeLogin,
            @NonNull TextView tvMineId, @NonNull TextView tvMineName,
            @NonNull TextView tvMineSetting, @NonNull TextView tvNetbatNum,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.bg1 = bg1;
        this.flAdId = flAdId;
        this.ivAdNote = ivAdNote;
        this.ivMineHead = ivMineHead;
        this.llLastBarTime = llLastBarTime;
        this.llLogin = llLogin;
        this.llMineNetbat = llMineNetbat;
        this.tvAboutUs = tvAboutUs;
        this.tvLastTimeLogin = tvLastTimeLogin;
        this.tvMineId = tvMineId;
        this.tvMineName = tvMineName;
        this.tvMineSetting = tvMineSetting;
        this.tvNetbatNum = tvNetbatNum;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent there is no container to generate LayoutParams from the root's layout
     * attributes, so the caller attaches the root with params of its own.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies LayoutParams for the
        // root. Attachment is done by addView instead, so when attachToParent is true parent must
        // be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so if a view is missing the exception comes after the
        // root has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that, after a failed lookup breaks out of the block, it
        // still holds the id that failed. For example, if tv_mine_name is absent, the first ten
        // lookups succeed, the eleventh breaks with id = R.id.tv_mine_name, and the message names
        // that resource.
        int id;
        // Breaking out of this labeled block skips the return and falls through to the exception.
        // Lookups stop at the first missing view, so only one id is reported even when several are
        // absent.
        missingId: {
            id = R.id.bg1;
            // findChildViewById searches the root's descendants, and its result type is inferred
            // from the variable. A view with the right id but the wrong class therefore fails with
            // ClassCastException instead of taking the null path.
            View bg1 = ViewBindings.findChildViewById(rootView, id);
            if (bg1 == null) {
                break missingId;
            }

            id = R.id.fl_adId;
            FrameLayout flAdId = ViewBindings.findChildViewById(rootView, id);
            if (flAdId == null) {
                break missingId;
            }

            id = R.id.iv_adNote;
            ImageView ivAdNote = ViewBindings.findChildViewById(rootView, id);
            if (ivAdNote == null) {
                break missingId;
            }

            id = R.id.iv_mine_head;
            RoundedImageView ivMineHead = ViewBindings.findChildViewById(rootView, id);
            if (ivMineHead == null) {
                break missingId;
            }

            id = R.id.ll_lastBarTime;
            LinearLayout llLastBarTime = ViewBindings.findChildViewById(rootView, id);
            if (llLastBarTime == null) {
                break missingId;
            }

            id = R.id.ll_login;
            LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
            if (llLogin == null) {
                break missingId;
            }

            id = R.id.ll_mine_netbat;
            LinearLayout llMineNetbat = ViewBindings.findChildViewById(rootView, id);
            if (llMineNetbat == null) {
                break missingId;
            }

            id = R.id.tv_about_us;
            TextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
            if (tvAboutUs == null) {
                break missingId;
            }

            id = R.id.tv_lastTimeLogin;
            TextView tvLastTimeLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLastTimeLogin == null) {
                break missingId;
            }

            id = R.id.tv_mine_id;
            TextView tvMineId = ViewBindings.findChildViewById(rootView, id);
            if (tvMineId == null) {
                break missingId;
            }

            id = R.id.tv_mine_name;
            TextView tvMineName = ViewBindings.findChildViewById(rootView, id);
            if (tvMineName == null) {
                break missingId;
            }

            id = R.id.tv_mine_setting;
            TextView tvMineSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvMineSetting == null) {
                break missingId;
            }

            id = R.id.tv_netbatNum;
            TextView tvNetbatNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNetbatNum == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups returned non-null. The cast throws
            // ClassCastException if rootView is not a LinearLayout.
            return new FragmentMineBinding((LinearLayout) rootView, bg1, flAdId, ivAdNote,
                    ivMineHead, llLastBarTime, llLogin, llMineNetbat, tvAboutUs, tvLastTimeLogin,
                    tvMineId, tvMineName, tvMineSetting, tvNetbatNum, tvTitle);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message. It
        // throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
