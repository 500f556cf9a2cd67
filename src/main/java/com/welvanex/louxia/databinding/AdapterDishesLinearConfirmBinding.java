/*
 * Data-binding base for the order-confirmation dish row. It holds the image, auto-fit name and
 * price views passed to its constructor, plus the bindable ItemDishesConfirmVM used when binding.
 */
package com.welvanex.louxia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class AdapterDishesLinearConfirmBinding extends ViewDataBinding {
  @NonNull
  public final RadiusImageView dishImage;

  @NonNull
  public final com.xuexiang.xui.widget.textview.autofit.AutoFitTextView dishNameText;

  @NonNull
  public final TextView dishPriceText;

  /**
   * Set through AdapterDishesLinearConfirmBindingImpl.setViewModel, which also marks the binding
   * dirty. Assigning this field directly only stores the reference and requests no rebind.
   */
  @Bindable
  public com.welvanex.louxia.ui.order.items.ItemDishesConfirmVM mViewModel;

  public AdapterDishesLinearConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadiusImageView dishImage,
      com.xuexiang.xui.widget.textview.autofit.AutoFitTextView dishNameText, TextView dishPriceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dishImage = dishImage;
    this.dishNameText = dishNameText;
    this.dishPriceText = dishPriceText;
  }

}
