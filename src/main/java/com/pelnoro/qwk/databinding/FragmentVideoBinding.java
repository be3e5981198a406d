/*
 * Binds the fragment_video layout: a LinearLayout root holding ll_video, a RecyclerView
 * recycler_video and a RelativeLayout rl_video. The inflate overloads produce the tree and pass it
 * to bind. bind resolves the three ids in that order and either constructs the binding or throws,
 * naming the first one that is absent.
 */
package com.pelnoro.qwk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnoro.qwk.R;

public final class FragmentVideoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llVideo;

    @NonNull
    public final RecyclerView recyclerVideo;

    @NonNull
    public final RelativeLayout rlVideo;

    /**
     * Private; only bind calls it, after each of the three views has been found.
     */
    private FragmentVideoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llVideo,
            @NonNull RecyclerView recyclerVideo, @NonNull RelativeLayout rlVideo) {
        this.rootView = rootView;
        this.llVideo = llVideo;
        this.recyclerVideo = recyclerVideo;
        this.rlVideo = rlVideo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies LayoutParams only. Attachment happens below through addView, which needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.fragment_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves the failing id behind. For example, if
        // recycler_video is missing, ll_video is found, the second lookup breaks with id =
        // R.id.recycler_video, and rl_video is never searched.
        missingId: {
            id = R.id.ll_video;
            LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
            if (llVideo == null) {
                break missingId;
            }

            id = R.id.recycler_video;
            RecyclerView recyclerVideo = ViewBindings.findChildViewById(rootView, id);
            if (recyclerVideo == null) {
                break missingId;
            }

            id = R.id.rl_video;
            RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
            if (rlVideo == null) {
                break missingId;
            }

            return new FragmentVideoBinding((LinearLayout) rootView, llVideo, recyclerVideo,
                    rlVideo);
        }
        // The resource name, not the raw integer, goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
