/*
 * Holds the included refresh-list binding and the bindable CommentsVM for the comments screen; the
 * constructor registers that included binding as contained, so the subclass adds only its root
 * view.
 */
package com.welvanex.louxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvanex.louxia.ui.common.model.CommentsVM;

public abstract class FragmentCommentsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutRefreshListViewBinding refreshListBinding;

  @Bindable
  public CommentsVM viewModel;

  public FragmentCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutRefreshListViewBinding refreshListBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshListBinding = refreshListBinding;
    setContainedBinding(this.refreshListBinding);
  }
}
