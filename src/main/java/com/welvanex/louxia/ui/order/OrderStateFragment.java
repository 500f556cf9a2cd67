/*
 * Builds the orders tab page: a title bar padded below the status bar, three tabs, and a ViewPager
 * holding three OrderStateListFragment instances. The instances differ only in the order-state
 * string each one is given. The tab layout is bound to the pager, so switching tabs moves the
 * pager and swiping the pager moves the tabs. The top-left image opens OrderSearchFragment in a
 * container activity.
 */
package com.welvanex.louxia.ui.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.welvanex.louxia.BR;
import com.welvanex.louxia.R;
import com.welvanex.louxia.base.LazyLoadFragment;
import com.welvanex.louxia.databinding.FragmentOrderStateBinding;
import com.welvanex.louxia.ui.order.page.OrderSearchFragment;
import com.welvanex.louxia.ui.order.page.OrderStateListFragment;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.utils.StatusBarUtils;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class OrderStateFragment extends LazyLoadFragment<FragmentOrderStateBinding, BaseViewModel> {

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Adds the status bar height as top padding, so the title text sits below the status bar
        // instead of under it.
        binding.titleText.setPadding(0, StatusBarUtils.getStatusBarHeight(BaseApplication.getInstance()), 0, 0);
        //标题栏高度增加状态栏高度
        binding.backImage.setPadding(0, StatusBarUtils.getStatusBarHeight(BaseApplication.getInstance()), 0, 0);

        // Child fragments are managed by getChildFragmentManager, so their lifecycle follows this
        // fragment rather than the activity.
        FragmentAdapter fragmentAdapter = new FragmentAdapter<>(getChildFragmentManager());

        binding.tabLayout.setTabMode(1);

        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("全部"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("待付款"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("退款"));

        // The page order must match the order of the tabs added above, because the pager is bound
        // to the tab layout by position.
        OrderStateListFragment fragmentAll = new OrderStateListFragment();
        // The state string is passed to the list as given, and each list presumably filters its
        // orders by it.
        fragmentAll.setOrderState("");
        fragmentAdapter.addFragment(fragmentAll, "全部");

        OrderStateListFragment fragmentPay = new OrderStateListFragment();
        fragmentPay.setOrderState("01");
        fragmentAdapter.addFragment(fragmentPay, "待付款");

        OrderStateListFragment fragmentRefund = new OrderStateListFragment();
        fragmentRefund.setOrderState("03");
        fragmentAdapter.addFragment(fragmentRefund, "退款");

        // A limit of 2 with three pages keeps every page alive, so switching tabs does not rebuild
        // any list.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(fragmentAdapter);
        // The tab layout is bound only after the adapter is set, so the pager already has its
        // pages and titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // The click opens the search page, not a back action.
        binding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.startContainerActivity(OrderSearchFragment.class.getCanonicalName());
            }
        });

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_order_state;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
