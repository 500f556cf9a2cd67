/*
 * Declares the single LinkageRecyclerView field for a layout with no bindable variable; the
 * constructor only stores the view it is given.
 */
package com.welvanex.louxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.kunminx.linkage.LinkageRecyclerView;

public abstract class FragmentDishesBinding extends ViewDataBinding {

  @NonNull
  public final LinkageRecyclerView linkageRecyclerView;

  public FragmentDishesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinkageRecyclerView linkageRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkageRecyclerView = linkageRecyclerView;
  }
}
