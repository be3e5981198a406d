/*
 * Binds the activity_publish layout by finding a LinearLayout, a RecyclerView and a
 * SmartRefreshLayout under a LinearLayout root and keeping them in public final fields. Views are
 * looked up in a fixed order: ll_video_no, recycler_video, then refresh_publish. The first one
 * that is missing stops the lookup and is named in the thrown NullPointerException, so a returned
 * binding has all three views non-null.
 */
package com.pelnoro.qwk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelnoro.qwk.R;

public final class ActivityPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llVideoNo;

  @NonNull
  public final RecyclerView recyclerVideo;

  @NonNull
  public final SmartRefreshLayout refreshPublish;

  private ActivityPublishBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llVideoNo,
      @NonNull RecyclerView recyclerVideo, @NonNull SmartRefreshLayout refreshPublish) {
    this.rootView = rootView;
    this.llVideoNo = llVideoNo;
    this.recyclerVideo = recyclerVideo;
    this.refreshPublish = refreshPublish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This returns the inflated root rather than parent, because attaching is left to the next
    // step. If attachToParent is true and parent is null, addView throws a NullPointerException
    // there.
    View root = inflater.inflate(R.layout.activity_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishBinding bind(@NonNull View rootView) {
    int id;
    // Example: if ll_video_no is present and recycler_video is missing, id is R.id.recycler_video
    // at the break, so getResourceName reports that view and refresh_publish is not searched.
    missingId: {
      id = R.id.ll_video_no;
      LinearLayout llVideoNo = ViewBindings.findChildViewById(rootView, id);
      if (llVideoNo == null) {
        break missingId;
      }

      id = R.id.recycler_video;
      RecyclerView recyclerVideo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVideo == null) {
        break missingId;
      }

      id = R.id.refresh_publish;
      SmartRefreshLayout refreshPublish = ViewBindings.findChildViewById(rootView, id);
      if (refreshPublish == null) {
        break missingId;
      }

      return new ActivityPublishBinding((LinearLayout) rootView, llVideoNo, recyclerVideo,
          refreshPublish);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
