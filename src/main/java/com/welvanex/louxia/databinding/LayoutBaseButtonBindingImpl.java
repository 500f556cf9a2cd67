/*
 * Keeps one alpha text view's click command, text and background in step with three plain
 * variables. Each setter stores its value, ORs in its bit under the lock, notifies the property
 * and requests a rebind. executeBindings later takes and clears the bits and runs only the
 * adapters whose masks they hit, so several setters before one pass are applied together. Nothing
 * is observed, so only the setters and invalidateAll cause work.
 */
package com.welvanex.louxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvanex.louxia.R;

/**
 * The button is the root view itself. Dirty bits: 0x1 clickCommand, 0x2 text, 0x4 icon, 0x8 full
 * invalidation. A null icon falls back to the layout's own button background.
 */
public class LayoutBaseButtonBindingImpl extends LayoutBaseButtonBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final com.xuexiang.xui.widget.alpha.XUIAlphaTextView mboundView0;

    public LayoutBaseButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root, tagged "layout/layout_base_button_0".
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public LayoutBaseButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields: the three variables are plain values.
        super(bindingComponent, root, 0
            );
        // The root is slot 0 because the button is the whole layout; its layout tag is cleared
        // once read, and setRootTag then keeps this binding on the view.
        this.mboundView0 = (com.xuexiang.xui.widget.alpha.XUIAlphaTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts fully dirty, so the first pass applies all three adapters even while every
        // variable is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x8 lies in each mask of executeBindings (0x9, 0xa, 0xc), so
                // this bit alone makes every adapter run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout names its variables btnClick (2), buttonName (3) and background (1).
        if (2 == variableId) {
            setClickCommand((me.goldze.mvvmhabit.binding.command.BindingCommand) variable);
        }
        else if (3 == variableId) {
            setText((java.lang.CharSequence) variable);
        }
        else if (1 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else {
            // Ids other than 1, 2 and 3 are not this layout's, so false tells the caller the
            // variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickCommand(@Nullable me.goldze.mvvmhabit.binding.command.BindingCommand ClickCommand) {
        this.clickCommand = ClickCommand;
        synchronized(this) {
            // The bit is ORed under the lock so it cannot be lost to an executeBindings that is
            // clearing mDirtyFlags at the same time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.CharSequence Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.icon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can ask for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock; a setter that runs afterwards sets its bit
        // again, and its requestRebind leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand clickCommand = this.clickCommand;
        java.lang.CharSequence text = this.text;
        android.graphics.drawable.Drawable icon = this.icon;
        android.graphics.drawable.Drawable iconJavaLangObjectNullMboundView0AndroidDrawableBgButton = null;

        // Example: setIcon(null) gives flags 0x4, and 0x4 & 0xc is nonzero, so the layout's
        // bg_button drawable is loaded and set as the background.
        if ((dirtyFlags & 0xcL) != 0) {

                // background ?? @drawable/bg_button
                iconJavaLangObjectNullMboundView0AndroidDrawableBgButton = ((icon) != (null)) ? (icon) : (getDrawableFromResource(mboundView0, R.drawable.bg_button));
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, clickCommand, false);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, text);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, iconJavaLangObjectNullMboundView0AndroidDrawableBgButton);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnClick
        flag 1 (0x2L): buttonName
        flag 2 (0x4L): background
        flag 3 (0x8L): null
    flag mapping end*/
}
