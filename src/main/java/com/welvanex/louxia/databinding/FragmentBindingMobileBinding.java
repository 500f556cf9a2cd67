/*
 * Abstract base binding for a layout with a mobileText TextView and a bindable BindingMobileVM.
 * Subclasses pass the local field count and the view to its constructor.
 */
package com.welvanex.louxia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvanex.louxia.ui.mine.model.BindingMobileVM;

public abstract class FragmentBindingMobileBinding extends ViewDataBinding {
    @NonNull
    public final TextView mobileText;

    @Bindable
    public BindingMobileVM mViewModel;

    public FragmentBindingMobileBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mobileText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mobileText = mobileText;
    }

}
