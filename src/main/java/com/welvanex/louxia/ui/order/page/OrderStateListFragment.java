/*
 * One tab of the order list, showing orders for a single state string. The caller sets the state
 * with the chained setOrderState, and initData copies it to OrderStateListVM, which puts it on
 * every request. Auto refresh is off, so loading starts only from lazyLoad, and only when a user
 * is stored.
 */
package com.welvanex.louxia.ui.order.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.welvanex.louxia.BR;
import com.welvanex.louxia.R;
import com.welvanex.louxia.base.PageFragment;
import com.welvanex.louxia.data.entity.ZLUser;
import com.welvanex.louxia.databinding.FragmentOrderStateListBinding;
import com.welvanex.louxia.ui.order.model.OrderStateListVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderStateListFragment extends PageFragment<FragmentOrderStateListBinding, OrderStateListVM> {

    public String orderState;

    /**
     * Returns this so the call can be chained when the tab is created. It must run before
     * initData. The value is a plain field, so a fragment recreated by the system starts with a
     * null state.
     */
    public OrderStateListFragment setOrderState(String orderState) {
        this.orderState = orderState;
        return this;
    }

    /**
     * Fires the view model's refresh event only once the view model exists and ZLUser.getUser()
     * returns a user. Otherwise the tab stays empty.
     */
    @Override
    public void lazyLoad(boolean layoutView) {
        super.lazyLoad(layoutView);
        if (viewModel != null) {
            if (ZLUser.getUser() != null) {
                viewModel.uiChangeObservable.refreshEvent.call();
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        viewModel.setOrderState(orderState);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_order_state_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * The list and refresh layout come from the included layoutRefreshListView binding, which the
     * base class drives.
     */
    @Override
    public RecyclerView getRecyclerView() {
        return binding.layoutRefreshListView.recyclerView;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.layoutRefreshListView.refreshLayout;
    }

    /**
     * False leaves the first load to lazyLoad.
     */
    @Override
    public boolean isAutoRefresh() {
        return false;
    }
}
