/*
 * Binds the dialog_saoyisao layout, whose root is a FrameLayout. inflate builds the tree and
 * passes the root to bind, which looks up seven views by ID: a Button, an inner FrameLayout, two
 * ImageViews, a LinearLayout and two TextViews. An instance exists only when all seven were found,
 * so its public fields are never null. A missing view instead ends in a NullPointerException
 * naming the first absent ID.
 */
package com.pelnoro.qwk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnoro.qwk.R;

public final class DialogSaoyisaoBinding implements ViewBinding {
    /**
     * The private root returned by getRoot; its type is FrameLayout because bind casts the root to
     * that class.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button btnSubmitSao;

    /**
     * ID lookups skip the root itself, so fl_adSaoYiSao must name a FrameLayout below the root
     * rather than the root.
     */
    @NonNull
    public final FrameLayout flAdSaoYiSao;

    @NonNull
    public final ImageView ivAdNoteSaoYiSao;

    @NonNull
    public final ImageView ivSaoyisao;

    @NonNull
    public final LinearLayout llBg;

    @NonNull
    public final TextView tvAdHint;

    @NonNull
    public final TextView tvPromptTitle;

    private DialogSaoyisaoBinding(@NonNull FrameLayout rootView, @NonNull Button btnSubmitSao,
            @NonNull FrameLayout flAdSaoYiSao, @NonNull ImageView ivAdNoteSaoYiSao,
            @NonNull ImageView ivSaoyisao, @NonNull LinearLayout llBg, @NonNull TextView tvAdHint,
            @NonNull TextView tvPromptTitle) {
        this.rootView = rootView;
        this.btnSubmitSao = btnSubmitSao;
        this.flAdSaoYiSao = flAdSaoYiSao;
        this.ivAdNoteSaoYiSao = ivAdNoteSaoYiSao;
        this.ivSaoyisao = ivSaoyisao;
        this.llBg = llBg;
        this.tvAdHint = tvAdHint;
        this.tvPromptTitle = tvPromptTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSaoyisaoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSaoyisaoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return this layout's own root rather than parent;
        // parent only contributes layout parameters here.
        View root = inflater.inflate(R.layout.dialog_saoyisao, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent. The root is added before bind runs,
            // so it stays attached if bind then throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSaoyisaoBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id still set to the ID just tried, so the error names
        // the first missing view in the order btn_submitSao through tv_promptTitle.
        missingId: {
            id = R.id.btn_submitSao;
            Button btnSubmitSao = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmitSao == null) {
                break missingId;
            }
            id = R.id.fl_adSaoYiSao;
            FrameLayout flAdSaoYiSao = ViewBindings.findChildViewById(rootView, id);
            if (flAdSaoYiSao == null) {
                break missingId;
            }
            id = R.id.iv_adNoteSaoYiSao;
            ImageView ivAdNoteSaoYiSao = ViewBindings.findChildViewById(rootView, id);
            if (ivAdNoteSaoYiSao == null) {
                break missingId;
            }
            id = R.id.iv_saoyisao;
            ImageView ivSaoyisao = ViewBindings.findChildViewById(rootView, id);
            if (ivSaoyisao == null) {
                break missingId;
            }
            id = R.id.ll_bg;
            LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
            if (llBg == null) {
                break missingId;
            }
            id = R.id.tv_adHint;
            TextView tvAdHint = ViewBindings.findChildViewById(rootView, id);
            if (tvAdHint == null) {
                break missingId;
            }
            id = R.id.tv_promptTitle;
            TextView tvPromptTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPromptTitle == null) {
                break missingId;
            }
            // All seven views were found; the root cast throws ClassCastException if the view
            // given to bind is not a FrameLayout.
            return new DialogSaoyisaoBinding((FrameLayout) rootView, btnSubmitSao, flAdSaoYiSao,
                    ivAdNoteSaoYiSao, ivSaoyisao, llBg, tvAdHint, tvPromptTitle);
        }
        // Converts the leftover id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
