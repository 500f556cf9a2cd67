/*
 * Declares the fields for a layout with an included refresh list and a bindable FavoriteVM. The
 * constructor stores the list binding and registers it as a contained child of this binding.
 */
package com.welvanex.louxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvanex.louxia.ui.mine.model.FavoriteVM;

public abstract class FragmentFavoriteBinding extends ViewDataBinding {

  @NonNull
  public final LayoutRefreshListViewBinding refreshList;

  @Bindable
  public FavoriteVM mFavoriteVM;

  public FragmentFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutRefreshListViewBinding refreshList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshList = refreshList;
    setContainedBinding(this.refreshList);
  }
}
