package com.welvanex.louxia.ui.mine.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvanex.louxia.BR;
import com.welvanex.louxia.R;
import com.welvanex.louxia.base.PageFragment;
import com.welvanex.louxia.databinding.FragmentFavoriteBinding;
import com.welvanex.louxia.ui.mine.model.FavoriteVM;

/**
 * 我的收藏: the user's favourite shops, loaded by the automatic refresh when shown.
 */
public class FavoriteFragment extends PageFragment<FragmentFavoriteBinding, FavoriteVM> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_favorite;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.refreshList.recyclerView;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.refreshList.refreshLayout;
    }
}
