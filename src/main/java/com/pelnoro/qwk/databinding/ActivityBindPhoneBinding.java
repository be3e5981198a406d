/*
 * Gives typed access to the phone-binding layout R.layout.activity_bind_phone: a button, a
 * checkbox, a phone input and two text views. inflate builds the tree and bind collects the five
 * children by ID; a binding is created only after every lookup succeeds, otherwise bind throws and
 * names the first missing view.
 */
package com.pelnoro.qwk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnoro.qwk.R;

public final class ActivityBindPhoneBinding implements ViewBinding {
    /**
     * getRoot returns this field as a LinearLayout, narrowing the View type that ViewBinding
     * declares.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btLoginNext;

    @NonNull
    public final CheckBox cbLogin;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final TextView tvLoginPrivate;

    @NonNull
    public final TextView tvLoginProtol;

    /**
     * Private, so a binding can only come from bind, where every argument has already been checked
     * for null.
     */
    private ActivityBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button btLoginNext,
            @NonNull CheckBox cbLogin, @NonNull EditText etPhone,
            @NonNull TextView tvLoginPrivate, @NonNull TextView tvLoginProtol) {
        this.rootView = rootView;
        this.btLoginNext = btLoginNext;
        this.cbLogin = cbLogin;
        this.etPhone = etPhone;
        this.tvLoginPrivate = tvLoginPrivate;
        this.tvLoginProtol = tvLoginProtol;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout attributes on the XML root are not turned into layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching; attaching through addView below keeps the
        // inflated root as the view passed to bind, whereas inflating with attachToRoot true would
        // return the parent instead.
        View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labeled block is a single exit: any null lookup breaks straight to the error path
        // below, so a partly filled binding is never built.
        missingId: {
            id = R.id.bt_login_next;
            Button btLoginNext = ViewBindings.findChildViewById(rootView, id);
            if (btLoginNext == null) {
                break missingId;
            }

            id = R.id.cb_login;
            CheckBox cbLogin = ViewBindings.findChildViewById(rootView, id);
            if (cbLogin == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.tv_login_private;
            TextView tvLoginPrivate = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginPrivate == null) {
                break missingId;
            }

            id = R.id.tv_login_protol;
            TextView tvLoginProtol = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginProtol == null) {
                break missingId;
            }

            // The cast to LinearLayout throws ClassCastException here if the layout's root is
            // another view type.
            return new ActivityBindPhoneBinding((LinearLayout) rootView, btLoginNext, cbLogin,
                    etPhone, tvLoginPrivate, tvLoginProtol);
        }
        // The message carries the full resource name, for example "Missing required view with ID:
        // com.pelnoro.qwk:id/cb_login".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
