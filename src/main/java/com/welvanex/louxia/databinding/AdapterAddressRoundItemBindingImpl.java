/*
 * Binds one row: the root layout runs the item's confirmCommand on click, and a TextView shows the
 * title of the item's PoiItem. setItem marks flag 0x2, and a set on the PoiItem field marks 0x1
 * through onFieldChange. executeBindings snapshots and clears these flags under the lock. With
 * only three flags, 0x4 stands for invalidate all, and the title mask 0x7 covers every flag.
 */
package com.welvanex.louxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class AdapterAddressRoundItemBindingImpl extends AdapterAddressRoundItemBinding {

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

    public AdapterAddressRoundItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views are mapped: 0 is the root layout and 1 the title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AdapterAddressRoundItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, index 0, for the PoiItem field.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x4, which is in both masks 0x6 and 0x7, so the first pass binds the
        // click and the title even with no item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags, since 0x4 is in every mask.
                mDirtyFlags = 0x4L;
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
        // Only id 8 is accepted; any other id returns false without any change.
        if (8 == variableId) {
            setItem((com.welvanex.louxia.ui.address.items.ItemAddressRoundVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.welvanex.louxia.ui.address.items.ItemAddressRoundVM Item) {
        this.mItem = Item;
        synchronized(this) {
            // Flag 0x2 sits in both masks, so a new item rebinds the click and the title and moves
            // the slot 0 listener to its field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onItemFieldChange((androidx.databinding.ObservableField<com.amap.api.services.core.PoiItem>) object, fieldId);
        }
        return false;
    }
    public final boolean onItemFieldChange(androidx.databinding.ObservableField<com.amap.api.services.core.PoiItem> Item, int fieldId) {
        // A whole-value change (fieldId 0) marks 0x1. That flag is only in mask 0x7, so a new
        // PoiItem updates the title but not the click.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Copying and clearing happen under the lock, so changes made during the pass go to
            // the next one.
            mDirtyFlags = 0;
        }
        java.lang.String localItemTitle = null;
        BindingCommand itemConfirmCommand = null;
        com.welvanex.louxia.ui.address.items.ItemAddressRoundVM item = mItem;
        com.amap.api.services.core.PoiItem localItemItemPoiItem = null;
        androidx.databinding.ObservableField<com.amap.api.services.core.PoiItem> itemItem = null;

        // Example: flags 0x1 after a PoiItem change miss 0x6 but hit 0x7, so only the title is
        // read and set.
        if ((dirtyFlags & 0x7L) != 0) {


            // 0x6 is item and invalidate all. confirmCommand has no listener, so only setItem or
            // invalidateAll refreshes the click.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (item != null) {
                        // read item.confirmCommand
                        itemConfirmCommand = item.confirmCommand;
                    }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                    if (item != null) {
                        // read item.item
                        itemItem = item.poiItem;
                    }
                    // This points slot 0 at the current field and drops the earlier one; a null
                    // item leaves the slot unregistered.
                    updateRegistration(0, itemItem);


                    if (itemItem != null) {
                        // read item.item.get()
                        localItemItemPoiItem = itemItem.get();
                    }


                    // Without a PoiItem the title stays null.
                    if (localItemItemPoiItem != null) {
                        // read item.item.get().getTitle()
                        localItemTitle = localItemItemPoiItem.getTitle();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null item passes a null command to the click adapter.
            ViewAdapter.onClickCommand(this.mboundView0, itemConfirmCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, localItemTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.item
        flag 1 (0x2L): item
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
