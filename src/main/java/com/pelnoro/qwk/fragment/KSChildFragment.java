/*
 * Hosts one embedded page from KsAdSDK inside this fragment's container view. The page is chosen
 * by the codeNo and type arguments the parent puts in the bundle. initUI reads those arguments.
 * initData then turns codeNo into a KsScene, lets setPage pick a feed, horizontal feed or content
 * page by type, attaches listeners to it and swaps its fragment into R.id.container through the
 * child fragment manager. The resulting ksFragment is shared with onSaveInstanceState, onPause and
 * onDestroy, which pass calls on to it. initData depends on initUI having run first; otherwise
 * codeNo is still null and nothing loads.
 */
package com.pelnoro.qwk.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsFeedPage;
import com.kwad.sdk.api.KsHorizontalFeedPage;
import com.kwad.sdk.api.KsScene;
import com.pelnoro.qwk.R;
import com.pelnoro.qwk.databinding.FragmentPangBinding;
import com.pelnoro.qwk.enums.KSVideoEnum;
import com.pelnoro.qwk.enums.ViewEndEnum;
import com.pelnoro.qwk.fragment.base.BaseFragment;
import com.pelnoro.qwk.utils.SystemOutClass;

import java.util.ArrayList;
import java.util.List;

public class KSChildFragment extends BaseFragment {
    /**
     * Every page setPage creates is appended to the list for its kind, so one initData call adds
     * exactly one entry across the three lists.
     */
    private final List<KsFeedPage> ksFeedPages = new ArrayList<>();
    private final List<KsContentPage> ksContentPages = new ArrayList<>();
    private final List<KsHorizontalFeedPage> horizontalFeedPages = new ArrayList<>();
    private FragmentPangBinding fragmentPangBinding;
    /**
     * Empty when the argument is absent, which makes initData load nothing; otherwise it must
     * parse as a long.
     */
    private String codeNo;//父类传递过来需要加载的广告位
    /**
     * Defaults to 0 when absent; setPage compares it with KSVideoEnum codes.
     */
    private int type;//加载的类型
    /**
     * Fragment of the page chosen by setPage; it is null until initData loads one and stays null
     * when codeNo is empty.
     */
    private Fragment ksFragment;
    private KsContentPage.ContentItem ksVideoModel;
    /**
     * Set on the first content-page video resume so Begin goes to requestView once per instance;
     * nothing in this class resets it.
     */
    private Boolean isPlay = false;
    @Override
    public View setLayoutId(LayoutInflater inflater, ViewGroup container) {
        // Passing false inflates against container's layout params without attaching, so the root
        // is added only where it is returned.
        fragmentPangBinding=FragmentPangBinding.inflate(inflater,container,false);
        return fragmentPangBinding.getRoot();
    }


    @Override
    public void initUI() {
        Bundle bundle = getArguments();
        // Both keys are written by KSFragment.setTab; a missing key falls back to an empty code or
        // to type 0.
        codeNo = bundle.getString("codeNo", "");
        type = bundle.getInt("type",0);
        // The arguments are kept, so a second initUI on the same instance reads the same values.

    }

    @Override
    public void initViewListener() {

    }

    @Override
    public void initData() {
        // An empty or null codeNo skips loading and leaves ksFragment null, so the lifecycle
        // forwards below do nothing.
        if (!TextUtils.isEmpty(codeNo)) {
            // 构造请求参数，按类型加载对应页面
            KsScene mScene = new KsScene.Builder(Long.parseLong(codeNo)).build();
            // The scene above is built with Long.parseLong, which throws NumberFormatException
            // when codeNo is not a decimal long, so a bad code stops initData before any page is
            // made.
            ksFragment = setPage(type, mScene);
            FragmentManager fm = getChildFragmentManager();
            // replace drops whatever fragment R.id.container held, so a repeated initData shows
            // only the newest page. commitAllowingStateLoss lets the commit run after state is
            // saved instead of throwing, but the change is then not kept in saved state.
            fm.beginTransaction().replace(R.id.container, ksFragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing after super discards what the superclass just wrote, so the outgoing bundle
        // holds only what the embedded page fragment puts in it, and nothing when ksFragment is
        // null.
        outState.clear();
        if (ksFragment != null) {
            ksFragment.onSaveInstanceState(outState);
        }
    }


    /**
     * 创建KSpage
     */
    private Fragment setPage(int typeName, KsScene mscene) {
        // The five feed codes go to loadFeedPage, the three horizontal codes go to
        // loadHorizontalFeedPage, and every other value, including an unknown type, goes to
        // loadContentPage. For example, a type equal to KSVideoEnum.HorizontalVideo's code yields
        // a horizontal feed page. Each branch stores the page, wires its listeners and returns the
        // page's own fragment for initData to attach.
        if ((typeName == KSVideoEnum.BigMangFeed.getCode()) ||
                (typeName == KSVideoEnum.DoubleFeed.getCode()) ||
                (typeName == KSVideoEnum.SmallManyFeed.getCode()) ||
                (typeName == KSVideoEnum.SingleFeed.getCode()) ||
                (typeName == KSVideoEnum.SmallDoubleFeed.getCode())) {
            KsFeedPage ksFeedPage = KsAdSDK.getLoadManager().loadFeedPage(mscene);
            ksFeedPages.add(ksFeedPage);
            // Listeners are set before the fragment is returned and attached, so they are in place
            // before the page is shown.
            feedPageListener(ksFeedPage);
            return ksFeedPage.getFragment();
        } else if ((typeName == KSVideoEnum.BigHorizontal.getCode()) ||
                (typeName == KSVideoEnum.HorizontalImage.getCode()) ||
                (typeName == KSVideoEnum.HorizontalVideo.getCode())) {
            KsHorizontalFeedPage horizontalFeedPage = KsAdSDK.getLoadManager().loadHorizontalFeedPage(mscene);
            horizontalFeedPages.add(horizontalFeedPage);
            horizontalFeedPageListener(horizontalFeedPage);
            return horizontalFeedPage.getFragment();
        } else {
            KsContentPage ksContentPage = KsAdSDK.getLoadManager().loadContentPage(mscene);
            ksContentPages.add(ksContentPage);
            ContentPageListener(ksContentPage);
            return ksContentPage.getFragment();
        }
    }

    /**
     * Feed pages only log: video resume and page enter write the content item through
     * SystemOutClass.syso, and the other callbacks do nothing.
     */
    private void feedPageListener(KsFeedPage ksFeedPage) {
        KsContentPage.VideoListener videoListener = new KsContentPage.VideoListener() {
            @Override
            public void onVideoPlayStart(KsContentPage.ContentItem contentItem) {
            }

            @Override
            public void onVideoPlayPaused(KsContentPage.ContentItem contentItem) {
            }

            @Override
            public void onVideoPlayResume(KsContentPage.ContentItem contentItem) {
                SystemOutClass.syso("视频开始Resume", contentItem.toString());
            }

            @Override
            public void onVideoPlayCompleted(KsContentPage.ContentItem contentItem) {
            }

            @Override
            public void onVideoPlayError(KsContentPage.ContentItem contentItem, int i, int i1) {
            }
        };
        KsContentPage.PageListener pageListener = new KsContentPage.PageListener() {
            @Override
            public void onPageEnter(KsContentPage.ContentItem contentItem) {
                SystemOutClass.syso("视频开始PageEnter", contentItem.toString());
            }

            @Override
            public void onPageLeave(KsContentPage.ContentItem contentItem) {
            }

            @Override
            public void onPagePause(KsContentPage.ContentItem contentItem) {
            }

            @Override
            public void onPageResume(KsContentPage.ContentItem contentItem) {
            }
        };
        ksFeedPage.setVideoListener(videoListener);
        ksFeedPage.setPageListener(pageListener);
    }

    /**
     * Horizontal feed pages get only a video listener whose callbacks are all empty; no page
     * listener is set on them.
     */
    private void horizontalFeedPageListener(KsHorizontalFeedPage ksFeedPage) {
        KsContentPage.VideoListener videoListener = new KsContentPage.VideoListener() {
            @Override
            public void onVideoPlayStart(KsContentPage.ContentItem contentItem) {
            }

            @Override
            public void onVideoPlayPaused(KsContentPage.ContentItem contentItem) {
            }

            @Override
            public void onVideoPlayResume(KsContentPage.ContentItem contentItem) {
            }

            @Override
            public void onVideoPlayCompleted(KsContentPage.ContentItem contentItem) {
            }

            @Override
            public void onVideoPlayError(KsContentPage.ContentItem contentItem, int i, int i1) {
            }
        };
        ksFeedPage.setVideoListener(videoListener);
    }

    /**
     * Content pages are the only kind whose callbacks act: the first video resume calls
     * requestView with ViewEndEnum.Begin, while the page and button listeners are registered but
     * empty.
     */
    private void ContentPageListener(KsContentPage ksContentPage) {
        KsContentPage.VideoListener videoListener = new KsContentPage.VideoListener() {
            @Override
            public void onVideoPlayStart(KsContentPage.ContentItem contentItem) {

            }

            @Override
            public void onVideoPlayPaused(KsContentPage.ContentItem contentItem) {

            }

            @Override
            public void onVideoPlayResume(KsContentPage.ContentItem contentItem) {
                // Example: a sequence of resume, pause, resume calls requestView once, on the
                // first resume, because isPlay is already true by the second.
                if (!isPlay) {
                    isPlay = true;
                    requestView(ViewEndEnum.Begin.getType());
                }
            }

            @Override
            public void onVideoPlayCompleted(KsContentPage.ContentItem contentItem) {

            }

            @Override
            public void onVideoPlayError(KsContentPage.ContentItem contentItem, int i, int i1) {

            }
        };
        KsContentPage.PageListener pageListener = new KsContentPage.PageListener() {
            @Override
            public void onPageEnter(KsContentPage.ContentItem contentItem) {

            }

            @Override
            public void onPageLeave(KsContentPage.ContentItem contentItem) {

            }

            @Override
            public void onPagePause(KsContentPage.ContentItem contentItem) {

            }

            @Override
            public void onPageResume(KsContentPage.ContentItem contentItem) {

            }
        };
        KsContentPage.KsVideoBtnClickListener ksVideoBtnClickListener = new KsContentPage.KsVideoBtnClickListener() {
            @Override
            public void onAvatarClick(int videoPlayType) {

            }

            @Override
            public void onClickLikeBtn(int videoPalyType, boolean isLiked) {

            }

            @Override
            public void onCommentsClick(int videoPlayType) {

            }
        };
        ksContentPage.setVideoListener(videoListener);
        ksContentPage.setPageListener(pageListener);
        ksContentPage.setVideoBtnClickListener(ksVideoBtnClickListener);
    }

    private void requestView(int type) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // While ksFragment is added to the child manager, the framework pauses it along with this
        // fragment, so this manual call covers only a page that exists but is not added.
        if (ksFragment != null && !ksFragment.isAdded()) {
            ksFragment.onPause();
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Same rule as onPause: a page added to the child manager is destroyed by the framework,
        // so only an unattached page is destroyed here.
        if (ksFragment != null && !ksFragment.isAdded()) {
            ksFragment.onDestroy();
        }
    }
}
