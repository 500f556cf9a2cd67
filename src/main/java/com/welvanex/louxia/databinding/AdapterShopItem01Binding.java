/*
 * Declares the shop card's image and three text views, plus the @Bindable ItemShopVM that the
 * implementation's setViewModel stores and executeBindings reads.
 */
package com.welvanex.louxia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvanex.louxia.ui.shop.items.ItemShopVM;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class AdapterShopItem01Binding extends ViewDataBinding {
    @NonNull
    public final RadiusImageView image;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView tagText;
    /**
     * Starts null; the implementation treats null as "no data" and binds null texts.
     */
    @Bindable
    public ItemShopVM mViewModel;

    public AdapterShopItem01Binding(Object _bindingComponent, View _root, int _localFieldCount
        , RadiusImageView image, TextView nameText, TextView subtitleText, TextView tagText
    ) {
        // The field count is the number of observable slots the implementation registers, 8 for
        // this card.
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.tagText = tagText;
    }
}
