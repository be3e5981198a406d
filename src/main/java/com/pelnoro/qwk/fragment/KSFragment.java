/*
 * Shows a tab strip with one pager page per tab, each page a KSChildFragment. initData fetches the
 * tab list through UserManager.getGameTab. On a non-empty success, setTab builds one child per
 * entry with its codeNo and advType as arguments, then binds the pager and TabLayout and styles
 * the selected tab. gameTabResponses and fragments must stay in step, since the item count comes
 * from the first and the pages come from the second.
 */
package com.pelnoro.qwk.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.pelnoro.qwk.R;
import com.pelnoro.qwk.databinding.FragmentKsBinding;
import com.pelnoro.qwk.fragment.base.BaseFragment;
import com.pelnoro.qwk.networds.ResponseResultListener;
import com.pelnoro.qwk.networds.UserManager;
import com.pelnoro.qwk.networds.responses.GameTabResponse;

import java.util.ArrayList;
import java.util.List;

public class KSFragment extends BaseFragment {
    private FragmentKsBinding fragmentKsBinding;
    private List<GameTabResponse> gameTabResponses = new ArrayList<>();
    /**
     * Indexed by pager position; createFragment hands out these prebuilt instances rather than
     * creating new ones.
     */
    private ArrayList<KSChildFragment> fragments = new ArrayList<>();

    @Override
    public View setLayoutId(LayoutInflater inflater, ViewGroup container) {
        fragmentKsBinding = FragmentKsBinding.inflate(inflater, container, false);
        return fragmentKsBinding.getRoot();
    }

    @Override
    public void initUI() {

    }

    @Override
    public void initViewListener() {

    }

    @Override
    public void initData() {
        UserManager.getGameTab(new ResponseResultListener<List<GameTabResponse>>() {
            @Override
            public void success(List<GameTabResponse> response, String msg) {
                // An empty list or a failed call leaves the tabs as they were; only a non-empty
                // response replaces them.
                if (!response.isEmpty()) {
                    gameTabResponses.clear();
                    gameTabResponses.addAll(response);
                    setTab();
                }
            }

            @Override
            public void failed(String code, String msg) {

            }
        });
    }

    private void setTab() {
        for (GameTabResponse response : gameTabResponses) {
            KSChildFragment fragment = new KSChildFragment();
            Bundle bundle = new Bundle();
            bundle.putString("codeNo", response.getCodeNo());
            bundle.putInt("type", response.getAdvType());
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // Built from the activity, so the adapter uses the activity's fragment manager and
        // lifecycle rather than this fragment's.
        fragmentKsBinding.vpKs.setAdapter(new FragmentStateAdapter(getActivity()) {
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return gameTabResponses.size();
            }
        });
        // With autoRefresh true the mediator rebuilds tabs when the adapter's data changes. Each
        // tab gets the custom layout in the normal style and the name at the same position.
        new TabLayoutMediator(fragmentKsBinding.tabKs, fragmentKsBinding.vpKs, true, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setCustomView(R.layout.tab_game_item);
                TextView tabTv = tab.getCustomView().findViewById(R.id.tv_tab);
                tabTv.setTextAppearance(getActivity(), R.style.TabLayoutGameNormal);
                tabTv.setText(gameTabResponses.get(position).getName());
            }
        }).attach();
        // TabLayout selects tab 0 when the mediator attaches, before the selection listener below
        // exists, so its selected style is applied by hand here.
        TabLayout.Tab tabAt = fragmentKsBinding.tabKs.getTabAt(0);
        if (tabAt.getCustomView() == null)
            tabAt.setCustomView(R.layout.tab_game_item);
        TextView tabTv = tabAt.getCustomView().findViewById(R.id.tv_tab);
        tabTv.setTextAppearance(getActivity(), R.style.TabLayoutGameSelect);
        fragmentKsBinding.tabKs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tabTv = tab.getCustomView().findViewById(R.id.tv_tab);
                tabTv.setTextAppearance(getActivity(), R.style.TabLayoutGameSelect);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tabTv = tab.getCustomView().findViewById(R.id.tv_tab);
                tabTv.setTextAppearance(getActivity(), R.style.TabLayoutGameNormal);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // A limit of 1 keeps the page on each side of the current one created, so neighbouring
        // tabs load their content ahead of a swipe.
        fragmentKsBinding.vpKs.setOffscreenPageLimit(1);
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
