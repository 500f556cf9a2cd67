/*
 * Abstract binding for the address list screen that holds the bindable AddressListVM and the
 * included refresh-list binding; its constructor registers that binding as contained in this one.
 */
package com.welvanex.louxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvanex.louxia.ui.address.model.AddressListVM;

public abstract class FragmentAddressListBinding extends ViewDataBinding {
  @Bindable
  public AddressListVM viewModel;

  @NonNull
  public final LayoutRefreshListViewBinding listBinding;

  public FragmentAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutRefreshListViewBinding listBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listBinding = listBinding;
    setContainedBinding(this.listBinding);
  }
}
