/*
 * Declares the named views and the view model of the cart panel layout that
 * ViewCartPanelBindingImpl fills in. Five views are exposed as final fields, assigned once in the
 * constructor. mViewModel is the bindable OrderDishesVM that the implementation reads each time it
 * binds.
 */
package com.welvanex.louxia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvanex.louxia.base.view.RoundTextView;
import com.welvanex.louxia.ui.common.model.OrderDishesVM;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

public abstract class ViewCartPanelBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView badgeText;

  @NonNull
  public final AppCompatImageView cartIcon;

  @NonNull
  public final LinearLayout panelLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final XUIAlphaTextView checkoutButton;

  /**
   * The implementation sets this field in setViewModel and reads it at the start of
   * executeBindings.
   */
  @Bindable
  public OrderDishesVM mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable slots;
   * ViewCartPanelBindingImpl passes 11.
   */
  public ViewCartPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView badgeText, AppCompatImageView cartIcon, LinearLayout panelLayout,
      TextView nameText, XUIAlphaTextView checkoutButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeText = badgeText;
    this.cartIcon = cartIcon;
    this.panelLayout = panelLayout;
    this.nameText = nameText;
    this.checkoutButton = checkoutButton;
  }

  /**
   * In ViewCartPanelBindingImpl this stores the model, sets flag 11 and requests a rebind.
   */
  public abstract void setViewModel(@Nullable OrderDishesVM viewModel);
}
