package com.welvanex.louxia.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvanex.louxia.ui.order.model.OrderSubmitVM;

/**
 * Delivery panel of the order-submit page: the address row, which opens the address sheet, and
 * the delivery time. Holds the views found by id and the bound OrderSubmitVM.
 */
public abstract class LayoutPeiSongBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView timeText;

  /**
   * Set this through setViewModel so a rebind is requested. Assigning it directly skips that.
   */
  @Bindable
  public OrderSubmitVM viewModel;

  public LayoutPeiSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addressLayout, TextView addressText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLayout = addressLayout;
    this.addressText = addressText;
    this.timeText = timeText;
  }

  public abstract void setViewModel(@Nullable OrderSubmitVM viewModel);
}
