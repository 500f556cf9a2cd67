/*
 * Declares the two text views and the bindable OrderSubmitVM of a title-and-content layout. The
 * subclass that resolves the views and implements setViewModel is where the binding happens.
 */
package com.welvanex.louxia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvanex.louxia.ui.order.model.OrderSubmitVM;

public abstract class LayoutZiQuBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @Bindable
  public OrderSubmitVM viewModel;

  /**
   * Stores the two resolved views; the super call records the root and the watch-slot count.
   */
  public LayoutZiQuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentText = contentText;
  }

  public abstract void setViewModel(@Nullable OrderSubmitVM viewModel);
}
