package com.welvanex.louxia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvanex.louxia.ui.order.model.OrderSubmitVM;

/**
 * Holds lytTitle and tvTotalPriceInfo found by id and the bound OrderSubmitVM. The subclass does
 * the binding.
 */
public abstract class LayoutZiQuBinding extends ViewDataBinding {
  @NonNull
  public final TextView lytTitle;

  @NonNull
  public final TextView tvTotalPriceInfo;

  /**
   * Set this through setViewModel so a rebind is requested. Assigning it directly skips that.
   */
  @Bindable
  public OrderSubmitVM mViewModel;

  public LayoutZiQuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lytTitle, TextView tvTotalPriceInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytTitle = lytTitle;
    this.tvTotalPriceInfo = tvTotalPriceInfo;
  }

  public abstract void setViewModel(@Nullable OrderSubmitVM viewModel);
}
