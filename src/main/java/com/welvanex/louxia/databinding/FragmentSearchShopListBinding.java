/*
 * Declares the shop search screen's binding shape: a toolbar binding and a refresh list binding
 * included in the layout, plus a bindable SearchShopVM.
 */
package com.welvanex.louxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvanex.louxia.ui.shop.model.SearchShopVM;

public abstract class FragmentSearchShopListBinding extends ViewDataBinding {

    @NonNull
    public final LayoutRefreshListEditViewBinding refreshListBinding;

    @NonNull
    public final LayoutToolbarEditBinding toolbarBinding;

    @Bindable
    public SearchShopVM vm;

    public FragmentSearchShopListBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutRefreshListEditViewBinding refreshListBinding, LayoutToolbarEditBinding toolbarBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshListBinding = refreshListBinding;
        // Registering each child as contained ties it to this binding, so rebinds and lifecycle
        // changes of the parent reach it.
        setContainedBinding(this.refreshListBinding);
        this.toolbarBinding = toolbarBinding;
        setContainedBinding(this.toolbarBinding);
    }
}
