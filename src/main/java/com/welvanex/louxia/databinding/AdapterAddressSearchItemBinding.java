/*
 * Declares the address, subtitle and highlight TextViews of a search result row and the
 * ItemSearchPoiItem variable mItem that the subclass binds. The constructor passes the root and
 * slot count to ViewDataBinding, then stores the views it is given in that order.
 */
package com.welvanex.louxia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvanex.louxia.ui.address.items.ItemSearchPoiItem;

public abstract class AdapterAddressSearchItemBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView addressView;
  @NonNull
  public final TextView subtitleView;
  @NonNull
  public final TextView highlightView;
  // variables
  @Bindable
  public ItemSearchPoiItem mItem;

  public AdapterAddressSearchItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressView, TextView subtitleView, TextView highlightView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressView = addressView;
    this.subtitleView = subtitleView;
    this.highlightView = highlightView;
  }
}
