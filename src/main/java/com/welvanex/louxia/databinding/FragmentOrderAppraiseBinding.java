/*
 * Declares the view references and view-model variable of the order appraisal screen: two rating
 * bars and a recycler view, each assigned once by the constructor, and a bindable OrderAppraiseVM
 * that a subclass sets and binds.
 */
package com.welvanex.louxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvanex.louxia.ui.order.model.OrderAppraiseVM;
import com.xuexiang.xui.widget.progress.ratingbar.RatingBar;

public abstract class FragmentOrderAppraiseBinding extends ViewDataBinding {
  @NonNull
  public final RatingBar ratingBarOne;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RatingBar ratingBarTwo;

  /**
   * Written by the subclass's setViewModel, which also marks the rebind flag.
   */
  @Bindable
  public OrderAppraiseVM mViewModel;

  public FragmentOrderAppraiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatingBar ratingBarOne, RecyclerView recyclerView, RatingBar ratingBarTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingBarOne = ratingBarOne;
    this.recyclerView = recyclerView;
    this.ratingBarTwo = ratingBarTwo;
  }
}
