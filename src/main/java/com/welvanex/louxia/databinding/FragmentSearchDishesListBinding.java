/*
 * Declares the typed fields of a binding made of two included layouts, a
 * LayoutRefreshListEditViewBinding and a LayoutToolbarEditBinding, plus a bindable SearchDishesVM.
 * The constructor stores each included binding and registers it with setContainedBinding, so a
 * rebind requested by either goes through this binding.
 */
package com.welvanex.louxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvanex.louxia.ui.common.model.SearchDishesVM;

public abstract class FragmentSearchDishesListBinding extends ViewDataBinding {

    @Bindable
    public SearchDishesVM mViewModel;
    @NonNull
    public final LayoutRefreshListEditViewBinding layoutRefreshListEdit;
    @NonNull
    public final LayoutToolbarEditBinding layoutToolbarEdit;
    public FragmentSearchDishesListBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutRefreshListEditViewBinding layoutRefreshListEdit, LayoutToolbarEditBinding layoutToolbarEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRefreshListEdit = layoutRefreshListEdit;
        setContainedBinding(this.layoutRefreshListEdit);
        this.layoutToolbarEdit = layoutToolbarEdit;
        setContainedBinding(this.layoutToolbarEdit);
    }
}
