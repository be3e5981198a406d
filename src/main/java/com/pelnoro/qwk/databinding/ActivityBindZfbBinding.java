/*
 * Maps the layout R.layout.activity_bind_zfb onto a bind button, four text inputs and a code text
 * view. inflate creates the view tree and always hands the root to bind, which looks up the six
 * children by ID in declaration order and builds the binding only when all exist. The first absent
 * child stops the search and raises NullPointerException.
 */
package com.pelnoro.qwk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnoro.qwk.R;

public final class ActivityBindZfbBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btBind;

    @NonNull
    public final EditText etAccount;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etName;

    /**
     * A separate field from the etPhone in ActivityBindPhoneBinding; both resolve the ID et_phone,
     * each within its own root view.
     */
    @NonNull
    public final EditText etPhone;

    @NonNull
    public final TextView tvCode;

    private ActivityBindZfbBinding(@NonNull LinearLayout rootView, @NonNull Button btBind,
            @NonNull EditText etAccount, @NonNull EditText etCode, @NonNull EditText etName,
            @NonNull EditText etPhone, @NonNull TextView tvCode) {
        this.rootView = rootView;
        this.btBind = btBind;
        this.etAccount = etAccount;
        this.etCode = etCode;
        this.etName = etName;
        this.etPhone = etPhone;
        this.tvCode = tvCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBindZfbBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, giving a detached root with no layout
        // parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindZfbBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; when attachToParent is true the root is
        // added with addView, which throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.activity_bind_zfb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBindZfbBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The six lookups run bt_bind, et_account, et_code, et_name, et_phone, tv_code; if the
        // third fails, id is left equal to R.id.et_code and the last three lookups are skipped.
        missingId: {
            id = R.id.bt_bind;
            Button btBind = ViewBindings.findChildViewById(rootView, id);
            if (btBind == null) {
                break missingId;
            }

            id = R.id.et_account;
            EditText etAccount = ViewBindings.findChildViewById(rootView, id);
            if (etAccount == null) {
                break missingId;
            }

            id = R.id.et_code;
            EditText etCode = ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.tv_code;
            TextView tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new ActivityBindZfbBinding((LinearLayout) rootView, btBind, etAccount, etCode,
                    etName, etPhone, tvCode);
        }
        // For example, a missing et_name yields "Missing required view with ID:
        // com.pelnoro.qwk:id/et_name".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
