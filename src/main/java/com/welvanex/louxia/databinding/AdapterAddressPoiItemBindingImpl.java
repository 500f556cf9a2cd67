/*
 * Binds one place row: the root layout runs the item's selectCommand on click, a CheckBox follows
 * the item's selected ObservableBoolean, and two TextViews show the PoiItem's title and a joined
 * address. setItem marks flag 0x4, and sets on the PoiItem field and on selected mark 0x1 and 0x2
 * through onFieldChange. executeBindings snapshots and clears the flags under the lock, then
 * updates only the views whose masks hit. The click command is read only when the item itself
 * changes, since no listener is registered on it.
 */
package com.welvanex.louxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class AdapterAddressPoiItemBindingImpl extends AdapterAddressPoiItemBinding {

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
    public final android.widget.CheckBox mboundView3;

    public AdapterAddressPoiItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views are mapped: 0 is the root, 1 the title, 2 the address and 3 the
        // CheckBox. The base constructor receives the two TextViews by those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AdapterAddressPoiItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots: 0 for the PoiItem field and 1 for selected.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.addressView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // The flags start at 0x8, which hits masks 0xc, 0xd and 0xe. The first pass therefore
        // binds the click, the checkbox and both texts; with no item that gives a null command, an
        // unchecked box, a null title and an empty address.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags instead of OR-ing, since 0x8 already lies in every mask.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The row is pending whenever any flag bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8 is accepted; any other id returns false and nothing changes.
        if (8 == variableId) {
            setItem((com.welvanex.louxia.ui.address.items.ItemPoiItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.welvanex.louxia.ui.address.items.ItemPoiItem Item) {
        // Flag 0x4 is in masks 0xc, 0xd and 0xe, so a new item rebinds every view and moves both
        // listeners to its observables.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the updateRegistration slot: 0 for the PoiItem field and 1 for
        // selected. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onItemFieldChange((androidx.databinding.ObservableField<com.amap.api.services.core.PoiItem>) object, fieldId);
            case 1 :
                return onCheckedChange((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onItemFieldChange(androidx.databinding.ObservableField<com.amap.api.services.core.PoiItem> Item, int fieldId) {
        // Only the whole-value change, fieldId 0, marks flag 0x1; returning true asks for a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCheckedChange(androidx.databinding.ObservableBoolean Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0x2 is only in mask 0xe, so toggling selected updates the CheckBox
                    // alone.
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
            // Copying and clearing happen together under the lock, so a change made during the
            // pass lands in the next one.
            mDirtyFlags = 0;
        }
        java.lang.String localItemSnippet = null;
        java.lang.String localItemTitle = null;
        com.amap.api.services.core.PoiItem localItemItemPoiItem = null;
        java.lang.String localItemAdName = null;
        java.lang.String localItemProvinceName = null;
        java.lang.String localItemCityName = null;
        BindingCommand itemSelectCommand = null;
        androidx.databinding.ObservableBoolean to = null;
        androidx.databinding.ObservableField<com.amap.api.services.core.PoiItem> itemItem = null;
        com.welvanex.louxia.ui.address.items.ItemPoiItem item = mItem;
        boolean MboundView3MSelected = false;
        java.lang.String cont = null;

        // 0xf covers all four flags, and each inner block reads only what its own mask needs.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is item.item, item and invalidate all. The address joins province, city,
            // district and snippet with no separator. A null part is appended as empty text,
            // so with no PoiItem the address is empty.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read item.item
                        itemItem = item.poiItem;
                    }
                    // Slot 0 now listens to the current PoiItem field; a null item leaves the slot
                    // unregistered. A later set on the field arrives as localFieldId 0 with flag
                    // 0x1.
                    updateRegistration(0, itemItem);


                    if (itemItem != null) {
                        // read item.item.get()
                        localItemItemPoiItem = itemItem.get();
                    }


                    // Example: a PoiItem with province A, city B, a null district and snippet C
                    // gives the address ABC, and the title comes from the same PoiItem.
                    if (localItemItemPoiItem != null) {
                        // read item.item.get().getSnippet()
                        localItemSnippet = localItemItemPoiItem.getSnippet();
                        // read item.item.get().getTitle()
                        localItemTitle = localItemItemPoiItem.getTitle();
                        // read item.item.get().getAdName()
                        localItemAdName = localItemItemPoiItem.getAdName();
                        // read item.item.get().getCityName()
                        localItemCityName = localItemItemPoiItem.getCityName();
                        // read item.item.get().getProvinceName()
                        localItemProvinceName = localItemItemPoiItem.getProvinceName();
                    }
                    // full address: province, city, district and snippet
                    cont = (localItemProvinceName != null ? localItemProvinceName : "")
                            + (localItemCityName != null ? localItemCityName : "")
                            + (localItemAdName != null ? localItemAdName : "")
                            + (localItemSnippet != null ? localItemSnippet : "");
            }
            // 0xe is selected, item and invalidate all. With no item or no selected field, the box
            // is bound unchecked.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (item != null) {
                        // read item.selected
                        to = item.selected;
                    }
                    // Slot 1 follows selected, so a set on it arrives as localFieldId 1.
                    updateRegistration(1, to);


                    if (to != null) {
                        // read item.selected.get()
                        MboundView3MSelected = to.get();
                    }
            }
            // 0xc is item and invalidate all only. selectCommand has no listener, so replacing it
            // on the same item reaches the view only after setItem or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (item != null) {
                        // read item.selectCommand
                        itemSelectCommand = item.selectCommand;
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null item passes a null command to the click adapter.
            ViewAdapter.onClickCommand(this.mboundView0, itemSelectCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, MboundView3MSelected);
        }
        // Title and address share mask 0xd, so a new PoiItem updates both in the same pass.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, cont);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, localItemTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.item
        flag 1 (0x2L): item.selected
        flag 2 (0x4L): item
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
