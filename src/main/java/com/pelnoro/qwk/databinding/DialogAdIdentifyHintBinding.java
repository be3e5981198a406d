/*
 * Binds the views of the dialog_ad_identify_hint layout to typed fields, so callers can reach them
 * without looking them up by id. Either inflate overload inflates the layout and passes its root
 * to bind. bind looks up the button, close icon, text view and web view by id, and builds the
 * binding only when all four are found. consLayout is never looked up: it is the root cast to
 * ConstraintLayout, so it and getRoot return the same object.
 */
package com.pelnoro.qwk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnoro.qwk.R;

public final class DialogAdIdentifyHintBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Non-null, like every public field here, because bind returns a binding only after each
     * lookup has found its view.
     */
    @NonNull
    public final Button btnKonwAdHint;
    @NonNull
    public final ConstraintLayout consLayout;
    @NonNull
    public final ImageView ivClostAdHint; // 关闭
    @NonNull
    public final TextView tvClostAdHint;
    /**
     * The web view is checked last, so the exception names it only when the three lookups before
     * it succeeded.
     */
    @NonNull
    public final WebView webAdIdentifyHint;

    private DialogAdIdentifyHintBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull Button btnKonwAdHint,
                                        @NonNull ConstraintLayout consLayout,
                                        @NonNull ImageView ivClostAdHint,
                                        @NonNull TextView tvClostAdHint,
                                        @NonNull WebView webAdIdentifyHint) {
        this.rootView = rootView;
        this.btnKonwAdHint = btnKonwAdHint;
        this.consLayout = consLayout;
        this.ivClostAdHint = ivClostAdHint;
        this.tvClostAdHint = tvClostAdHint;
        this.webAdIdentifyHint = webAdIdentifyHint;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAdIdentifyHintBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attaches nothing, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAdIdentifyHintBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root rather than parent.
        // bind casts that root, and any attaching is done just below.
        View view = inflater.inflate(R.layout.dialog_ad_identify_hint, parent, false);
        // Whenever attachToParent is true, parent must be non-null, because addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogAdIdentifyHintBinding bind(@NonNull View rootView) {
        // Each failing branch below sets id, so when the exception is built, id holds the id of
        // the first view that was not found.
        int id = R.id.btn_konwAdHint;
        Button btnKonw = ViewBindings.findChildViewById(rootView, R.id.btn_konwAdHint);
        if (btnKonw != null) {
            // This cast runs once the button is found, so a root that is not a ConstraintLayout
            // throws ClassCastException here, before the other views are looked up.
            ConstraintLayout consLayout = (ConstraintLayout) rootView; // 根即容器
            ImageView close = ViewBindings.findChildViewById(rootView, R.id.iv_clostAdHint);
            if (close != null) {
                TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_clostAdHint);
                if (tvTitle != null) {
                    WebView webView = ViewBindings.findChildViewById(rootView, R.id.web_adIdentifyHint);
                    if (webView != null) {
                        // Reached only when all four lookups returned non-null.
                        return new DialogAdIdentifyHintBinding((ConstraintLayout) rootView,
                                btnKonw, consLayout, close, tvTitle, webView);
                    }
                    id = R.id.web_adIdentifyHint;
                } else {
                    id = R.id.tv_clostAdHint;
                }
            } else {
                id = R.id.iv_clostAdHint;
            }
        } else {
            id = R.id.btn_konwAdHint;
        }
        // The name has the form "com.pelnoro.qwk:id/web_adIdentifyHint".
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if the button and close icon are found but the text view is not, id is
        // R.id.tv_clostAdHint and its full resource name goes into the message.
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
