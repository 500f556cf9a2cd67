/*
 * Declares the views and the ItemOrderStateSearchVM variable for a search-result order row, and a
 * concrete subclass fills in the binding logic.
 */
package com.welvanex.louxia.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvanex.louxia.base.view.RoundTextView;
import com.welvanex.louxia.ui.order.items.ItemOrderStateSearchVM;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class AdapterOrderStateSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RadiusImageView radiusImageView;

  @NonNull
  public final RoundTextView roundTextView;

  @NonNull
  public final View view;

  @Bindable
  public ItemOrderStateSearchVM mItem;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register,
   * and the four views are stored exactly as passed.
   */
  public AdapterOrderStateSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RadiusImageView radiusImageView, RoundTextView roundTextView, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.radiusImageView = radiusImageView;
    this.roundTextView = roundTextView;
    this.view = view;
  }
}
