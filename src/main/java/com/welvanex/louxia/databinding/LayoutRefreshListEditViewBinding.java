/*
 * Declares the views that the included refreshable search list exposes and the PageEditViewModel
 * slot they bind to. The constructor receives each view already found, stores it in a final field,
 * and passes the number of observed fields to ViewDataBinding.
 */
package com.welvanex.louxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvanex.louxia.base.view.StatefulLayout;
import com.welvanex.louxia.ui.base.viewmodel.PageEditViewModel;

/**
 * Included pull-to-refresh list of the search pages, bound to a PageEditViewModel. Same views as
 * LayoutRefreshListViewBinding; the subclass does the binding.
 */
public abstract class LayoutRefreshListEditViewBinding extends ViewDataBinding {
  @NonNull
  public final StatefulLayout statefulLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Change it through setViewModel. The implementation marks its dirty bit and requests a rebind
   * there, which a direct assignment would skip.
   */
  @Bindable
  public PageEditViewModel viewModel;

  /**
   * The views arrive already cast from the binding's view array. The subclass constructor decides
   * which array slot feeds each parameter.
   */
  public LayoutRefreshListEditViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatefulLayout statefulLayout, NestedScrollView scrollView, RecyclerView recyclerView,
      MaterialHeader refreshHeader, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statefulLayout = statefulLayout;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable PageEditViewModel viewModel);
}
