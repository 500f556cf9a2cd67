/*
 * Abstract binding for the address-choosing fragment: it exposes the four views the implementation
 * passes in and holds the bindable AddressChooseVM. FragmentAddressChooseBindingImpl writes
 * viewModel in setViewModel, and both its executeBindings and its search-text listener read it.
 */
package com.welvanex.louxia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvanex.louxia.ui.address.model.AddressChooseVM;
import com.xuexiang.xui.widget.edittext.ClearEditText;

public abstract class FragmentAddressChooseBinding extends ViewDataBinding {
  @NonNull
  public final View overlayView;

  @NonNull
  public final RecyclerView addressRecycler;

  @NonNull
  public final ClearEditText searchEdit;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Null until setViewModel runs; until then executeBindings treats every view-model value as
   * null.
   */
  @Bindable
  public AddressChooseVM viewModel;

  public FragmentAddressChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View overlayView, RecyclerView addressRecycler, ClearEditText searchEdit,
      LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overlayView = overlayView;
    this.addressRecycler = addressRecycler;
    this.searchEdit = searchEdit;
    this.contentLayout = contentLayout;
  }
}
