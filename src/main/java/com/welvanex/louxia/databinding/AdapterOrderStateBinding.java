package com.welvanex.louxia.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvanex.louxia.base.view.RoundTextView;
import com.welvanex.louxia.ui.order.items.ItemOrderStateVM;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Base for order state row bindings, exposing the arrow, avatar, refund button and divider views
 * plus the bound ItemOrderStateVM.
 */
public abstract class AdapterOrderStateBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RadiusImageView radiusImageView;
    @NonNull
    public final RoundTextView roundTextView;
    @NonNull
    public final View view;

    /**
     * Views arrive in the order arrow, avatar, refund button, divider; a subclass must pass its
     * bindings slots in this order.
     */
    public AdapterOrderStateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, RadiusImageView radiusImageView, RoundTextView roundTextView, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.radiusImageView = radiusImageView;
        this.roundTextView = roundTextView;
        this.view = view;
    }
    @Bindable
    public  ItemOrderStateVM mItem;
}
