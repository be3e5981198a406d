/*
 * Holds typed references to the views of the activity_person layout, so callers read fields
 * instead of calling findViewById. An instance is built in one direction only: inflate creates the
 * tree from R.layout.activity_person and passes its root to bind, which looks up all twenty-two
 * child views by ID and hands them to the private constructor. bind can also be called on a tree
 * inflated elsewhere. If any ID is absent, bind throws instead of returning a partly filled
 * object, so every public field is non-null once an instance exists.
 */
package com.pelnoro.qwk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnoro.qwk.R;

/**
 * Views of activity_person: one row per profile field, each row a RelativeLayout that PersonalActivity listens on.
 */
public final class ActivityPersonBinding implements ViewBinding {
    /**
     * The root of the inflated tree, exposed only through getRoot; its static type is LinearLayout
     * because bind casts the root to that class.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public field is final and set once by the constructor, so callers can read it without
     * a null check.
     */
    @NonNull
    public final ImageView ivMineHead;

    @NonNull
    public final ImageView ivPhone;

    @NonNull
    public final ImageView ivWx;

    /**
     * Each RelativeLayout field is checked against its declared class when bind assigns it, so a
     * view of another class under one of these IDs fails with a ClassCastException rather than the
     * missing-view error.
     */
    @NonNull
    public final RelativeLayout rlExit;

    @NonNull
    public final RelativeLayout rlForeigner;

    @NonNull
    public final RelativeLayout rlLogout;

    @NonNull
    public final RelativeLayout rlPersonal;

    @NonNull
    public final RelativeLayout rlPersonalBirthday;

    @NonNull
    public final RelativeLayout rlPersonalNick;

    @NonNull
    public final RelativeLayout rlPersonalSex;

    @NonNull
    public final RelativeLayout rlPhone;

    @NonNull
    public final RelativeLayout rlRz;

    @NonNull
    public final RelativeLayout rlWx;

    @NonNull
    public final RelativeLayout rlZfb;

    /**
     * tvPhone and tvPersonalPhone are separate TextViews found under two different IDs, so setting
     * text on one leaves the other unchanged.
     */
    @NonNull
    public final TextView tvPersonalBirthday;

    @NonNull
    public final TextView tvPersonalNick;

    @NonNull
    public final TextView tvPersonalPhone;

    @NonNull
    public final TextView tvPersonalRz;

    @NonNull
    public final TextView tvPersonalSex;

    @NonNull
    public final TextView tvPersonalWx;

    @NonNull
    public final TextView tvPersonalZfb;

    @NonNull
    public final TextView tvPhone;

    /**
     * Private, so instances come only from bind or the inflate methods, which have already found
     * every argument; the constructor stores references and checks nothing itself.
     */
    private ActivityPersonBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivMineHead,
            @NonNull ImageView ivPhone,
            @NonNull ImageView ivWx,
            @NonNull RelativeLayout rlExit,
            @NonNull RelativeLayout rlForeigner,
            @NonNull RelativeLayout rlLogout,
            @NonNull RelativeLayout rlPersonal,
            @NonNull RelativeLayout rlPersonalBirthday,
            @NonNull RelativeLayout rlPersonalNick,
            @NonNull RelativeLayout rlPersonalSex,
            @NonNull RelativeLayout rlPhone,
            @NonNull RelativeLayout rlRz,
            @NonNull RelativeLayout rlWx,
            @NonNull RelativeLayout rlZfb,
            @NonNull TextView tvPersonalBirthday,
            @NonNull TextView tvPersonalNick,
            @NonNull TextView tvPersonalPhone,
            @NonNull TextView tvPersonalRz,
            @NonNull TextView tvPersonalSex,
            @NonNull TextView tvPersonalWx,
            @NonNull TextView tvPersonalZfb,
            @NonNull TextView tvPhone) {
        this.rootView = rootView;
        this.ivMineHead = ivMineHead;
        this.ivPhone = ivPhone;
        this.ivWx = ivWx;
        this.rlExit = rlExit;
        this.rlForeigner = rlForeigner;
        this.rlLogout = rlLogout;
        this.rlPersonal = rlPersonal;
        this.rlPersonalBirthday = rlPersonalBirthday;
        this.rlPersonalNick = rlPersonalNick;
        this.rlPersonalSex = rlPersonalSex;
        this.rlPhone = rlPhone;
        this.rlRz = rlRz;
        this.rlWx = rlWx;
        this.rlZfb = rlZfb;
        this.tvPersonalBirthday = tvPersonalBirthday;
        this.tvPersonalNick = tvPersonalNick;
        this.tvPersonalPhone = tvPersonalPhone;
        this.tvPersonalRz = tvPersonalRz;
        this.tvPersonalSex = tvPersonalSex;
        this.tvPersonalWx = tvPersonalWx;
        this.tvPersonalZfb = tvPersonalZfb;
        this.tvPhone = tvPhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the view passed to bind, the top of the tree under which all the fields were
        // found.
        return rootView;
    }

    @NonNull
    public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent: the root's layout attributes have no container from which to
        // build layout parameters, and the tree stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attaching. parent still lets the inflater build layout
        // parameters for the root, and the inflater then returns the inflated root rather than
        // parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.activity_person, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent; with null this throws a
            // NullPointerException before bind runs.
            parent.addView(root);
        }
        // bind runs after the root is added, so if an ID is missing the root stays attached to
        // parent when the exception propagates.
        return bind(root);
    }

    @NonNull
    public static ActivityPersonBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labelled block lets any failed lookup jump to the error path with one break. id is
        // assigned before each lookup, so after a break it still holds the ID that was not found.
        missingId: {
            // Lookups run in this fixed order and stop at the first miss. For example, with
            // iv_mine_head present and iv_phone absent, the exception names iv_phone and no later
            // IDs are checked.
            id = R.id.iv_mine_head;
            // findChildViewById searches below rootView and returns null when no descendant has
            // the ID.
            ImageView ivMineHead = ViewBindings.findChildViewById(rootView, id);
            if (ivMineHead == null) {
                break missingId;
            }

            id = R.id.iv_phone;
            ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
            if (ivPhone == null) {
                break missingId;
            }

            id = R.id.iv_wx;
            ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
            if (ivWx == null) {
                break missingId;
            }

            id = R.id.rl_exit;
            RelativeLayout rlExit = ViewBindings.findChildViewById(rootView, id);
            if (rlExit == null) {
                break missingId;
            }

            id = R.id.rl_foreigner;
            RelativeLayout rlForeigner = ViewBindings.findChildViewById(rootView, id);
            if (rlForeigner == null) {
                break missingId;
            }

            id = R.id.rl_logout;
            RelativeLayout rlLogout = ViewBindings.findChildViewById(rootView, id);
            if (rlLogout == null) {
                break missingId;
            }

            id = R.id.rl_personal;
            RelativeLayout rlPersonal = ViewBindings.findChildViewById(rootView, id);
            if (rlPersonal == null) {
                break missingId;
            }

            id = R.id.rl_personal_birthday;
            RelativeLayout rlPersonalBirthday = ViewBindings.findChildViewById(rootView, id);
            if (rlPersonalBirthday == null) {
                break missingId;
            }

            id = R.id.rl_personal_nick;
            RelativeLayout rlPersonalNick = ViewBindings.findChildViewById(rootView, id);
            if (rlPersonalNick == null) {
                break missingId;
            }

            id = R.id.rl_personal_sex;
            RelativeLayout rlPersonalSex = ViewBindings.findChildViewById(rootView, id);
            if (rlPersonalSex == null) {
                break missingId;
            }

            id = R.id.rl_phone;
            RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
            if (rlPhone == null) {
                break missingId;
            }

            id = R.id.rl_rz;
            RelativeLayout rlRz = ViewBindings.findChildViewById(rootView, id);
            if (rlRz == null) {
                break missingId;
            }

            id = R.id.rl_wx;
            RelativeLayout rlWx = ViewBindings.findChildViewById(rootView, id);
            if (rlWx == null) {
                break missingId;
            }

            id = R.id.rl_zfb;
            RelativeLayout rlZfb = ViewBindings.findChildViewById(rootView, id);
            if (rlZfb == null) {
                break missingId;
            }

            id = R.id.tv_personal_birthday;
            TextView tvPersonalBirthday = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonalBirthday == null) {
                break missingId;
            }

            id = R.id.tv_personal_nick;
            TextView tvPersonalNick = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonalNick == null) {
                break missingId;
            }

            id = R.id.tv_personal_phone;
            TextView tvPersonalPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonalPhone == null) {
                break missingId;
            }

            id = R.id.tv_personal_rz;
            TextView tvPersonalRz = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonalRz == null) {
                break missingId;
            }

            id = R.id.tv_personal_sex;
            TextView tvPersonalSex = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonalSex == null) {
                break missingId;
            }

            id = R.id.tv_personal_wx;
            TextView tvPersonalWx = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonalWx == null) {
                break missingId;
            }

            id = R.id.tv_personal_zfb;
            TextView tvPersonalZfb = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonalZfb == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            // Reached only when all twenty-two lookups succeeded; the cast throws
            // ClassCastException if the view passed to bind is not a LinearLayout.
            return new ActivityPersonBinding((LinearLayout) rootView, ivMineHead, ivPhone, ivWx, rlExit, rlForeigner, rlLogout, rlPersonal, rlPersonalBirthday, rlPersonalNick, rlPersonalSex, rlPhone, rlRz, rlWx, rlZfb, tvPersonalBirthday, tvPersonalNick, tvPersonalPhone, tvPersonalRz, tvPersonalSex, tvPersonalWx, tvPersonalZfb, tvPhone);
        }
        // Converts the numeric ID left in id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is how bind reports a missing view, so a caller that wants to
        // handle this case must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
