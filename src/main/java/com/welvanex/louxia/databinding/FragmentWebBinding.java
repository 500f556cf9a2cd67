/*
 * Base type for the web fragment binding, holding the bindable WebVM field that the implementation
 * assigns in setWebVM and reads during executeBindings.
 */
package com.welvanex.louxia.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvanex.louxia.ui.common.model.WebVM;

public abstract class FragmentWebBinding extends ViewDataBinding {
    @Bindable
    public WebVM webVM;

    public FragmentWebBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
