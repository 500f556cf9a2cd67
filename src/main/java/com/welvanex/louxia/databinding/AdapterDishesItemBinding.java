/*
 * Declares the dish card binding, which holds the cover and logo images, the content layout, the
 * commodity-name and average-score texts, and the bound ItemDishesVM. AdapterDishesItemBindingImpl
 * supplies the views and drives the updates.
 */
package com.welvanex.louxia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvanex.louxia.ui.home.items.ItemDishesVM;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.textview.autofit.AutoFitTextView;

public abstract class AdapterDishesItemBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RadiusImageView logoImage;

  @NonNull
  public final AutoFitTextView commodityNameText;

  @NonNull
  public final TextView averageScoreText;

  @Bindable
  public ItemDishesVM mViewModel;

  /**
   * Subclasses must pass the five views in exactly this order: cover, content layout, logo,
   * commodity name, average score. Each field takes the argument in its matching position.
   */
  public AdapterDishesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView coverImage, LinearLayout contentLayout, RadiusImageView logoImage,
      AutoFitTextView commodityNameText, TextView averageScoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.contentLayout = contentLayout;
    this.logoImage = logoImage;
    this.commodityNameText = commodityNameText;
    this.averageScoreText = averageScoreText;
  }
}
