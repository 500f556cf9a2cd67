/*
 * Declares the binding for a status layout. statusLayout is its single named view and mViewModel
 * is the bindable OrderDishesVM. setViewModel is left to a subclass, which stores the model and
 * schedules rebinding.
 */
package com.welvanex.louxia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvanex.louxia.ui.common.model.OrderDishesVM;

public abstract class ViewCartPanelStatusBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout statusLayout;

  @Bindable
  public OrderDishesVM mViewModel;

  public ViewCartPanelStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout statusLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusLayout = statusLayout;
  }

  public abstract void setViewModel(@Nullable OrderDishesVM viewModel);
}
