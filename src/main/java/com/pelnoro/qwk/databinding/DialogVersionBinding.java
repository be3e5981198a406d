/*
 * Binds dialog_version. inflate creates the tree from R.layout.dialog_version and passes its root
 * to bind. bind looks up a Button, an ImageView, two TextViews and an UpdateProgressView from the
 * app's own view package. Only a complete set produces an instance; otherwise bind throws a
 * NullPointerException naming the first missing ID.
 */
package com.pelnoro.qwk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnoro.qwk.R;
import com.pelnoro.qwk.view.UpdateProgressView;

public final class DialogVersionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btVersion;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvVersion;

    @NonNull
    public final TextView tvVersionContext;

    /**
     * Declared as UpdateProgressView, so the view under update_progress must be that class or a
     * subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final UpdateProgressView updateProgress;

    private DialogVersionBinding(@NonNull LinearLayout rootView, @NonNull Button btVersion,
            @NonNull ImageView ivClose, @NonNull TextView tvVersion,
            @NonNull TextView tvVersionContext, @NonNull UpdateProgressView updateProgress) {
        this.rootView = rootView;
        this.btVersion = btVersion;
        this.ivClose = ivClose;
        this.tvVersion = tvVersion;
        this.tvVersionContext = tvVersionContext;
        this.updateProgress = updateProgress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVersionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVersionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the inflater returns this layout's root, not parent, for bind.
        View root = inflater.inflate(R.layout.dialog_version, parent, false);
        if (attachToParent) {
            // Adding happens here only on request, and it needs parent to be non-null; if bind
            // later throws, the root stays in parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVersionBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup sets id first, so a break leaves id on the ID that failed.
        missingId: {
            id = R.id.bt_version;
            Button btVersion = ViewBindings.findChildViewById(rootView, id);
            if (btVersion == null) {
                break missingId;
            }
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }
            id = R.id.tv_version_context;
            TextView tvVersionContext = ViewBindings.findChildViewById(rootView, id);
            if (tvVersionContext == null) {
                break missingId;
            }
            // update_progress is the last lookup, so a missing progress view is reported only when
            // the four views before it were all found.
            id = R.id.update_progress;
            UpdateProgressView updateProgress = ViewBindings.findChildViewById(rootView, id);
            if (updateProgress == null) {
                break missingId;
            }
            // The cast throws ClassCastException unless the bound root is a LinearLayout.
            return new DialogVersionBinding((LinearLayout) rootView, btVersion, ivClose, tvVersion,
                    tvVersionContext, updateProgress);
        }
        // Turns the failed numeric ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
