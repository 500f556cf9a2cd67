/*
 * Declares a favourite-shop card's image and three text views, laid out like the shop card binding
 * above, and holds an ItemFavoriteShopVM as its bindable view model.
 */
package com.welvanex.louxia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvanex.louxia.ui.mine.items.ItemFavoriteShopVM;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class AdapterShopItem02Binding extends ViewDataBinding {
    @NonNull
    public final RadiusImageView image;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView tagText;
    /**
     * Starts null until a view model is assigned; null is a valid value for it.
     */
    @Bindable
    public ItemFavoriteShopVM mViewModel;

    public AdapterShopItem02Binding(Object _bindingComponent, View _root, int _localFieldCount
        , RadiusImageView image, TextView nameText, TextView subtitleText, TextView tagText
    ) {
        // The views arrive already cast from the mapped array, so the constructor only stores them
        // after handing the field count to the base class.
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.tagText = tagText;
    }
}
