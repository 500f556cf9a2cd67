/*
 * Binds an OrderSubmitVM to a six-view layout. Four observable fields fill text views, a command
 * is attached to the rlSubmit container, and link movement is turned on for mboundView3.
 * setViewModel and the per-field change handlers only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, reads just the fields whose bits are
 * set, and writes only the views that depend on them. Listeners on the observables are registered
 * inside executeBindings, so onFieldChange can only fire after a binding pass has run.
 */
package com.welvanex.louxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutZiQuBindingImpl extends LayoutZiQuBinding {

    /**
     * Both are null, so mapBindings has no included layouts and no extra id-only views to collect.
     */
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
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.RelativeLayout rlSubmit;
    @NonNull
    public final android.widget.TextView tvTotalPrice;

    public LayoutZiQuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 6 entries. Slot 0 is the root, slots 1 and 2 go to the superclass
        // as titleText and contentText, and slots 3 to 5 are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutZiQuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots. Slots 0 to 3 are the ones passed to
        // updateRegistration and dispatched in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were only needed by mapBindings to find the views, so each captured view's tag
        // is reset to null.
        this.titleText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rlSubmit = (android.widget.RelativeLayout) bindings[4];
        this.rlSubmit.setTag(null);
        this.tvTotalPrice = (android.widget.TextView) bindings[5];
        this.tvTotalPrice.setTag(null);
        this.contentText.setTag(null);
        // setRootTag links this binding to the root view so the binding can be found from that
        // view later.
        setRootTag(root);
        // invalidateAll replaces the field's all-ones initial value with flag 5 alone. Every block
        // in executeBindings tests that flag, so the first pass reads and writes everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bits already pending are dropped, which is
                // harmless because 0x20 already triggers every read and every write.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, means executeBindings still has work to
            // do.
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
            // Ids other than 8 do not belong to this layout, and returning false tells the caller
            // the variable was not accepted.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvanex.louxia.ui.order.model.OrderSubmitVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 4 is part of the masks for the command and for all four observable reads, so a
            // new view model re-reads every field and moves each listener. Link movement is tied
            // to flag 5 only and is not reapplied.
            mDirtyFlags |= 0x10L;
        }
        // This notifies observers of the bindable viewModel property. requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is storeAddress, 1 is
        // protocolText, 2 is selectedPeriod and 3 is totalPrice. A true result marks the change as
        // needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLinkText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeViewModelTotalPriceInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTotalPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only fieldId 0, the whole-value change that ObservableField.set reports, sets the bit.
        // Any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds only the text of mboundView3.
     */
    public final boolean onChangeViewModelLinkText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelLinkText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds only the text of contentText.
     */
    public final boolean onChangeViewModelTotalPriceInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalPriceInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds only the text of tvTotalPrice.
     */
    public final boolean onChangeViewModelTotalPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null. With no view model, the text views receive null and rlSubmit
        // receives a null command.
        java.lang.String viewModelTitleGet = null;
        java.lang.CharSequence viewModelLinkTextGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSelectTimeCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTotalPriceGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelLinkText = null;
        com.welvanex.louxia.ui.order.model.OrderSubmitVM viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalPriceInfo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalPrice = null;
        java.lang.String viewModelTotalPriceInfoGet = null;

        // The mask 0x3f covers flags 0 to 5. For example, if only totalPrice changed, dirtyFlags
        // is 0x8: only the 0x38 block reads, and only tvTotalPrice is written.
        if ((dirtyFlags & 0x3fL) != 0) {

                if ((dirtyFlags & 0x30L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.selectTimeCommand
                            viewModelSelectTimeCommand = viewModel.selectTimeCommand;
                        }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.storeAddress;
                        }
                        // The registration runs even when viewModel is null, so slot 0's listener
                        // always follows whatever field was just read.
                        updateRegistration(0, viewModelTitle);
                        if (viewModelTitle != null) {
                            // read viewModel.title.get()
                            viewModelTitleGet = viewModelTitle.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.linkText
                            viewModelLinkText = viewModel.protocolText;
                        }
                        updateRegistration(1, viewModelLinkText);
                        if (viewModelLinkText != null) {
                            // read viewModel.linkText.get()
                            viewModelLinkTextGet = viewModelLinkText.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.totalPriceInfo
                            viewModelTotalPriceInfo = viewModel.selectedPeriod;
                        }
                        updateRegistration(2, viewModelTotalPriceInfo);
                        if (viewModelTotalPriceInfo != null) {
                            // read viewModel.totalPriceInfo.get()
                            viewModelTotalPriceInfoGet = viewModelTotalPriceInfo.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.totalPrice
                            viewModelTotalPrice = viewModel.totalPrice;
                        }
                        updateRegistration(3, viewModelTotalPrice);
                        if (viewModelTotalPrice != null) {
                            // read viewModel.totalPrice.get()
                            viewModelTotalPriceGet = viewModelTotalPrice.get();
                        }
                }
        }
        // The writes reuse the same masks as the reads, so a view is written only when the value
        // it shows was read in this pass.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelLinkTextGet);
        }
        // Link movement is applied only on full invalidation (flag 5), not on a view-model change.
        if ((dirtyFlags & 0x20L) != 0) {

            com.welvanex.louxia.binding.ViewAdapter.setLinkMovement(this.mboundView3, true);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The click command is rebound whenever flag 4 or flag 5 is set.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlSubmit, viewModelSelectTimeCommand, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPrice, viewModelTotalPriceGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, viewModelTotalPriceInfoGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.linkText
        flag 2 (0x4L): viewModel.totalPriceInfo
        flag 3 (0x8L): viewModel.totalPrice
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
