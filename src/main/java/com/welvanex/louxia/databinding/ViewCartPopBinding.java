/*
 * Declares the views and the bindable OrderDishesVM of the cart popup layout, and leaves setVm for
 * a subclass to implement by storing the model and scheduling a rebind.
 */
package com.welvanex.louxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvanex.louxia.base.view.MaxHeightRecyclerView;
import com.welvanex.louxia.ui.common.model.OrderDishesVM;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

public abstract class ViewCartPopBinding extends ViewDataBinding {
    @NonNull
    public final XUILinearLayout rootPanel;
    @NonNull
    public final MaxHeightRecyclerView dishList;
    @Bindable
    public OrderDishesVM vm;

    /**
     * _localFieldCount is passed on to ViewDataBinding and sets how many observable listener slots
     * a subclass can register.
     */
    public ViewCartPopBinding(Object _bindingComponent, View _root, int _localFieldCount, XUILinearLayout rootPanel, MaxHeightRecyclerView dishList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootPanel = rootPanel;
        this.dishList = dishList;
    }
    public abstract void setVm(@Nullable com.welvanex.louxia.ui.common.model.OrderDishesVM vm);


}
