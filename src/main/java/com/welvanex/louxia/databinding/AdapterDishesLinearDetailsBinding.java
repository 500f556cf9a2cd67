/*
 * Data-binding base for the order-details dish row. It holds the image, auto-fit name and price
 * views passed to its constructor, plus the bindable ItemDishesDetailsVM used when binding.
 */
package com.welvanex.louxia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class AdapterDishesLinearDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RadiusImageView dishImage;

  @NonNull
  public final com.xuexiang.xui.widget.textview.autofit.AutoFitTextView dishNameText;

  @NonNull
  public final TextView priceText;

  /**
   * Set through AdapterDishesLinearDetailsBindingImpl.setViewModel, which also marks the binding
   * dirty. A direct assignment only stores the reference and requests no rebind.
   */
  @Bindable
  public com.welvanex.louxia.ui.order.items.ItemDishesDetailsVM mViewModel;

  public AdapterDishesLinearDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadiusImageView dishImage,
      com.xuexiang.xui.widget.textview.autofit.AutoFitTextView dishNameText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dishImage = dishImage;
    this.dishNameText = dishNameText;
    this.priceText = priceText;
  }

}
