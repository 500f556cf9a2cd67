/*
 * Declares a base binding that holds the single named valueView and the bindable
 * ItemPriceConfirmVM variable; the subclass fills both and passes _localFieldCount through to
 * ViewDataBinding.
 */
package com.welvanex.louxia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvanex.louxia.ui.order.items.ItemPriceConfirmVM;

public abstract class AdapterTitlePriceItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView valueView;
    // variables
    @Bindable
    public ItemPriceConfirmVM mViewModel;

    public AdapterTitlePriceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView valueView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.valueView = valueView;
    }
}
