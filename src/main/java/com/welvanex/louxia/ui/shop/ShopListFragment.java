/*
 * Shows one category's shops in a refreshable list with four sort tabs, backed by ShopListVM.
 * initData copies the category id and title into the view model, first from saved state and then
 * from the fragment arguments. It builds the tabs, then starts the first load itself. Picking a
 * tab writes a 1-based sort type into the view model and fires its refresh event.
 * onSaveInstanceState writes the id and title back under the same keys that initData reads.
 */
package com.welvanex.louxia.ui.shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.welvanex.louxia.BR;
import com.welvanex.louxia.R;
import com.welvanex.louxia.base.PageFragment;
import com.welvanex.louxia.base.view.TabLayoutUtils;
import com.welvanex.louxia.databinding.FragmentShopListBinding;
import com.welvanex.louxia.ui.shop.model.ShopListVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

public class ShopListFragment extends PageFragment<FragmentShopListBinding, ShopListVM> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_shop_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public boolean isAutoRefresh() {
        // The first load is started at the end of initData instead, once categoryId has been set.
        return false;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    public boolean isStatusBarTransparent() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (savedInstanceState != null) {
            viewModel.categoryId.set(savedInstanceState.getString("id"));
            viewModel.titleText.set(savedInstanceState.getString("title"));
        }
        // Arguments are applied after saved state, so when both hold an "id", the argument value
        // is the one that stays.
        if (getArguments() != null) {
            viewModel.categoryId.set(getArguments().getString("id"));
            viewModel.titleText.set(getArguments().getString("title"));
        }
        // The status bar is transparent here, so the title bar and image are pushed down by its
        // height to keep them out from under it.
        binding.titleView.setPadding(0, StatusBarUtils.getStatusBarHeight(BaseApplication.getInstance()), 0, 0);
        binding.alphaImageView.setPadding(0, StatusBarUtils.getStatusBarHeight(BaseApplication.getInstance()), 0, 0);

        // Clears any existing tabs so the four titles built below are the only tabs.
        binding.tabLayout.removeAllTabs();

        List<String> titles = new ArrayList<>();
        titles.add("综合排序");
        titles.add("销量优先");
        titles.add("距离优先");
        titles.add("评分优先");
        TabLayoutUtils tabLayoutUtils = new TabLayoutUtils(getActivity(), binding.tabLayout, titles);
        tabLayoutUtils.initTabs();

        // The listener is attached after initTabs, so any selection made while the tabs are built
        // does not fire it and sortType keeps its default "1".
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // sort type is the 1-based tab position
                viewModel.sortType.set(String.valueOf(binding.tabLayout.getSelectedTabPosition() + 1));
                // The reload goes through createRequest, which reads the sortType just set. For
                // example, tapping "距离优先" at position 2 sends sort type "3".
                viewModel.uiChangeObservable.refreshEvent.call();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Tapping the tab that is already selected does nothing, so it does not reload the
            // list.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);

        // This is the initial load, using the categoryId set above and the default sort type.
        viewModel.refreshCommand.execute();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The keys "id" and "title" must match the ones read back in initData.
        outState.putString("id", viewModel.categoryId.get());
        outState.putString("title", viewModel.titleText.get());
    }
}
