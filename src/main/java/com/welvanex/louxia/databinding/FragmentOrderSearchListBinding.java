/*
 * Declares the search-list binding's shape: two included child bindings and a bindable
 * OrderSearchVM field that the subclass fills in.
 */
package com.welvanex.louxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvanex.louxia.ui.order.model.OrderSearchVM;

public abstract class FragmentOrderSearchListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutRefreshListEditViewBinding refreshListBinding;

  @NonNull
  public final LayoutToolbarEditBinding toolbarEditBinding;

  @Bindable
  public OrderSearchVM viewModel;

  /**
   * Each child is registered as contained right after it is stored, so this binding tracks both.
   */
  public FragmentOrderSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutRefreshListEditViewBinding refreshListBinding, LayoutToolbarEditBinding toolbarEditBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshListBinding = refreshListBinding;
    setContainedBinding(this.refreshListBinding);
    this.toolbarEditBinding = toolbarEditBinding;
    setContainedBinding(this.toolbarEditBinding);
  }
}
