// Stand-in for Kuaishou's horizontal feed page (com.kwad.sdk.api, not served).
package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

public interface KsHorizontalFeedPage {
    Fragment getFragment();

    void setVideoListener(KsContentPage.VideoListener listener);
}
