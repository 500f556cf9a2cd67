/*
 * Declares a base binding with no view handles and one bindable CommonVM variable; the constructor
 * only forwards the component, the root and the observable slot count to ViewDataBinding.
 */
package com.welvanex.louxia.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvanex.louxia.ui.mine.model.CommonVM;

public abstract class FragmentAboutUsBinding extends ViewDataBinding {

    // variables
    @Bindable
    public CommonVM mViewModel;

    public FragmentAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
