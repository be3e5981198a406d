/*
 * Binds the layout R.layout.activity_code to a SecurityCodeView input and three text views. Either
 * inflate overload creates the view tree and returns bind's result; bind resolves the four
 * children by ID and produces a binding only when all are found.
 */
package com.pelnoro.qwk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnoro.qwk.R;
import com.pelnoro.qwk.view.SecurityCodeView;

public final class ActivityCodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * SecurityCodeView is the app's own view class; bind assigns its lookup result to this type,
     * so the layout's et_code must be that class.
     */
    @NonNull
    public final SecurityCodeView etCode;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvCodePhone;

    @NonNull
    public final TextView tvParam;

    private ActivityCodeBinding(@NonNull LinearLayout rootView, @NonNull SecurityCodeView etCode,
            @NonNull TextView tvCode, @NonNull TextView tvCodePhone, @NonNull TextView tvParam) {
        this.rootView = rootView;
        this.etCode = etCode;
        this.tvCode = tvCode;
        this.tvCodePhone = tvCodePhone;
        this.tvParam = tvParam;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, yielding a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView so that bind always receives the inflated root;
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCodeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A break leaves id on the first ID not found; if tv_code_phone is missing, et_code and
        // tv_code were already found and tv_param is never searched.
        missingId: {
            id = R.id.et_code;
            SecurityCodeView etCode = ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.tv_code;
            TextView tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_code_phone;
            TextView tvCodePhone = ViewBindings.findChildViewById(rootView, id);
            if (tvCodePhone == null) {
                break missingId;
            }

            id = R.id.tv_param;
            TextView tvParam = ViewBindings.findChildViewById(rootView, id);
            if (tvParam == null) {
                break missingId;
            }

            return new ActivityCodeBinding((LinearLayout) rootView, etCode, tvCode, tvCodePhone,
                    tvParam);
        }
        // Turns the failing id into its resource name for the message, such as
        // com.pelnoro.qwk:id/tv_param when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
