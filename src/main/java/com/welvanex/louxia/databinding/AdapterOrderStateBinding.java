/*
 * Base binding type for an order state row. It keeps the logo image, the avatar image, an action
 * button and a divider view as non-null references and exposes the bindable ItemOrderStateVM. The
 * constructor takes them in the order logo, avatar, button, divider and assigns each to its field.
 */
package com.welvanex.louxia.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvanex.louxia.base.view.RoundTextView;
import com.welvanex.louxia.ui.order.items.ItemOrderStateVM;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class AdapterOrderStateBinding extends ViewDataBinding {

    @NonNull
    public final RoundTextView actionButton;
    @NonNull
    public final RadiusImageView avatarImage;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ImageView logoImage;

    public AdapterOrderStateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView logoImage, RadiusImageView avatarImage, RoundTextView actionButton, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.avatarImage = avatarImage;
        this.dividerView = dividerView;
        this.logoImage = logoImage;
    }
    @Bindable
    public  ItemOrderStateVM mViewModel;
}
