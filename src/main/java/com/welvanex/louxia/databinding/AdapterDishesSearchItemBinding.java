/*
 * Abstract data-binding base for a dish search result row. It keeps final references to the row's
 * layouts, texts, image, buttons and AddWidget, all given to its constructor together with the
 * local observable field count that it forwards to ViewDataBinding. The bindable
 * ItemSearchDishesVM field is declared here, and nothing in this class reads it. Assigning it
 * directly only stores the reference and requests no rebind.
 */
package com.welvanex.louxia.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvanex.louxia.base.view.AddWidget;
import com.welvanex.louxia.base.view.RoundTextView;
import com.welvanex.louxia.ui.common.items.ItemSearchDishesVM;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class AdapterDishesSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RoundTextView minusButton;

  @NonNull
  public final RoundTextView plusButton;

  @NonNull
  public final AddWidget quantityWidget;

  @NonNull
  public final RoundTextView addToCartButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RadiusImageView dishImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView originalPriceText;

  @Bindable
  public ItemSearchDishesVM mViewModel;

  /**
   * Each view argument is stored unchanged. _localFieldCount tells ViewDataBinding how many
   * observable slots to reserve for listener registration.
   */
  public AdapterDishesSearchItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rootLayout, RoundTextView minusButton,
      RoundTextView plusButton, AddWidget quantityWidget, RoundTextView addToCartButton,
      TextView nameText, RadiusImageView dishImage, ConstraintLayout contentLayout,
      TextView priceText, TextView originalPriceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.minusButton = minusButton;
    this.plusButton = plusButton;
    this.quantityWidget = quantityWidget;
    this.addToCartButton = addToCartButton;
    this.nameText = nameText;
    this.dishImage = dishImage;
    this.contentLayout = contentLayout;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
  }

}
