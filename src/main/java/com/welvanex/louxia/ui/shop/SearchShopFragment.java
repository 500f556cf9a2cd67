/*
 * Shop search screen on top of PageEditFragment. It supplies the layout, the view-model variable
 * id, and the recycler view and refresh layout taken from the included refresh-list binding, and
 * it turns off auto refresh.
 */
package com.welvanex.louxia.ui.shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvanex.louxia.BR;
import com.welvanex.louxia.R;
import com.welvanex.louxia.base.PageEditFragment;
import com.welvanex.louxia.databinding.FragmentSearchShopListBinding;
import com.welvanex.louxia.ui.shop.model.SearchShopVM;

/**
 * Searches shops by name; results load as the user types, so nothing loads by itself.
 */
public class SearchShopFragment extends PageEditFragment<FragmentSearchShopListBinding, SearchShopVM> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_search_shop_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public boolean isAutoRefresh() {
        // Returning false opts out of the base fragment's automatic first load.
        return false;
    }

    @Override
    public RecyclerView getRecyclerView() {
        // Both views come from the same included layout, so the base class pages this list inside
        // that refresh layout.
        return binding.refreshListBinding.recyclerView;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.refreshListBinding.refreshLayout;
    }
}
