/*
 * Declares the bindable CommonVM variable for the delete-account layout and passes the binding
 * component, root view and local field count straight to ViewDataBinding.
 */
package com.welvanex.louxia.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvanex.louxia.ui.mine.model.CommonVM;

public abstract class FragmentDeleteAccountBinding extends ViewDataBinding {
  @Bindable
  public CommonVM viewModel;

  public FragmentDeleteAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
