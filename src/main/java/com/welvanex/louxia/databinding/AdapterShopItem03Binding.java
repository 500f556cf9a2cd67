/*
 * Declares the view handles and the bindable ItemShopSearchVM variable for a shop card layout. The
 * subclass passes the logo image and three text views from its mapped bindings array, and it sets
 * mViewModel through setViewModel. _localFieldCount tells ViewDataBinding how many observable
 * slots to reserve.
 */
package com.welvanex.louxia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvanex.louxia.ui.shop.items.ItemShopSearchVM;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class AdapterShopItem03Binding extends ViewDataBinding {

    // views
    @NonNull
    public final RadiusImageView logoView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView addressView;
    // variables
    @Bindable
    public ItemShopSearchVM mViewModel;

    public AdapterShopItem03Binding(Object _bindingComponent, View _root, int _localFieldCount
        , RadiusImageView logoView
        , TextView priceView
        , TextView subtitleView
        , TextView addressView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoView = logoView;
        this.priceView = priceView;
        this.subtitleView = subtitleView;
        this.addressView = addressView;
    }
}
