/*
 * Binds an order-details screen to an OrderDetailsVM. It caches the layout's views and an included
 * toolbar binding, watches six observables of the view model, and copies their current values into
 * text, visibility, click and list-adapter bindings. setOrderDetailsVM, invalidateAll and the
 * onChange handlers record changes as bits in mDirtyFlags, and each asks for a rebind.
 * executeBindings later takes and clears those bits under the lock, then reapplies only the view
 * groups whose masks overlap them. The included toolbar binding is invalidated, queried, given the
 * lifecycle owner and executed along with this one.
 */
package com.welvanex.louxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

/**
 * Bit layout of mDirtyFlags: 0x1 is pageState, 0x2 is deliveryAddressLabel, 0x4 is the order item
 * list, 0x8 is contactLabel, 0x10 is orderDetails, 0x20 is the field read from deliveryInfoTitle,
 * 0x40 is a new view model and 0x80 is a full invalidate. Every write mask in executeBindings
 * includes 0x40 and 0x80, so replacing the view model or invalidating reapplies every group.
 */
public class FragmentOrderDetailsBindingImpl extends FragmentOrderDetailsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One layout is included under the root view at index 0. It is layout_toolbar, which fills
        // slot 27 of the 28 slots that mapBindings fills, and the constructor casts that slot to
        // LayoutToolbarBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {27},
            new int[] {com.welvanex.louxia.R.layout.layout_toolbar});
        // Null because no extra views are mapped by id here, so only the 28 bound slots are
        // filled.
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x80.
     * Within this class every read or change of it happens inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    /**
     * Binding of the included toolbar, taken from slot 27. It receives the view model's
     * toolbarViewModel, and invalidation, pending checks, the lifecycle owner and execution are
     * all forwarded to it.
     */
    @Nullable
    public final com.welvanex.louxia.databinding.LayoutToolbarBinding toolbarLayout;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Shows appOrderDetails.orderTime and is rewritten whenever a bit in 0xd0 is dirty.
     */
    @NonNull
    public final android.widget.TextView mboundView10;
    /**
     * Shows appOrderDetails.paymentMode and belongs to the same 0xd0 group as the other
     * order-detail texts.
     */
    @NonNull
    public final android.widget.TextView mboundView11;
    /**
     * A click on this layout runs the view model's emptyCommand, which is rebound on 0xc0.
     */
    @NonNull
    public final com.xuexiang.xui.widget.layout.XUILinearLayout mboundView12;
    @NonNull
    public final android.widget.TextView mboundView13;
    /**
     * The order item list. Its layout manager is set only on a full invalidate (0x80), while its
     * adapter is reset whenever the list or the view model changes (0xc4).
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView14;
    /**
     * Packing-box row, shown only when packingboxPrice is non-null; mboundView16 shows the
     * formatted price.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView15;
    @NonNull
    public final android.widget.TextView mboundView16;
    /**
     * Delivery-fee row, hidden when deliveryFee is null; mboundView18 holds its formatted text.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView17;
    @NonNull
    public final android.widget.TextView mboundView18;
    /**
     * Total-price row, hidden when totalPrice is null; mboundView20 holds its formatted text.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView19;
    /**
     * Receives firstStatusViewCommand through replyCurrentView, and mboundView3 and mboundView4
     * get the second and third status commands the same way.
     */
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView20;
    /**
     * Remarks row, hidden when orderRemarks is null or empty (TextUtils.isEmpty). The price rows,
     * by contrast, hide only on null.
     */
    @NonNull
    public final com.xuexiang.xui.widget.layout.XUIRelativeLayout mboundView21;
    @NonNull
    public final android.widget.TextView mboundView22;
    /**
     * Cancel-remarks row, which follows the same null-or-empty rule as the remarks row, with its
     * text in mboundView24.
     */
    @NonNull
    public final com.xuexiang.xui.widget.layout.XUIRelativeLayout mboundView23;
    @NonNull
    public final android.widget.TextView mboundView24;
    /**
     * A click on this layout runs chatCommand.
     */
    @NonNull
    public final com.xuexiang.xui.widget.layout.XUIRelativeLayout mboundView25;
    /**
     * A click on this layout runs callUserCommand.
     */
    @NonNull
    public final com.xuexiang.xui.widget.layout.XUIRelativeLayout mboundView26;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    /**
     * Shows the text of the slot-5 field, which is read from the view model's deliveryInfoTitle.
     */
    @NonNull
    public final android.widget.TextView mboundView5;
    /**
     * Shows deliveryAddressLabel and is rewritten when bit 0x2, 0x40 or 0x80 is dirty.
     */
    @NonNull
    public final android.widget.TextView mboundView6;
    /**
     * Gets both the callDeliveryCommand click (group 0xc0) and the contactLabel text (group 0xc8).
     */
    @NonNull
    public final com.xuexiang.xui.widget.alpha.XUIAlphaTextView mboundView8;
    /**
     * Shows appOrderDetails.orderNo.
     */
    @NonNull
    public final android.widget.TextView mboundView9;

    /**
     * Inflation entry point. mapBindings walks the root and returns a 28-slot array of views plus
     * the included binding, and the other constructor unpacks that array.
     */
    public FragmentOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public FragmentOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local observable slots (0 to 5) are reserved, matching the updateRegistration ids
        // used in executeBindings. Slot 7 (a TextView) and slot 1 (a StatefulLayout) go to the
        // superclass, and the class then uses them as textView and statefulLayout.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[7]
            , (com.welvanex.louxia.base.view.StatefulLayout) bindings[1]
            );
        // Each bound view's tag is cleared as the view is stored in its field; the root instead
        // gets this binding as its tag in setRootTag below.
        this.textView.setTag(null);
        this.statefulLayout.setTag(null);
        this.toolbarLayout = (com.welvanex.louxia.databinding.LayoutToolbarBinding) bindings[27];
        // Registers the toolbar binding as a child of this binding.
        setContainedBinding(this.toolbarLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.xuexiang.xui.widget.layout.XUILinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.recyclerview.widget.RecyclerView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.RelativeLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.xuexiang.xui.widget.layout.XUIRelativeLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.xuexiang.xui.widget.layout.XUIRelativeLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (com.xuexiang.xui.widget.layout.XUIRelativeLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (com.xuexiang.xui.widget.layout.XUIRelativeLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.xuexiang.xui.widget.alpha.XUIAlphaTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root view with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Sets bit 0x80 and requests the first rebind, so every group, including the one-time
        // layout manager, is applied on the first pass.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x80 rather than ORing it in. Because every mask includes 0x80, the
     * full pass already covers any bits that were pending. The toolbar is invalidated too, so it
     * also rebinds in full.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or the toolbar binding still has pending
     * work. The flags are read under the same lock that guards writes to them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 8 and casts the object to OrderDetailsVM, so any other non-null
     * type throws ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setOrderDetailsVM((com.welvanex.louxia.ui.order.model.OrderDetailsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, marks bit 0x40, notifies property id 8 and requests a rebind. Because
     * 0x40 is in every mask, the next pass rereads all values and re-registers all six observables
     * against the new model. When the model is null, that pass drops the listeners and lets the
     * null defaults reach the views.
     */
    public void setOrderDetailsVM(@Nullable com.welvanex.louxia.ui.order.model.OrderDetailsVM OrderDetailsVM) {
        this.mViewModel = OrderDetailsVM;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Forwards the same owner to the toolbar binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot that updateRegistration was given: 0 is pageState, 1
     * deliveryAddressLabel, 2 the order items, 3 contactLabel, 4 orderDetails and 5 the
     * deliveryInfoTitle field. Returning true signals that a rebind is needed; unknown slots
     * return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderDetailsVMPageState((androidx.databinding.ObservableField<com.welvanex.louxia.data.entity.StatefulEntity>) object, fieldId);
            case 1 :
                return onChangeOrderDetailsVMDeliveryAddressLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeOrderDetailsVMOrderItems((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
            case 3 :
                return onChangeOrderDetailsVMContactLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeOrderDetailsVMOrderDetails((androidx.databinding.ObservableField<com.welvanex.louxia.data.entity.OrderDetailsEntity>) object, fieldId);
            case 5 :
                return onChangeOrderDetailsVMOrderInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1, and any other fieldId returns false without touching the
     * flags. The five handlers below follow the same rule with bits 0x2, 0x4, 0x8, 0x10 and 0x20.
     */
    public final boolean onChangeOrderDetailsVMPageState(androidx.databinding.ObservableField<com.welvanex.louxia.data.entity.StatefulEntity> OrderDetailsVMPageState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOrderDetailsVMDeliveryAddressLabel(androidx.databinding.ObservableField<java.lang.String> OrderDetailsVMDeliveryAddressLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A list change reported with fieldId 0 marks 0x4, which later reruns setAdapter with the
     * current list and item binding.
     */
    public final boolean onChangeOrderDetailsVMOrderItems(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> OrderDetailsVMOrderItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOrderDetailsVMContactLabel(androidx.databinding.ObservableField<java.lang.String> OrderDetailsVMContactLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reruns the whole order-details group, including all five row visibility decisions.
     */
    public final boolean onChangeOrderDetailsVMOrderDetails(androidx.databinding.ObservableField<com.welvanex.louxia.data.entity.OrderDetailsEntity> OrderDetailsVMOrderDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOrderDetailsVMOrderInfo(androidx.databinding.ObservableField<java.lang.String> OrderDetailsVMOrderInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases. It first reads every value the dirty groups need into
     * locals, then writes them to views, each write guarded by its group's mask. For example, if
     * only contactLabel changed, dirtyFlags is 0x8, which overlaps only 0xc8 among the write
     * masks. So only mboundView8's text is refreshed, and the commands, order details and list are
     * left alone.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change that arrives while views are
        // being written sets a fresh bit for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null, 0 or false. When the view model or a nested value is null these
        // defaults reach the views: texts become null, and null prices or empty remarks hide their
        // rows.
        java.lang.String orderDetailsVMOrderDetailsPaymentModeGetValue = null;
        java.lang.String orderDetailsVMOrderDetailsOrderTimeGetValue = null;
        int orderDetailsVMOrderDetailsPackingboxPriceEmptyVisibility = 0;
        java.lang.String orderDetailsVMOrderDetailsFullAddressGetValue = null;
        java.lang.String orderDetailsVMOrderDetailsPackingboxPriceGetValue = null;
        java.lang.String orderDetailsVMOrderDetailsOrderRemarksGetValue = null;
        com.welvanex.louxia.data.entity.OrderDetailsEntity orderDetailsVMOrderDetailsGetValue = null;
        int orderDetailsVMOrderDetailsTotalPriceEmptyVisibility = 0;
        int orderDetailsVMOrderDetailsOrderRemarksEmptyVisibility = 0;
        int orderDetailsVMOrderDetailsCancelRemarksEmptyVisibility = 0;
        int orderDetailsVMOrderDetailsDeliveryFeeEmptyVisibility = 0;
        java.lang.String orderDetailsVMOrderDetailsPackingboxPriceStringFormatPackingboxPriceGetValue = null;
        boolean orderDetailsVMOrderDetailsOrderRemarksEmpty = false;
        java.lang.String orderDetailsVMOrderInfoGetValue = null;
        java.lang.String orderDetailsVMDeliveryAddressLabelGetValue = null;
        java.lang.String orderDetailsVMContactLabelGetValue = null;
        androidx.databinding.ObservableField<com.welvanex.louxia.data.entity.StatefulEntity> orderDetailsVMPageState = null;
        com.welvanex.louxia.data.entity.StatefulEntity orderDetailsVMPageStateGetValue = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.MultiItemViewModel> orderDetailsVMOrderItemsItemBinding = null;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> orderDetailsVMOrderItems = null;
        androidx.databinding.ObservableField<java.lang.String> orderDetailsVMDeliveryAddressLabel = null;
        androidx.databinding.ObservableField<java.lang.String> orderDetailsVMContactLabel = null;
        androidx.databinding.ObservableField<java.lang.String> orderDetailsVMOrderInfo = null;
        java.lang.String orderDetailsVMOrderDetailsOrderNoGetValue = null;
        boolean orderDetailsVMOrderDetailsCancelRemarksEmpty = false;
        java.lang.String orderDetailsVMOrderDetailsTotalPriceGetValue = null;
        com.welvanex.louxia.ui.order.model.OrderDetailsVM orderDetailsVM = mViewModel;
        java.lang.String orderDetailsVMOrderDetailsCancelRemarksGetValue = null;
        boolean orderDetailsVMOrderDetailsTotalPriceEmpty = false;
        androidx.databinding.ObservableField<com.welvanex.louxia.data.entity.OrderDetailsEntity> orderDetailsVMOrderDetails = null;
        java.lang.String orderDetailsVMOrderDetailsDeliveryFeeStringFormatDeliveryFeeGetValue1 = null;
        com.welvanex.louxia.data.entity.OrderDetailsEntity.AppOrderDetailsBean orderDetailsVMOrderDetailsAppOrderDetails = null;
        java.lang.String orderDetailsVMOrderDetailsStoreNameGetValue = null;
        java.lang.String orderDetailsVMOrderDetailsTotalPriceStringFormatTotalPriceGetValue1 = null;
        java.lang.String orderDetailsVMOrderDetailsDeliveryFeeGetValue = null;
        boolean orderDetailsVMOrderDetailsPackingboxPriceEmpty = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand orderDetailsVMSecondStatusViewClickCommand = null;
        boolean orderDetailsVMOrderDetailsDeliveryFeeEmpty = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand orderDetailsVMEmptyCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand orderDetailsVMThirdStatusViewClickCommand = null;
        com.welvanex.louxia.ui.base.viewmodel.ToolbarViewModel orderDetailsVMToolbarViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand orderDetailsVMChatCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand orderDetailsVMCallDeliveryCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand orderDetailsVMCallUserCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand orderDetailsVMFirstStatusViewClickCommand = null;

        // 0xff covers all eight change bits, so no value is read when none of them is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // Commands and the toolbar view model are plain fields of the view model rather than
            // observables, so they are reread only when the model is replaced (0x40) or everything
            // is invalidated (0x80).
            if ((dirtyFlags & 0xc0L) != 0) {
                    if (orderDetailsVM != null) {
                        // read OrderDetailsVM.chatCommand
                        orderDetailsVMChatCommand = orderDetailsVM.chatCommand;
                        // read OrderDetailsVM.thirdStatusViewClick
                        orderDetailsVMThirdStatusViewClickCommand = orderDetailsVM.thirdStatusViewCommand;
                        // read OrderDetailsVM.toolbarViewModel
                        orderDetailsVMToolbarViewModel = orderDetailsVM.toolbarViewModel;
                        // read OrderDetailsVM.emptyCommand
                        orderDetailsVMEmptyCommand = orderDetailsVM.emptyCommand;
                        // read OrderDetailsVM.callUserCommand
                        orderDetailsVMCallUserCommand = orderDetailsVM.callUserCommand;
                        // read OrderDetailsVM.secondStatusViewClick
                        orderDetailsVMSecondStatusViewClickCommand = orderDetailsVM.secondStatusViewCommand;
                        // read OrderDetailsVM.firstStatusViewClick
                        orderDetailsVMFirstStatusViewClickCommand = orderDetailsVM.firstStatusViewCommand;
                        // read OrderDetailsVM.callDeliveryCommand
                        orderDetailsVMCallDeliveryCommand = orderDetailsVM.callDeliveryCommand;
                    }
            }


            if ((dirtyFlags & 0xc1L) != 0) {


                    if (orderDetailsVM != null) {
                        // read OrderDetailsVM.pageState
                        orderDetailsVMPageState = orderDetailsVM.pageState;
                    }
                    // Points slot 0's listener at the current pageState field, or drops it when
                    // the model or field is null. Later set() calls on that field then reach
                    // onFieldChange as slot 0.
                    updateRegistration(0, orderDetailsVMPageState);

                    if (orderDetailsVMPageState != null) {
                        // read OrderDetailsVM.pageState.get()
                        orderDetailsVMPageStateGetValue = orderDetailsVMPageState.get();
                    }
            }
            // itemBinding is a plain field and is reread together with the list. The list itself
            // is registered in slot 2, so changes to it set bit 0x4.
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (orderDetailsVM != null) {
                        // read OrderDetailsVM.itemBinding
                        orderDetailsVMOrderItemsItemBinding = orderDetailsVM.itemBinding;
                        // read OrderDetailsVM.orderItems
                        orderDetailsVMOrderItems = orderDetailsVM.items;
                    }
                    updateRegistration(2, orderDetailsVMOrderItems);
            }
            // Follows the same pattern as pageState: it registers slot 1 to the address label
            // field, then reads its current text.
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (orderDetailsVM != null) {
                        // read OrderDetailsVM.deliveryAddressLabel
                        orderDetailsVMDeliveryAddressLabel = orderDetailsVM.deliveryAddressLabel;
                    }
                    updateRegistration(1, orderDetailsVMDeliveryAddressLabel);

                    if (orderDetailsVMDeliveryAddressLabel != null) {
                        // read OrderDetailsVM.deliveryAddressLabel.get()
                        orderDetailsVMDeliveryAddressLabelGetValue = orderDetailsVMDeliveryAddressLabel.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (orderDetailsVM != null) {
                        // read OrderDetailsVM.contactLabel
                        orderDetailsVMContactLabel = orderDetailsVM.contactLabel;
                    }
                    updateRegistration(3, orderDetailsVMContactLabel);

                    if (orderDetailsVMContactLabel != null) {
                        // read OrderDetailsVM.contactLabel.get()
                        orderDetailsVMContactLabelGetValue = orderDetailsVMContactLabel.get();
                    }
            }
            // One ObservableField in slot 4 holds the order entity. The fields of appOrderDetails
            // are read directly rather than observed, so they refresh only when slot 4 fires, the
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (orderDetailsVM != null) {
                        // read OrderDetailsVM.orderDetails
                        orderDetailsVMOrderDetails = orderDetailsVM.orderDetails;
                    }
                    updateRegistration(4, orderDetailsVMOrderDetails);

                    if (orderDetailsVMOrderDetails != null) {
                        // read OrderDetailsVM.orderDetails.get()
                        orderDetailsVMOrderDetailsGetValue = orderDetailsVMOrderDetails.get();
                    }


                    if (orderDetailsVMOrderDetailsGetValue != null) {
                        // read OrderDetails.appOrderDetails
                        orderDetailsVMOrderDetailsAppOrderDetails = orderDetailsVMOrderDetailsGetValue.appOrderDetails;
                    }


                    // When the entity or appOrderDetails is null, every value stays null. Prices
                    // are then formatted with "￥%s": a deliveryFee of "5.00" gives "￥5.00", and
                    // null gives "￥null". A null price also sets its Empty flag, which yields
                    // visibility 8 and hides the row. Remarks use TextUtils.isEmpty, so both null
                    // and "" hide their rows.
                    if (orderDetailsVMOrderDetailsAppOrderDetails != null) {
                        // read OrderDetails.appOrderDetails.amiStoreName
                        orderDetailsVMOrderDetailsStoreNameGetValue = orderDetailsVMOrderDetailsAppOrderDetails.amiStoreName;
                        // read OrderDetails.appOrderDetails.deliveryFee
                        orderDetailsVMOrderDetailsDeliveryFeeGetValue = orderDetailsVMOrderDetailsAppOrderDetails.deliveryFee;
                        // read OrderDetails.appOrderDetails.orderNo
                        orderDetailsVMOrderDetailsOrderNoGetValue = orderDetailsVMOrderDetailsAppOrderDetails.orderNo;
                        // read OrderDetails.appOrderDetails.totalPrice
                        orderDetailsVMOrderDetailsTotalPriceGetValue = orderDetailsVMOrderDetailsAppOrderDetails.totalPrice;
                        // read OrderDetails.appOrderDetails.paymentMode
                        orderDetailsVMOrderDetailsPaymentModeGetValue = orderDetailsVMOrderDetailsAppOrderDetails.paymentMode;
                        // read OrderDetails.appOrderDetails.orderRemarks
                        orderDetailsVMOrderDetailsOrderRemarksGetValue = orderDetailsVMOrderDetailsAppOrderDetails.orderRemarks;
                        // read OrderDetails.appOrderDetails.fullAddress
                        orderDetailsVMOrderDetailsFullAddressGetValue = orderDetailsVMOrderDetailsAppOrderDetails.fullAddress;
                        // read OrderDetails.appOrderDetails.cancelRemarks
                        orderDetailsVMOrderDetailsCancelRemarksGetValue = orderDetailsVMOrderDetailsAppOrderDetails.cancelRemarks;
                        // read OrderDetails.appOrderDetails.packingboxPrice
                        orderDetailsVMOrderDetailsPackingboxPriceGetValue = orderDetailsVMOrderDetailsAppOrderDetails.packingboxPrice;
                        // read OrderDetails.appOrderDetails.orderTime
                        orderDetailsVMOrderDetailsOrderTimeGetValue = orderDetailsVMOrderDetailsAppOrderDetails.orderTime;
                    }

                // read String.format("￥%s", OrderDetails.appOrderDetails.deliveryFee)
                orderDetailsVMOrderDetailsDeliveryFeeStringFormatDeliveryFeeGetValue1 = java.lang.String.format("￥%s", orderDetailsVMOrderDetailsDeliveryFeeGetValue);
                // read OrderDetails.appOrderDetails.deliveryFee == null
                orderDetailsVMOrderDetailsDeliveryFeeEmpty = (orderDetailsVMOrderDetailsDeliveryFeeGetValue) == (null);
                // read String.format("￥%s", OrderDetails.appOrderDetails.totalPrice)
                orderDetailsVMOrderDetailsTotalPriceStringFormatTotalPriceGetValue1 = java.lang.String.format("￥%s", orderDetailsVMOrderDetailsTotalPriceGetValue);
                // read OrderDetails.appOrderDetails.totalPrice == null
                orderDetailsVMOrderDetailsTotalPriceEmpty = (orderDetailsVMOrderDetailsTotalPriceGetValue) == (null);
                // read TextUtils.isEmpty(OrderDetails.appOrderDetails.orderRemarks)
                orderDetailsVMOrderDetailsOrderRemarksEmpty = android.text.TextUtils.isEmpty(orderDetailsVMOrderDetailsOrderRemarksGetValue);
                // read TextUtils.isEmpty(OrderDetails.appOrderDetails.cancelRemarks)
                orderDetailsVMOrderDetailsCancelRemarksEmpty = android.text.TextUtils.isEmpty(orderDetailsVMOrderDetailsCancelRemarksGetValue);
                // read String.format("￥%s", OrderDetails.appOrderDetails.packingboxPrice)
                orderDetailsVMOrderDetailsPackingboxPriceStringFormatPackingboxPriceGetValue = java.lang.String.format("￥%s", orderDetailsVMOrderDetailsPackingboxPriceGetValue);
                // read OrderDetails.appOrderDetails.packingboxPrice == null
                orderDetailsVMOrderDetailsPackingboxPriceEmpty = (orderDetailsVMOrderDetailsPackingboxPriceGetValue) == (null);
            if((dirtyFlags & 0xd0L) != 0) {
                if(orderDetailsVMOrderDetailsDeliveryFeeEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xd0L) != 0) {
                if(orderDetailsVMOrderDetailsTotalPriceEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xd0L) != 0) {
                if(orderDetailsVMOrderDetailsOrderRemarksEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xd0L) != 0) {
                if(orderDetailsVMOrderDetailsCancelRemarksEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xd0L) != 0) {
                if(orderDetailsVMOrderDetailsPackingboxPriceEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // read OrderDetails.appOrderDetails.deliveryFee == null ? View.GONE : View.VISIBLE
                orderDetailsVMOrderDetailsDeliveryFeeEmptyVisibility = ((orderDetailsVMOrderDetailsDeliveryFeeEmpty) ? (8) : (0));
                // read OrderDetails.appOrderDetails.totalPrice == null ? View.GONE : View.VISIBLE
                orderDetailsVMOrderDetailsTotalPriceEmptyVisibility = ((orderDetailsVMOrderDetailsTotalPriceEmpty) ? (8) : (0));
                // read TextUtils.isEmpty(OrderDetails.appOrderDetails.orderRemarks) ? View.GONE : View.VISIBLE
                orderDetailsVMOrderDetailsOrderRemarksEmptyVisibility = ((orderDetailsVMOrderDetailsOrderRemarksEmpty) ? (8) : (0));
                // read TextUtils.isEmpty(OrderDetails.appOrderDetails.cancelRemarks) ? View.GONE : View.VISIBLE
                orderDetailsVMOrderDetailsCancelRemarksEmptyVisibility = ((orderDetailsVMOrderDetailsCancelRemarksEmpty) ? (8) : (0));
                // read OrderDetails.appOrderDetails.packingboxPrice == null ? View.GONE : View.VISIBLE
                orderDetailsVMOrderDetailsPackingboxPriceEmptyVisibility = ((orderDetailsVMOrderDetailsPackingboxPriceEmpty) ? (8) : (0));
            }
            // Mask 0xe0 covers the field's own bit 0x20 plus the model and invalidate bits. Its
            // text feeds mboundView5.
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (orderDetailsVM != null) {
                        // read OrderDetailsVM.orderInfo
                        orderDetailsVMOrderInfo = orderDetailsVM.deliveryInfoTitle;
                    }
                    updateRegistration(5, orderDetailsVMOrderInfo);

                    if (orderDetailsVMOrderInfo != null) {
                        // read OrderDetailsVM.orderInfo.get()
                        orderDetailsVMOrderInfoGetValue = orderDetailsVMOrderInfo.get();
                    }
            }
        }
        // Write phase for the order-details group. Each price row's visibility and text come from
        // the same null check, so a hidden row never shows a stale price from an earlier pass.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, orderDetailsVMOrderDetailsFullAddressGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, orderDetailsVMOrderDetailsOrderTimeGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, orderDetailsVMOrderDetailsPaymentModeGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, orderDetailsVMOrderDetailsStoreNameGetValue);
            this.mboundView15.setVisibility(orderDetailsVMOrderDetailsPackingboxPriceEmptyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, orderDetailsVMOrderDetailsPackingboxPriceStringFormatPackingboxPriceGetValue);
            this.mboundView17.setVisibility(orderDetailsVMOrderDetailsDeliveryFeeEmptyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, orderDetailsVMOrderDetailsDeliveryFeeStringFormatDeliveryFeeGetValue1);
            this.mboundView19.setVisibility(orderDetailsVMOrderDetailsTotalPriceEmptyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, orderDetailsVMOrderDetailsTotalPriceStringFormatTotalPriceGetValue1);
            this.mboundView21.setVisibility(orderDetailsVMOrderDetailsOrderRemarksEmptyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, orderDetailsVMOrderDetailsOrderRemarksGetValue);
            this.mboundView23.setVisibility(orderDetailsVMOrderDetailsCancelRemarksEmptyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, orderDetailsVMOrderDetailsCancelRemarksGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, orderDetailsVMOrderDetailsOrderNoGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Passes the current page state, which may be null, to setState for the
            // StatefulLayout; the third argument is null here.
            com.welvanex.louxia.binding.ViewAdapter.setState(this.statefulLayout, orderDetailsVMPageStateGetValue, null);
        }
        // The toolbar receives its view model here, and the executeBindingsOn call at the end
        // applies it. The three status commands go to mboundView2, 3 and 4 through
        // replyCurrentView, and the other four commands become click handlers.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.toolbarLayout.setViewModel(orderDetailsVMToolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, orderDetailsVMEmptyCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.mboundView2, orderDetailsVMFirstStatusViewClickCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView25, orderDetailsVMChatCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView26, orderDetailsVMCallUserCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.mboundView3, orderDetailsVMSecondStatusViewClickCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.mboundView4, orderDetailsVMThirdStatusViewClickCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, orderDetailsVMCallDeliveryCommand, false);
        }
        // Runs only when bit 0x80 is set, as on the constructor's invalidateAll, so the list gets
        // a linear layout manager then rather than on every model change.
        if ((dirtyFlags & 0x80L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView14, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Rebinds the adapter with the current item binding and list, both of which are null
            // when there is no model. The trailing nulls pass none of the optional arguments.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView14, orderDetailsVMOrderItemsItemBinding, orderDetailsVMOrderItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, orderDetailsVMOrderInfoGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, orderDetailsVMDeliveryAddressLabelGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // mboundView8 also carries the callDeliveryCommand click set in the 0xc0 group; this
            // call changes only its text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, orderDetailsVMContactLabelGetValue);
        }
        // Runs the toolbar binding's pending work last, after its view model was passed in above.
        executeBindingsOn(toolbarLayout);
    }
}
