/*
 * Declares the discover list item's binding, which holds the cover, thumbnail and badge image
 * views plus the bound ItemDiscoverVM. AdapterDiscoverItemBindingImpl fills these fields and
 * drives the updates.
 */
package com.welvanex.louxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvanex.louxia.ui.discover.items.ItemDiscoverVM;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class AdapterDiscoverItemBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final RadiusImageView thumbnail;

  @Bindable
  public ItemDiscoverVM mViewModel;

  /**
   * The views arrive in the order cover, thumbnail, badge, which differs from the field order, so
   * subclasses must pass them positionally in that order.
   */
  public AdapterDiscoverItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView coverImage, RadiusImageView thumbnail, AppCompatImageView badgeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeImage = badgeImage;
    this.coverImage = coverImage;
    this.thumbnail = thumbnail;
  }
}
