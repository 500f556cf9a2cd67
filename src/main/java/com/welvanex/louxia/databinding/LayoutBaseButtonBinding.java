/*
 * Abstract binding for a reusable button layout with three bindable inputs: click command, text
 * and icon. Including layouts set these through the abstract setters, as the suggestion screen
 * does with its submit command and fixed label.
 */
package com.welvanex.louxia.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public abstract class LayoutBaseButtonBinding extends ViewDataBinding {
    @Bindable
    public BindingCommand clickCommand;
    @Bindable
    public CharSequence text;
    @Bindable
    public Drawable icon;

    public LayoutBaseButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setClickCommand(@Nullable BindingCommand clickCommand);
    public abstract void setText(@Nullable CharSequence text);
    /**
     * All three setters take null, so a host can leave any input unset.
     */
    public abstract void setIcon(@Nullable Drawable icon);
}
