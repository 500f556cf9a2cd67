/*
 * Declares the base of the shop details binding: it holds the two rounded photo views, passed in
 * by a subclass constructor, and the bindable view model field that the subclass reads when
 * binding.
 */
package com.welvanex.louxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentShopsDetailsBinding extends ViewDataBinding {
    @NonNull
    public final com.xuexiang.xui.widget.imageview.RadiusImageView photoOne;
    @NonNull
    public final com.xuexiang.xui.widget.imageview.RadiusImageView photoTwo;
    @Bindable
    public com.welvanex.louxia.ui.common.model.ShopsDetailsVM vm;
    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    public FragmentShopsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.xuexiang.xui.widget.imageview.RadiusImageView photoOne
        , com.xuexiang.xui.widget.imageview.RadiusImageView photoTwo
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoOne = photoOne;
        this.photoTwo = photoTwo;
    }
}
