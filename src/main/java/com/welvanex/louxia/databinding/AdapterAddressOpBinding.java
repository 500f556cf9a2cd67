/*
 * Abstract binding base that holds only a bindable ItemTitleVM and passes the local field count to
 * ViewDataBinding; it exposes no view fields beyond the root.
 */
package com.welvanex.louxia.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvanex.louxia.ui.address.items.ItemTitleVM;

public abstract class AdapterAddressOpBinding extends ViewDataBinding {

  @Bindable
  public ItemTitleVM mViewModel;

  public AdapterAddressOpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
