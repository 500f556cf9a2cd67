/*
 * Keeps the delivery panel in step with an OrderSubmitVM. A new view model, or a change in any of
 * its five watched fields, ORs a bit into mDirtyFlags and leads to a rebind. executeBindings then
 * snapshots and clears the bits, rereads only the fields whose masks they hit, re-registers
 * listeners on the current field objects and pushes the values to the texts, the hint's visibility
 * and the address row's click. Observation runs through slots 0 to 4 of updateRegistration, which
 * onFieldChange turns back into bits.
 */
package com.welvanex.louxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds an OrderSubmitVM to the delivery panel. Bits 0 to 4 of mDirtyFlags follow addressLine,
 * receiverName, receiverPhone, addressHintVisible and deliveryAging; 0x20 marks a new view model
 * and 0x40 a full invalidation. The address row's click reads addressCommand, which is not
 * observable, so it is read again only with a new view model or a full invalidation.
 */
public class LayoutPeiSongBindingImpl extends LayoutPeiSongBinding {

    /**
     * No included layouts and no views found by id alone; every bound view comes from its binding
     * tag.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Gets addressHintVisible as its visibility.
     */
    @NonNull
    public final android.widget.TextView mboundView2;
    /**
     * Shows receiverName.
     */
    @NonNull
    public final android.widget.TextView mboundView4;
    /**
     * Shows receiverPhone.
     */
    @NonNull
    public final android.widget.TextView mboundView5;

    public LayoutPeiSongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the address row and its texts, and the delivery time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 1, 3 and 6 go to the superclass as addressLayout, addressText and timeText; slots 0,
     * 2, 4 and 5 are kept here.
     */
    public LayoutPeiSongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observed fields, local ids 0 to 4 as dispatched in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Each layout tag is cleared once the view is taken, and setRootTag then keeps this
        // binding on the root.
        this.addressLayout.setTag(null);
        this.addressText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first pass run every block and register all five slots,
        // even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x40 lies in every mask executeBindings tests (0x60,
                // 0x61, 0x62, 0x64, 0x68, 0x70), so all reads and adapters run.
                mDirtyFlags = 0x40L;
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
        // 8 is the id of the viewModel variable
        if (8 == variableId) {
            setViewModel((com.welvanex.louxia.ui.order.model.OrderSubmitVM) variable);
        }
        else {
            // Only id 8 belongs to this layout; any other id returns false so the caller knows it
            // was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvanex.louxia.ui.order.model.OrderSubmitVM ViewModel) {
        // Listeners on the old model's fields stay until the next executeBindings re-registers
        // slots 0 to 4 with the new model's fields.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 lies in every mask, so a new model, or null, rereads all five fields and the
            // address command.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so each cast matches the field
        // type registered there; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddressLine((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelReceiverName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelReceiverPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAddressHintVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelDeliveryAging((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelAddressLine(androidx.databinding.ObservableField<java.lang.String> ViewModelAddressLine, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableField reports from set(); other
        // property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // True tells the base class to schedule a rebind for the bit just set.
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelReceiverName(androidx.databinding.ObservableField<java.lang.String> ViewModelReceiverName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelReceiverPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelReceiverPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAddressHintVisible(androidx.databinding.ObservableInt ViewModelAddressHintVisible, int fieldId) {
        // An ObservableInt reports set() with fieldId 0 as well.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDeliveryAging(androidx.databinding.ObservableField<java.lang.String> ViewModelDeliveryAging, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under one lock; a change that lands afterwards sets its bit again and
        // causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvanex.louxia.ui.order.model.OrderSubmitVM viewModel = this.viewModel;
        // Locals start null or 0; each is used only by the adapter under the same mask as its
        // read, so a skipped read is never applied.
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAddressCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddressLine = null;
        java.lang.String viewModelAddressLineGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReceiverName = null;
        java.lang.String viewModelReceiverNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReceiverPhone = null;
        java.lang.String viewModelReceiverPhoneGet = null;
        androidx.databinding.ObservableInt viewModelAddressHintVisible = null;
        // Stays 0 when the model or the field is missing, which setVisibility takes as VISIBLE, so
        // the hint then shows.
        int viewModelAddressHintVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeliveryAging = null;
        java.lang.String viewModelDeliveryAgingGet = null;

        // 0x7f is the union of all seven bits; when none is set, no field is read and no view is
        // touched.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Example: only receiverPhone changed gives flags 0x4, so just the 0x64 blocks run and
            // the other views keep what they show.
            if ((dirtyFlags & 0x60L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.addressCommand
                        viewModelAddressCommand = viewModel.addressCommand;
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.addressLine
                        viewModelAddressLine = viewModel.addressLine;
                    }
                    // Called even when the field is null, so slot 0 tracks the current model's
                    // field and a previous model's field loses its listener.
                    updateRegistration(0, viewModelAddressLine);
                    if (viewModelAddressLine != null) {
                        // read viewModel.addressLine.get()
                        viewModelAddressLineGet = viewModelAddressLine.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.receiverName
                        viewModelReceiverName = viewModel.receiverName;
                    }
                    updateRegistration(1, viewModelReceiverName);
                    if (viewModelReceiverName != null) {
                        // read viewModel.receiverName.get()
                        viewModelReceiverNameGet = viewModelReceiverName.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.receiverPhone
                        viewModelReceiverPhone = viewModel.receiverPhone;
                    }
                    updateRegistration(2, viewModelReceiverPhone);
                    if (viewModelReceiverPhone != null) {
                        // read viewModel.receiverPhone.get()
                        viewModelReceiverPhoneGet = viewModelReceiverPhone.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.addressHintVisible
                        viewModelAddressHintVisible = viewModel.addressHintVisible;
                    }
                    updateRegistration(3, viewModelAddressHintVisible);
                    if (viewModelAddressHintVisible != null) {
                        // read viewModel.addressHintVisible.get()
                        viewModelAddressHintVisibleGet = viewModelAddressHintVisible.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.deliveryAging
                        viewModelDeliveryAging = viewModel.deliveryAging;
                    }
                    updateRegistration(4, viewModelDeliveryAging);
                    if (viewModelDeliveryAging != null) {
                        // read viewModel.deliveryAging.get()
                        viewModelDeliveryAgingGet = viewModelDeliveryAging.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

            // A null command, as from a null model, is still passed to the adapter.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.addressLayout, viewModelAddressCommand, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, viewModelAddressLineGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelReceiverNameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelReceiverPhoneGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The raw int goes straight to setVisibility, so the field must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.mboundView2.setVisibility(viewModelAddressHintVisibleGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // With no model or an empty field, timeText gets null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelDeliveryAgingGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.addressLine
        flag 1 (0x2L): viewModel.receiverName
        flag 2 (0x4L): viewModel.receiverPhone
        flag 3 (0x8L): viewModel.addressHintVisible
        flag 4 (0x10L): viewModel.deliveryAging
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
