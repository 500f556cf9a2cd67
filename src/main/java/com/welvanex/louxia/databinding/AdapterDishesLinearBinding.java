/*
 * Declares the binding for a cart dish row, which holds the dish image, the name, price and
 * quantity texts, and the bound ItemCartDishesVM.
 */
package com.welvanex.louxia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvanex.louxia.ui.common.items.ItemCartDishesVM;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class AdapterDishesLinearBinding extends ViewDataBinding {

  @NonNull
  public final RadiusImageView dishImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView quantityText;

  @Bindable
  public ItemCartDishesVM mViewModel;

  /**
   * The views arrive in the order name, image, price, quantity, which differs from the field
   * order. Three of them are TextViews, so swapped arguments would still compile but fill the
   * wrong fields.
   */
  public AdapterDishesLinearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, RadiusImageView dishImage, TextView priceText, TextView quantityText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.dishImage = dishImage;
    this.priceText = priceText;
    this.quantityText = quantityText;
  }
}
