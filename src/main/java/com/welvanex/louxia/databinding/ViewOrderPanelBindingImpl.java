/*
 * Binds the order submit panel to an OrderSubmitVM. submitText takes its background from
 * protocolColor and runs submitCommand on click, titleText shows totalPrice, noteText shows
 * totalPriceText, and amountText shows fullReductionName, hidden when that is empty. Four
 * observable fields are followed through listener slots 0 to 3, each callback setting one bit in
 * mDirtyFlags, while setVm sets 0x10 and invalidateAll sets 0x20. executeBindings snapshots and
 * clears the flags, re-reads and re-registers only the fields whose own bit, the vm bit or the
 * invalidate bit is set, and then pushes the values to the matching views.
 */
package com.welvanex.louxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvanex.louxia.R;

public class ViewOrderPanelBindingImpl extends ViewOrderPanelBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id textView4 goes to index 5 of the mapped array, which the constructor
        // passes on as bottomBar; no binding expression uses it.
        sViewsWithIds.put(R.id.textView4, 5);
    }
    // views
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView noteText;

    public ViewOrderPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots: indexes 0 to 4 hold the bound views and index 5 holds the
        // view listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewOrderPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                      View root, Object[] bindings) {
        // Four listener slots are used, one for each observable field that executeBindings reads.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.xuexiang.xui.widget.alpha.XUIAlphaTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.cardPanel.setTag(null);
        this.submitText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.noteText = (android.widget.TextView) bindings[2];
        this.noteText.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the only bit that sets up cardPanel's click handling, so that step
                // follows invalidateAll and not setVm.
                mDirtyFlags = 0x20L;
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
            setVm((com.welvanex.louxia.ui.order.model.OrderSubmitVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.welvanex.louxia.ui.order.model.OrderSubmitVM Vm) {
        this.vm = Vm;
        synchronized(this) {
            // 0x10 belongs to every mask from 0x30 to 0x3f, so replacing the model refreshes every
            // view except cardPanel.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls in executeBindings: 0 is protocolColor,
        // 1 is fullReductionName, 2 is totalPrice and 3 is totalPriceText.
        switch (localFieldId) {
            case 0 :
                return onCountChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onAmountChanged((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds vm.protocolColor, so flag 0x1 leads to the submitText background being set
     * again.
     */
    public final boolean onCountChanged(androidx.databinding.ObservableInt vmProtocolColor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1 holds vm.fullReductionName, so flag 0x2 drives both the visibility and the text of
     * amountText.
     */
    public final boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> vmFullReductionName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2 holds vm.totalPrice, so flag 0x4 leads to titleText being refreshed.
     */
    public final boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> vmTotalPrice, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3 holds vm.totalPriceText, so flag 0x8 leads to noteText being refreshed.
     */
    public final boolean onAmountChanged(androidx.databinding.ObservableField<java.lang.CharSequence> vmTotalPriceText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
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
        androidx.databinding.ObservableInt vmProtocolColor = null;
        androidx.databinding.ObservableField<java.lang.String> vmFullReductionName = null;
        java.lang.String vmFullReductionNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmTotalPrice = null;
        com.welvanex.louxia.ui.order.model.OrderSubmitVM vm = this.vm;
        int vmProtocolColorGet = 0;
        int vmFullReductionNameIsEmptyVmFullReductionNameViewGON = 0;
        java.lang.CharSequence vmTotalPriceTextGet = null;
        boolean vmFullReductionNameIsEmpty = false;
        androidx.databinding.ObservableField<java.lang.CharSequence> vmTotalPriceText = null;
        java.lang.String vmTotalPriceGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand vmSubmitCommand = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the protocolColor bit 0x1 together with the vm bit 0x10 and the invalidate
            // bit 0x20.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (vm != null) {
                        // read vm.protocolColor
                        vmProtocolColor = vm.protocolColor;
                    }
                    updateRegistration(0, vmProtocolColor);


                    // With a null model or field, vmProtocolColorGet stays 0, and that 0 is what
                    // setBackground receives.
                    if (vmProtocolColor != null) {
                        // read vm.protocolColor.get()
                        vmProtocolColorGet = vmProtocolColor.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (vm != null) {
                        // read vm.fullReductionName
                        vmFullReductionName = vm.fullReductionName;
                    }
                    updateRegistration(1, vmFullReductionName);


                    if (vmFullReductionName != null) {
                        // read vm.fullReductionName.get()
                        vmFullReductionNameGet = vmFullReductionName.get();
                    }


                    // read TextUtils.isEmpty(vm.fullReductionName.get())
                    vmFullReductionNameIsEmpty = android.text.TextUtils.isEmpty(vmFullReductionNameGet);
                if((dirtyFlags & 0x32L) != 0) {
                    if(vmFullReductionNameIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read TextUtils.isEmpty(vm.fullReductionName.get()) ? View.GONE : View.VISIBLE
                    vmFullReductionNameIsEmptyVmFullReductionNameViewGON = ((vmFullReductionNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (vm != null) {
                        // read vm.totalPrice
                        vmTotalPrice = vm.totalPrice;
                    }
                    updateRegistration(2, vmTotalPrice);


                    if (vmTotalPrice != null) {
                        // read vm.totalPrice.get()
                        vmTotalPriceGet = vmTotalPrice.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (vm != null) {
                        // read vm.totalPriceText
                        vmTotalPriceText = vm.totalPriceText;
                    }
                    updateRegistration(3, vmTotalPriceText);


                    if (vmTotalPriceText != null) {
                        // read vm.totalPriceText.get()
                        vmTotalPriceTextGet = vmTotalPriceText.get();
                    }
            }
            // 0x30 has only the vm bit and the invalidate bit, because submitCommand is a plain
            // field with no listener.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (vm != null) {
                        // read vm.submitCommand
                        vmSubmitCommand = vm.submitCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // A null command is passed here, together with true.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.cardPanel, null, true);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.welvanex.louxia.binding.ViewAdapter.setBackground(this.submitText, vmProtocolColorGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A null model leaves vmSubmitCommand null, and that null is passed to the click
            // binding.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.submitText, vmSubmitCommand, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, vmTotalPriceGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, vmTotalPriceTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Visibility and text both come from the same read of fullReductionName, so an empty
            // name hides the view and also clears its text.
            this.amountText.setVisibility(vmFullReductionNameIsEmptyVmFullReductionNameViewGON);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, vmFullReductionNameGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.protocolColor
        flag 1 (0x2L): vm.fullReductionName
        flag 2 (0x4L): vm.totalPrice
        flag 3 (0x8L): vm.totalPriceText
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
        flag 6 (0x40L): TextUtils.isEmpty(vm.fullReductionName.get()) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): TextUtils.isEmpty(vm.fullReductionName.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
