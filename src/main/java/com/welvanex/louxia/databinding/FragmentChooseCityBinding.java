/*
 * Declares the four views and the bindable ChooseCityVM variable for the choose-city screen. The
 * concrete subclass takes the views from its binding slots and writes viewModel in setViewModel.
 */
package com.welvanex.louxia.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvanex.louxia.base.view.SideIndexBar;
import com.welvanex.louxia.ui.address.model.ChooseCityVM;

public abstract class FragmentChooseCityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final SideIndexBar sideIndexBar;

  @NonNull
  public final RelativeLayout rootLayout;

  @Bindable
  public ChooseCityVM viewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observables the subclass
   * may register.
   */
  public FragmentChooseCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView titleView,
      SideIndexBar sideIndexBar,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.sideIndexBar = sideIndexBar;
    this.rootLayout = rootLayout;
  }
}
