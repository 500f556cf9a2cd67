/*
 * Holds the order details screen's text view and StatefulLayout references, each set once in the
 * constructor, plus a bindable OrderDetailsVM that a subclass binds.
 */
package com.welvanex.louxia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvanex.louxia.base.view.StatefulLayout;
import com.welvanex.louxia.ui.order.model.OrderDetailsVM;

public abstract class FragmentOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final StatefulLayout statefulLayout;

  @Bindable
  public OrderDetailsVM mViewModel;

  public FragmentOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, StatefulLayout statefulLayout) {
    // _localFieldCount goes to ViewDataBinding and fixes how many observable slots the subclass
    // can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.statefulLayout = statefulLayout;
  }
}
