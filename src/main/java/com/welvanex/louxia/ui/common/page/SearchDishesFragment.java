/*
 * Search page for a shop's dishes, built on PageEditFragment with the fragment_search_dishes_list
 * layout. It hands the argument string to the view model as its keyword and points the base class
 * at the list and refresh views inside the included refreshable list.
 */
package com.welvanex.louxia.ui.common.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvanex.louxia.BR;
import com.welvanex.louxia.R;
import com.welvanex.louxia.base.PageEditFragment;
import com.welvanex.louxia.databinding.FragmentSearchDishesListBinding;
import com.welvanex.louxia.ui.common.model.SearchDishesVM;
import com.welvanex.louxia.utils.AppActionUtils;

/**
 * Searches the dishes of one shop, whose id comes in the "id" argument; results load as the user
 * types, so nothing loads by itself.
 */
public class SearchDishesFragment extends PageEditFragment<FragmentSearchDishesListBinding, SearchDishesVM> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_search_dishes_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The base setup runs first, so viewModel exists before the keyword is set.
        super.initData(savedInstanceState);
        viewModel.setKeyword(AppActionUtils.findSingleStringByBundle(getArguments()));
    }

    @Override
    public boolean isAutoRefresh() {
        // False keeps the base class from starting a refresh when the page opens.
        return false;
    }

    @Override
    public RecyclerView getRecyclerView() {
        // Both views live in the included layout's binding, not in the page binding itself.
        return binding.layoutRefreshListEdit.recyclerView;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.layoutRefreshListEdit.refreshLayout;
    }
}
