// Stand-in for Kuaishou's content page (com.kwad.sdk.api, not served): the page, its item and its listeners.
package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

public interface KsContentPage {
    Fragment getFragment();

    void setPageListener(PageListener listener);

    void setVideoListener(VideoListener listener);

    void setVideoBtnClickListener(KsVideoBtnClickListener listener);

    class ContentItem {
        public String id;
        public int position;

        @Override
        public String toString() {
            return "ContentItem{id=" + id + ", position=" + position + "}";
        }
    }

    interface PageListener {
        void onPageEnter(ContentItem item);

        void onPageResume(ContentItem item);

        void onPagePause(ContentItem item);

        void onPageLeave(ContentItem item);
    }

    interface VideoListener {
        void onVideoPlayStart(ContentItem item);

        void onVideoPlayPaused(ContentItem item);

        void onVideoPlayResume(ContentItem item);

        void onVideoPlayCompleted(ContentItem item);

        void onVideoPlayError(ContentItem item, int what, int extra);
    }

    interface KsVideoBtnClickListener {
        void onAvatarClick(int videoPlayType);

        void onClickLikeBtn(int videoPlayType, boolean isLiked);

        void onCommentsClick(int videoPlayType);
    }
}
