/*
 * Base activity for paged lists that connects a SimplePageViewModel's UI events to a
 * SmartRefreshLayout and RecyclerView supplied by the subclass. initData registers one observer
 * per event, tied to this activity's lifecycle, and only then may start the first refresh, so
 * every observer is in place before a result can arrive. getRecyclerView and getRefreshLayout must
 * already return their views when initData runs.
 */
package com.welvanex.louxia.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.welvanex.louxia.ui.base.viewmodel.SimplePageViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 分页加载的Activity基类
 *
 */

public abstract class PageActivity<T extends ViewDataBinding, VM extends SimplePageViewModel> extends BaseActivity<T, VM> {
    /**
     * Passed as the first argument to getRefreshLayout().finishLoadMore(...) when more data remains. The
     * default is 800, and subclasses may override it.
     */
    public int getAnimDuration() {
        return 800;
    }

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
                // The value is unboxed, so hasMoreEvent must carry a non-null Boolean; true ends
                // the current load-more using getAnimDuration(), false marks the list as having no
                // more data.
                if (!enable) {
                    getRefreshLayout().finishLoadMoreWithNoMoreData(); //设置无更多数据
                } else {
                    getRefreshLayout().finishLoadMore(getAnimDuration(), true, true); //结束加载更多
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
            // Subclasses return false from isAutoRefresh to wait for the user to pull instead.
            getRefreshLayout().autoRefresh(500);//自动刷新
        }
    }

    public boolean isAutoRefresh() {
        return true;
    }


    public abstract RecyclerView getRecyclerView();

    public abstract SmartRefreshLayout getRefreshLayout();

}
