/*
 * Binds the cart popup to an OrderDishesVM. dishList gets its layout manager, adapter and item
 * binding from the model, summaryText shows packingFeeSpan, and actionText runs clearCartCommand
 * when clicked. setVm and two observable callbacks set bits in mDirtyFlags, and executeBindings
 * tests those bits against masks so that each view is touched only when a value it depends on has
 * changed. Listener slot 0 follows vm.items and slot 1 follows vm.packingFeeSpan.
 */
package com.welvanex.louxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewCartPopBindingImpl extends ViewCartPopBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.TextView summaryText;
    @NonNull
    public final com.xuexiang.xui.widget.alpha.XUIAlphaTextView actionText;

    public ViewCartPopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views: index 0 is rootPanel, 1 is summaryText, 2 is actionText
        // and 3 is dishList.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewCartPopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                   View root, Object[] bindings) {
        // Two listener slots are used, one for the item list and one for the packing-fee text.
        super(bindingComponent, root, 2
            , (com.xuexiang.xui.widget.layout.XUILinearLayout) bindings[0]
            , (com.welvanex.louxia.base.view.MaxHeightRecyclerView) bindings[3]
            );
        this.rootPanel.setTag(null);
        this.dishList.setTag(null);
        this.summaryText = (android.widget.TextView) bindings[1];
        this.summaryText.setTag(null);
        this.actionText = (com.xuexiang.xui.widget.alpha.XUIAlphaTextView) bindings[2];
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that sets the layout manager, so that step runs only after
                // invalidateAll, including the call at the end of the constructor.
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
        if (8 == variableId) {
            setVm((com.welvanex.louxia.ui.common.model.OrderDishesVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.welvanex.louxia.ui.common.model.OrderDishesVM Vm) {
        this.vm = Vm;
        synchronized(this) {
            // 0x4 belongs to every mask in executeBindings (0xd, 0xc and 0xe), so a new model
            // re-reads all of its values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDishListChanged((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
            case 1 :
                return onSummaryChanged((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    public final boolean onDishListChanged(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> vmItems, int fieldId) {
        switch (fieldId) {
            // Sets flag 0 so that the next pass hands the list to the adapter again; any other
            // fieldId is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onSummaryChanged(androidx.databinding.ObservableField<java.lang.CharSequence> vmPackingFeeSpan, int fieldId) {
        switch (fieldId) {
            // Sets flag 1 so that the next pass re-reads the span text.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand vmRecyclerViewCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding vmItemBinding = null;
        androidx.databinding.ObservableList vmItems = null;
        com.welvanex.louxia.ui.common.model.OrderDishesVM vm = this.vm;
        me.goldze.mvvmhabit.binding.command.BindingCommand vmClearCartCommand = null;
        java.lang.CharSequence vmPackingFeeSpanGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> vmPackingFeeSpan = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the items bit 0x1, the vm bit and the invalidate bit; for example, a change
            // to the list's contents sets only 0x1, which passes this mask but fails 0xc and 0xe,
            // so only the adapter is updated.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (vm != null) {
                        // read vm.items
                        vmItems = vm.items;
                        // read vm.itemBinding
                        vmItemBinding = vm.itemBinding;
                    }
                    updateRegistration(0, vmItems);
            }
            // The two commands are plain fields with no listener, so they are read only when the
            // model is replaced or everything is invalidated; a command swapped inside the same
            // model is not noticed.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (vm != null) {
                        // read vm.recyclerViewCommand
                        vmRecyclerViewCommand = vm.recyclerViewCommand;
                        // read vm.clearCartCommand
                        vmClearCartCommand = vm.clearCartCommand;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (vm != null) {
                        // read vm.packingFeeSpan
                        vmPackingFeeSpan = vm.packingFeeSpan;
                    }
                    // Moves slot 1 to the current span field, or clears it when the model is null.
                    updateRegistration(1, vmPackingFeeSpan);


                    if (vmPackingFeeSpan != null) {
                        // read vm.packingFeeSpan.get()
                        vmPackingFeeSpanGet = vmPackingFeeSpan.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.dishList, vmRecyclerViewCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.actionText, vmClearCartCommand, false);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.dishList, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null model, both the item binding and the list passed here are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.dishList, vmItemBinding, vmItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // 0xe is the span bit 0x2, the vm bit and the invalidate bit; a null field or model
            // gives the view null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, vmPackingFeeSpanGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.items
        flag 1 (0x2L): vm.packingFeeSpan
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
