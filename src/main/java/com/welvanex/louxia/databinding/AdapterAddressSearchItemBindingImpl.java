/*
 * Binds one search result row: the root layout runs the item's clickCommand, and three TextViews
 * show the Tip's district and address, the distance text and the highlighted name. Each of the
 * three observables has its own slot and flag: 0x1 for tip, 0x2 for distance and 0x4 for the
 * highlighted name. setItem marks 0x8 and invalidateAll marks 0x10, and each view's mask joins its
 * own flag with those two. executeBindings snapshots and clears the flags under the lock,
 * re-registers the slots it reads and sets only the views whose masks hit.
 */
package com.welvanex.louxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class AdapterAddressSearchItemBindingImpl extends AdapterAddressSearchItemBinding {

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

    public AdapterAddressSearchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views are mapped: 0 is the root, 1 the highlight, 2 the address and 3 the
        // subtitle. They are handed to the base constructor in address, subtitle, highlight order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AdapterAddressSearchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observable slots: 0 for tip, 1 for distance and 2 for the highlighted
        // name.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.addressView.setTag(null);
        this.subtitleView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.highlightView.setTag(null);
        setRootTag(root);
        // 0x10 is in every mask, so the first pass binds all four views even with no item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags; 0x10 alone already reaches every mask.
                mDirtyFlags = 0x10L;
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
        // Only id 8 is accepted; any other id returns false and changes nothing.
        if (8 == variableId) {
            setItem((com.welvanex.louxia.ui.address.items.ItemSearchPoiItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.welvanex.louxia.ui.address.items.ItemSearchPoiItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Flag 0x8 lies in all four masks (0x19, 0x1a, 0x1c and 0x18), so a new item rebinds
            // every view and moves all three listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the updateRegistration slot; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onTipFieldChange((androidx.databinding.ObservableField<com.amap.api.services.help.Tip>) object, fieldId);
            case 1 :
                return onSubtitleFieldChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onHighlightFieldChange((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    public final boolean onTipFieldChange(androidx.databinding.ObservableField<com.amap.api.services.help.Tip> Item, int fieldId) {
        // Only fieldId 0, the whole-value change, marks a flag; returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSubtitleFieldChange(androidx.databinding.ObservableField<java.lang.String> Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is only in mask 0x1a, so a distance change sets the subtitle alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onHighlightFieldChange(androidx.databinding.ObservableField<android.text.SpannableString> Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 is only in mask 0x1c, so only the highlight TextView is set.
                    mDirtyFlags |= 0x4L;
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
            // Copying and clearing happen under the lock, so a change made during the pass waits
            // for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String itemTipDistrict = null;
        com.amap.api.services.help.Tip itemTipGetValue = null;
        java.lang.String itemDistanceValue = null;
        BindingCommand itemClickCommand = null;
        android.text.SpannableString itemHighlightedNameValue = null;
        java.lang.String itemTipAddress = null;
        androidx.databinding.ObservableField<android.text.SpannableString> itemHighlightedName = null;
        androidx.databinding.ObservableField<com.amap.api.services.help.Tip> itemTip = null;
        androidx.databinding.ObservableField<java.lang.String> itemDistance = null;
        com.welvanex.louxia.ui.address.items.ItemSearchPoiItem item = mItem;
        java.lang.String cont = null;

        // 0x1f covers all five flags. Example: flags 0x4 hit only 0x1c, so the pass reads the
        // highlighted name and skips the tip, the distance and the click.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (item != null) {
                        // read item.tip
                        itemTip = item.tip;
                    }
                    // Slot 0 follows the current tip field; a null item leaves the slot
                    // unregistered.
                    updateRegistration(0, itemTip);


                    if (itemTip != null) {
                        // read item.tip.get()
                        itemTipGetValue = itemTip.get();
                    }


                    // District and address come from the same Tip and are joined by format with no
                    // separator. Example: district X and address Y give XY.
                    if (itemTipGetValue != null) {
                        // read item.tip.get().getDistrict()
                        itemTipDistrict = itemTipGetValue.getDistrict();
                        // read item.tip.get().getAddress()
                        itemTipAddress = itemTipGetValue.getAddress();
                    }
                    // read String.format("%s%s", item.tip.get().getDistrict(), item.tip.get().getAddress())
                    cont = java.lang.String.format("%s%s", itemTipDistrict, itemTipAddress);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (item != null) {
                        // read item.distance
                        itemDistance = item.distance;
                    }
                    // Slot 1 follows distance, so its set calls arrive as localFieldId 1.
                    updateRegistration(1, itemDistance);


                    if (itemDistance != null) {
                        // read item.distance.get()
                        itemDistanceValue = itemDistance.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (item != null) {
                        // read item.highlightedName
                        itemHighlightedName = item.highlightedName;
                    }
                    // Slot 2 follows highlightedName, and its SpannableString value goes to
                    // setText as a CharSequence.
                    updateRegistration(2, itemHighlightedName);


                    if (itemHighlightedName != null) {
                        // read item.highlightedName.get()
                        itemHighlightedNameValue = itemHighlightedName.get();
                    }
            }
            // 0x18 is item and invalidate all. clickCommand has no listener, so it is refreshed
            // only by setItem or invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (item != null) {
                        // read item.clickCommand
                        itemClickCommand = item.clickCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, cont);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, itemDistanceValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null item passes a null command to the click adapter.
            ViewAdapter.onClickCommand(this.mboundView0, itemClickCommand, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.highlightView, itemHighlightedNameValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.tip
        flag 1 (0x2L): item.distance
        flag 2 (0x4L): item.highlightedName
        flag 3 (0x8L): item
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
