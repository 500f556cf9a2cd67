/*
 * Shows a paged, refreshable list of comments for one commodity. The caller must call
 * setCommodityId before initData runs. initData passes the id to the view model as its keyword and
 * loads page 1. The list and refresh views come from the included refresh-list layout, and auto
 * refresh is off.
 */
package com.welvanex.louxia.ui.common.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.welvanex.louxia.BR;
import com.welvanex.louxia.R;
import com.welvanex.louxia.base.PageFragment;
import com.welvanex.louxia.databinding.FragmentCommentsBinding;
import com.welvanex.louxia.ui.common.model.CommentsVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommentsFragment extends PageFragment<FragmentCommentsBinding,CommentsVM> {

    /**
     * If it is still null at initData, null is passed as the keyword.
     */
    public String commodityId;

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_comments;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        viewModel.setKeyword(commodityId);
        // Page numbering starts at 1. This is the only load this fragment starts itself, since
        // auto refresh is off.
        viewModel.loadData(1);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return  binding.refreshListBinding.recyclerView;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.refreshListBinding.refreshLayout;
    }
    @Override
    public boolean isAutoRefresh(){
        return false;
    }
}
