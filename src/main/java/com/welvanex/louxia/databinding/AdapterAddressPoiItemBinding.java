/*
 * Holds the address and title TextViews of a place row and the ItemPoiItem variable mItem, which
 * the subclass reads when binding. The constructor only stores the views it is given and passes
 * the slot count to ViewDataBinding.
 */
package com.welvanex.louxia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvanex.louxia.ui.address.items.ItemPoiItem;

public abstract class AdapterAddressPoiItemBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView addressView;
  @NonNull
  public final TextView titleView;
  // variables
  @Bindable
  public ItemPoiItem mItem;

  public AdapterAddressPoiItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressView = addressView;
    this.titleView = titleView;
  }
}
