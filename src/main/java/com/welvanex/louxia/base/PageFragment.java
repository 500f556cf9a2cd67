/*
 * Fragment base for paged lists backed by a SimplePageViewModel, matching PageActivity's event
 * wiring. emptyEvent ends a pull refresh, hasMoreEvent either closes load-more for good or
 * finishes the current one, loadMoreEvent stops the RecyclerView scrolling, and refreshEvent
 * starts a new refresh. The view model comes from the app-wide factory through ZLFragment, and the
 * refresh layout and list must exist when initData runs.
 */
package com.welvanex.louxia.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.welvanex.louxia.ui.base.viewmodel.SimplePageViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 分页加载的Fragment基类
 *
 */

public abstract class PageFragment<T extends ViewDataBinding, VM extends SimplePageViewModel> extends ZLFragment<T, VM> {
    @Override
    public void initData(Bundle copyData) {
        super.initData(copyData);
        viewModel.uiChangeObservable.emptyEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                getRefreshLayout().finishRefresh(); //结束下拉刷新
            }
        });
        viewModel.uiChangeObservable.hasMoreEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean enable) {
                // Unboxing requires a non-null Boolean; the 800 delay is fixed here, unlike the
                // activity, which reads getAnimDuration.
                if (!enable) {
                    getRefreshLayout().finishLoadMoreWithNoMoreData(); //设置无更多数据
                } else {
                    getRefreshLayout().finishLoadMore(800, true, true); //结束加载更多
                }
            }
        });
        viewModel.uiChangeObservable.loadMoreEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                getRecyclerView().stopScroll();//停止滚动
            }
        });
        //自动加载更多
        viewModel.uiChangeObservable.refreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                getRefreshLayout().autoRefresh(50);
            }
        });
        if (isAutoRefresh()) {
            // The first refresh starts after a 100 delay once every observer is registered;
            // isAutoRefresh returning false skips it.
            getRefreshLayout().autoRefresh(100);//自动刷新
        }
    }

    public boolean isAutoRefresh() {
        return true;
    }


    public abstract RecyclerView getRecyclerView();

    public abstract SmartRefreshLayout getRefreshLayout();

}
