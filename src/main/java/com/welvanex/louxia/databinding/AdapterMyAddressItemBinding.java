/*
 * Base binding type for an address list item. It holds the receiver and address text views
 * supplied by its implementation and the bindable ItemMyAddressVM; the constructor stores both
 * views as received.
 */
package com.welvanex.louxia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvanex.louxia.ui.address.items.ItemMyAddressVM;

public abstract class AdapterMyAddressItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView receiverText;

    public AdapterMyAddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView receiverText, TextView addressText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.receiverText = receiverText;
        this.addressText = addressText;
    }
    @Bindable
    public  ItemMyAddressVM mViewModel;
}
