/*
 * Shows the discover list page on top of PageFragment. It gives the base class the layout, the
 * binding variable id for DiscoverVM, and the list views it works with. Both views come from the
 * same included refreshList layout. getRecyclerView returns its RecyclerView and getRefreshLayout
 * returns its SmartRefreshLayout, so the base class can fill the list and handle refreshing on
 * them. This fragment itself holds no state and adds no steps to initialization.
 */
package com.welvanex.louxia.ui.discover;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.welvanex.louxia.BR;
import com.welvanex.louxia.R;
import com.welvanex.louxia.base.PageFragment;
import com.welvanex.louxia.databinding.FragmentDiscoverBinding;
import com.welvanex.louxia.ui.discover.model.DiscoverVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DiscoverFragment extends PageFragment<FragmentDiscoverBinding, DiscoverVM> {

    /**
     * 初始化内容view(给子类初始化自己的布局)
     *
     * @param inflater           布局填充器(用于 Fragment/布局文件)
     * @param container          容器(用于 Fragment)
     * @param savedInstanceState 保存Bundle(用于普通类:Activity,Fragment)
     * @return 布局id (R.layout.xxx)
     */
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_discover;
    }

    /**
     * 初始化变量ID
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * 初始化数据
     *
     * @param savedInstanceState 数据
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // Adds nothing to the base initialization. All list setup comes from the base class
        // together with the two view getters below.
        super.initData(savedInstanceState);
    }

    /**
     * 获取RecyclerView
     *
     * @return 列表的RecyclerView
     */
    @Override
    public RecyclerView getRecyclerView() {
        // Taken from the included refreshList binding, so it is only available once the binding
        // has been inflated.
        return binding.refreshList.recyclerView;
    }

    /**
     * 获取RefreshLayout
     *
     * @return 列表的刷新布局
     */
    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.refreshList.refreshLayout;
    }

}
