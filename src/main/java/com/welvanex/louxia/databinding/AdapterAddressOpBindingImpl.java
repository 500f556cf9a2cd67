/*
 * Binds one title row: the root ConstraintLayout's background follows the item's backgroundColor
 * ObservableInt, and a TextView shows the item's title ObservableField<String>. setTitleItem
 * stores the item and marks flag 0x4. A set on either observable reaches onFieldChange and marks
 * that observable's own flag. executeBindings then takes and clears the flag word under the
 * instance lock and pushes only the values whose masks hit. Every read and write of mDirtyFlags
 * happens inside synchronized(this).
 */
package com.welvanex.louxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterAddressOpBindingImpl extends AdapterAddressOpBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public AdapterAddressOpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings looks up 2 tagged views, with no include or id tables. The array it returns
        // holds the root layout at index 0 and the text view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AdapterAddressOpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 here is the number of observable slots: the two indexes used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were needed only to find the views, so each one is cleared once the view is
        // cast and stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The field initializer set every bit, but this call narrows the flags to 0x8. That bit
        // still hits both masks, 0xd and 0xe, so the first pass binds the text and the background
        // even with no item, giving null text and colour 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing, because 0x8 is in every mask and the finer bits
                // would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the lone 0x8 left by invalidateAll; the
            // flags are cleared only at the start of executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is handled; any other id leaves the binding untouched and returns
        // false.
        if (8 == variableId) {
            setTitleItem((com.welvanex.louxia.ui.address.items.ItemTitleVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleItem(@Nullable com.welvanex.louxia.ui.address.items.ItemTitleVM TitleItem) {
        // The item is stored in mViewModel, which executeBindings reads as titleItem. Flag 0x4
        // lies in both masks, so swapping the item rebinds text and background and moves both
        // listeners to the new item's observables.
        this.mViewModel = TitleItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the title text and 1 for the
        // background colour. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onTextFieldChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onCountFieldChange((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onTextFieldChange(androidx.databinding.ObservableField<java.lang.String> TitleItemText, int fieldId) {
        // Only fieldId 0, the whole-value change an observable reports when it is set, marks flag
        // 0x1. Returning true asks the base class for a rebind; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCountFieldChange(androidx.databinding.ObservableInt TitleItemBackgroundColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0x2 is only in mask 0xe, so a colour change rebinds the background and
                    // leaves the text alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared in one locked step. A change that arrives during
            // the pass sets a new bit and is picked up by the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String localTitleItemText = null;
        androidx.databinding.ObservableField<java.lang.String> TitleItemText = null;
        com.welvanex.louxia.ui.address.items.ItemTitleVM titleItem = mViewModel;
        int localTitleItemBackgroundColor = 0;
        androidx.databinding.ObservableInt TitleItemBackgroundColor = null;

        // 0xf covers all four flags. Example: flags 0x1 after a text change hit 0xd (0x1|0x4|0x8)
        // but not 0xe (0x2|0x4|0x8), so only the TextView is set.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                if (titleItem != null) {
                    // read titleItem.text
                    TitleItemText = titleItem.title;
                }
                // This points slot 0's listener at the current title observable and drops any
                // earlier one. With a null item, null is passed and the slot is left with nothing
                // registered.
                updateRegistration(0, TitleItemText);


                if (TitleItemText != null) {
                    // read titleItem.text.get()
                    localTitleItemText = TitleItemText.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (titleItem != null) {
                        // read titleItem.backgroundColor
                        TitleItemBackgroundColor = titleItem.backgroundColor;
                    }
                    // Slot 1 follows backgroundColor in the same way, so its set calls arrive as
                    // localFieldId 1 with flag 0x2.
                    updateRegistration(1, TitleItemBackgroundColor);


                    if (TitleItemBackgroundColor != null) {
                        // read titleItem.backgroundColor.get()
                        localTitleItemBackgroundColor = TitleItemBackgroundColor.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // When the item or its colour observable is null, the default colour 0 is applied
            // here.
            com.welvanex.louxia.binding.ViewAdapter.setBackground(this.mboundView0, localTitleItemBackgroundColor);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, localTitleItemText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleItem.text
        flag 1 (0x2L): titleItem.backgroundColor
        flag 2 (0x4L): titleItem
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
