/*
 * Base binding type for a menu item layout. It holds only the bindable ItemMenuVM; the view
 * references are kept by its implementation.
 */
package com.welvanex.louxia.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvanex.louxia.ui.home.items.ItemMenuVM;

public abstract class AdapterMenuBinding extends ViewDataBinding {

    public AdapterMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @Bindable
    public  ItemMenuVM mViewModel;
}
