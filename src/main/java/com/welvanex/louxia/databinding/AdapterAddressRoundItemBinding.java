/*
 * Declares the bound ItemAddressRoundVM variable mItem and passes the root and slot count to
 * ViewDataBinding; it holds no view fields of its own.
 */
package com.welvanex.louxia.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvanex.louxia.ui.address.items.ItemAddressRoundVM;

public abstract class AdapterAddressRoundItemBinding extends ViewDataBinding {
  // variables
  @Bindable
  public ItemAddressRoundVM mItem;

  public AdapterAddressRoundItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
