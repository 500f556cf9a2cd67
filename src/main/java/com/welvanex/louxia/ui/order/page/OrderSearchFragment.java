/*
 * Order search screen: a paged list fragment with a toolbar edit box, built on PageEditFragment.
 * It switches off the base class's automatic refresh, so nothing loads on open. Shortly after
 * setup it raises the soft keyboard on the edit box.
 */
package com.welvanex.louxia.ui.order.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.welvanex.louxia.BR;
import com.welvanex.louxia.R;
import com.welvanex.louxia.base.PageEditFragment;
import com.welvanex.louxia.databinding.FragmentOrderSearchListBinding;
import com.welvanex.louxia.ui.order.model.OrderSearchVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xutil.system.KeyboardUtils;
import com.zliapp.library.rxutil2.rxjava.RxJavaUtils;

import io.reactivex.functions.Consumer;

public class OrderSearchFragment extends PageEditFragment<FragmentOrderSearchListBinding, OrderSearchVM> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_order_search_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Waits 200 ms before showing the keyboard. The activity check skips it if the screen was
        // closed during the delay, which avoids touching a finishing activity.
        RxJavaUtils.delayMilli(200L, new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    KeyboardUtils.showSoftInput(binding.toolbarEditBinding.editText);
                }
            }
        });
    }

    /**
     * The base class finds its list and refresh layout inside the included refresh-list binding;
     * these two getters must point to the same include.
     */
    @Override
    public RecyclerView getRecyclerView() {
        return binding.refreshListBinding.recyclerView;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.refreshListBinding.refreshLayout;
    }

    /**
     * False keeps the base class from loading on open.
     */
    @Override
    public boolean isAutoRefresh() {
        return false;
    }

}
