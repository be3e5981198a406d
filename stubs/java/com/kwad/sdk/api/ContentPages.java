// Stand-in for Kuaishou's content, feed and horizontal feed pages (com.kwad.sdk.api, not served): a plain page
// for the scene's position id that shows one placeholder item and reports page and video events as the SDK does.
package com.kwad.sdk.api;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

class ContentPages implements KsContentPage, KsFeedPage, KsHorizontalFeedPage {
    private final String kind;
    private final long posId;
    private final PageFragment fragment = new PageFragment();
    private PageListener pageListener;
    private VideoListener videoListener;
    private int item;
    private boolean entered;

    ContentPages(String kind, long posId) {
        this.kind = kind;
        this.posId = posId;
        fragment.page = this;
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public void setPageListener(PageListener listener) {
        pageListener = listener;
    }

    @Override
    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    /**
     * The listener is ignored in this stub, while the real page reports avatar, like and comment
     * taps through it.
     */
    @Override
    public void setVideoBtnClickListener(KsVideoBtnClickListener listener) {
    }

    private ContentItem current() {
        ContentItem contentItem = new ContentItem();
        contentItem.id = posId + "-" + item;
        contentItem.position = item;
        return contentItem;
    }

    /**
     * Leave, video completion and play error are never reported here, and the item never changes,
     * unlike the real page, which moves through many videos.
     */
    void resumed() {
        ContentItem current = current();
        if (pageListener != null) {
            if (!entered) {
                pageListener.onPageEnter(current);
            }
            pageListener.onPageResume(current);
        }
        if (videoListener != null) {
            if (!entered) {
                videoListener.onVideoPlayStart(current);
            }
            videoListener.onVideoPlayResume(current);
        }
        entered = true;
    }

    void paused() {
        ContentItem current = current();
        if (pageListener != null) {
            pageListener.onPagePause(current);
        }
        if (videoListener != null) {
            videoListener.onVideoPlayPaused(current);
        }
    }

    public static class PageFragment extends Fragment {
        ContentPages page;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView text = new TextView(inflater.getContext());
            text.setGravity(Gravity.CENTER);
            text.setTextColor(Color.WHITE);
            text.setBackgroundColor(Color.rgb(255, 80, 0));
            text.setText(page == null ? "" : "快手" + page.kind + " " + page.posId);
            return text;
        }

        @Override
        public void onResume() {
            super.onResume();
            if (page != null) {
                page.resumed();
            }
        }

        @Override
        public void onPause() {
            super.onPause();
            if (page != null) {
                page.paused();
            }
        }
    }
}
