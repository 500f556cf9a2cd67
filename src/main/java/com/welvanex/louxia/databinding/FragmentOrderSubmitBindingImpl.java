/*
 * Connects the order-submit views to an OrderSubmitVM, both at once and one field at a time.
 * Setting the view model, or a change in one of twelve observable fields, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later reads only the fields whose bits are
 * set and pushes their values into the views and into five included child bindings. Two inverse
 * listeners carry edits back the other way: the remarks EditText into vm.remarks and the CheckBox
 * into vm.hideFlag. Every read and write of the flags happens inside synchronized(this), so a
 * change that arrives during a pass is kept for the next one.
 */
package com.welvanex.louxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class FragmentOrderSubmitBindingImpl extends FragmentOrderSubmitBinding  {

    /**
     * Describes the 18 slots mapBindings fills. The root view in slot 0 includes view_order_panel
     * into slot 15. The view in slot 3 includes layout_pei_song and layout_zi_qu into slots 13 and
     * 14. The view in slot 4 includes layout_base_button twice, into slots 11 and 12, which is why
     * two fields share one binding type.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"view_order_panel"},
            new int[] {15},
            new int[] {com.welvanex.louxia.R.layout.view_order_panel});
        sIncludes.setIncludes(3, 
            new String[] {"layout_pei_song", "layout_zi_qu"},
            new int[] {13, 14},
            new int[] {com.welvanex.louxia.R.layout.layout_pei_song,
                com.welvanex.louxia.R.layout.layout_zi_qu});
        sIncludes.setIncludes(4, 
            new String[] {"layout_base_button", "layout_base_button"},
            new int[] {11, 12},
            new int[] {com.welvanex.louxia.R.layout.layout_base_button,
                com.welvanex.louxia.R.layout.layout_base_button});
        // Views without binding expressions are found by id instead: collapse_layout goes into
        // slot 16 and textView3 into slot 17, and both are handed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welvanex.louxia.R.id.collapse_layout, 16);
        sViewsWithIds.put(com.welvanex.louxia.R.id.textView3, 17);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @Nullable
    public final com.welvanex.louxia.databinding.ViewOrderPanelBinding viewOrderPanel;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.EditText editText;
    @NonNull
    public final com.xuexiang.xui.widget.layout.XUILinearLayout xuiLinearLayout;
    @Nullable
    public final com.welvanex.louxia.databinding.LayoutPeiSongBinding layoutPeiSong;
    @Nullable
    public final com.welvanex.louxia.databinding.LayoutZiQuBinding layoutZiQu;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @Nullable
    public final com.welvanex.louxia.databinding.LayoutBaseButtonBinding layoutBaseButton;
    /**
     * Second instance of the same included button layout, taken from slot 12. It gets
     * vmSelectPickupCommand plus the pickup icon and text, while layoutBaseButton gets the
     * delivery command, icon and text.
     */
    @Nullable
    public final com.welvanex.louxia.databinding.LayoutBaseButtonBinding layoutBaseButtonSecond;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout;
    @NonNull
    public final android.widget.TextView firstTextView;
    @NonNull
    public final android.widget.TextView secondTextView;
    @NonNull
    public final android.widget.CheckBox checkBox;
    // Inverse Binding Event Handlers
    public InverseBindingListener inputTextListener = new InverseBindingListener() {
        // Runs when the EditText's text changes, through the text watcher attached in the 0x2000
        // setup block of executeBindings. It copies the current text into vm.remarks, and it does
        // nothing while there is no view model or no remarks field.
        @Override
        public void onChange() {
            // Inverse of vm.remarks.get()
            java.lang.String editTextJavaLangStringGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            com.welvanex.louxia.ui.order.model.OrderSubmitVM vm = mViewModel;
            if ((vm) != (null)) {
                androidx.databinding.ObservableField<java.lang.String> vmRemarks = vm.remarks;
                if ((vmRemarks) != (null)) {
                    // set() notifies the callback registered under local id 1, which marks bit 0x2
                    // and schedules a pass that writes the same text back.
                    // TextViewBindingAdapter.setText leaves the view alone when the text is
                    // unchanged, so the round trip stops there.
                    vmRemarks.set(editTextJavaLangStringGetTextString);
                }
            }
        }
    };
    /**
     * Same pattern for the CheckBox. The listener is attached in the 0x2000 setup block and copies
     * isChecked() into vm.hideFlag, which in turn marks bit 0x20.
     */
    public InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.hideFlag.get()
            boolean checkedBoolean = checkBox.isChecked();
            com.welvanex.louxia.ui.order.model.OrderSubmitVM vm = mViewModel;
            if ((vm) != (null)) {
                androidx.databinding.ObservableBoolean vmHideFlag = vm.hideFlag;
                if ((vmHideFlag) != (null)) {
                    vmHideFlag.set(checkedBoolean);
                }
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2000.
     * Bits 0x1 through 0x800 match local field ids 0 to 11, 0x1000 marks a new view model and
     * 0x2000 a full refresh.
     */
    public long mDirtyFlags = -1L;

    /**
     * Inflation entry point. mapBindings walks root and fills an 18-slot array guided by sIncludes
     * and sViewsWithIds, and the three-argument constructor then splits that array into fields.
     */
    public FragmentOrderSubmitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragmentOrderSubmitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observables this binding can watch, matching local ids 0 to 11 in
        // onFieldChange. The views in slots 2, 16, 8 and 17 go to the superclass constructor;
        // toolbarImage and recyclerView used below are inherited fields.
        super(bindingComponent, root, 12
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[17]
            );
        // Each plain view has its tag cleared once it is cast out of the array. Each included
        // binding is instead registered with setContainedBinding, so a rebind it requests goes
        // through this binding.
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.editText = (android.widget.EditText) bindings[10];
        this.editText.setTag(null);
        this.firstTextView = (android.widget.TextView) bindings[6];
        this.firstTextView.setTag(null);
        this.layoutBaseButton = (com.welvanex.louxia.databinding.LayoutBaseButtonBinding) bindings[11];
        setContainedBinding(this.layoutBaseButton);
        this.layoutBaseButtonSecond = (com.welvanex.louxia.databinding.LayoutBaseButtonBinding) bindings[12];
        setContainedBinding(this.layoutBaseButtonSecond);
        this.layoutPeiSong = (com.welvanex.louxia.databinding.LayoutPeiSongBinding) bindings[13];
        setContainedBinding(this.layoutPeiSong);
        this.layoutZiQu = (com.welvanex.louxia.databinding.LayoutZiQuBinding) bindings[14];
        setContainedBinding(this.layoutZiQu);
        this.linearLayout = (android.widget.LinearLayout) bindings[4];
        this.linearLayout.setTag(null);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[5];
        this.relativeLayout.setTag(null);
        this.secondTextView = (android.widget.TextView) bindings[7];
        this.secondTextView.setTag(null);
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[1];
        this.toolbar.setTag(null);
        this.toolbarImage.setTag(null);
        this.viewOrderPanel = (com.welvanex.louxia.databinding.ViewOrderPanelBinding) bindings[15];
        setContainedBinding(this.viewOrderPanel);
        this.xuiLinearLayout = (com.xuexiang.xui.widget.layout.XUILinearLayout) bindings[3];
        this.xuiLinearLayout.setTag(null);
        this.checkBox = (android.widget.CheckBox) bindings[9];
        this.checkBox.setTag(null);
        this.recyclerView.setTag(null);
        // setRootTag links root to this binding. invalidateAll then schedules the first full pass,
        // which is also the pass that attaches the listeners and the layout manager.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x2000 rather than OR-ing it in. Every read group in executeBindings tests a
        // mask containing 0x2000, so this one bit refreshes all values and also runs the setup
        // block. The children are invalidated too, so their views refresh in the same pass.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        layoutBaseButton.invalidateAll();
        layoutBaseButtonSecond.invalidateAll();
        layoutPeiSong.invalidateAll();
        layoutZiQu.invalidateAll();
        viewOrderPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock first, then asks each included binding in
        // turn, returning true at the first one with work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutBaseButton.hasPendingBindings()) {
            return true;
        }
        if (layoutBaseButtonSecond.hasPendingBindings()) {
            return true;
        }
        if (layoutPeiSong.hasPendingBindings()) {
            return true;
        }
        if (layoutZiQu.hasPendingBindings()) {
            return true;
        }
        if (viewOrderPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted and routed to setVm. Any other id changes nothing and
        // returns false, so the caller can tell the variable does not belong to this layout.
        if (8 == variableId) {
            setVm((com.welvanex.louxia.ui.order.model.OrderSubmitVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 0x1000, which every read mask includes, so the next pass
     * re-reads all twelve observables from the new model and re-registers on them. A null model
     * leaves every value at its default. Example: after setVm(null) the three visibility values
     * stay 0, which is View.VISIBLE, so layoutPeiSong, layoutZiQu and linearLayout are all shown.
     */
    public void setVm(@Nullable com.welvanex.louxia.ui.order.model.OrderSubmitVM Vm) {
        this.mViewModel = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Announces the change to listeners on this binding's own properties before the rebind is
        // scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down to every included binding, so all of them observe with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutBaseButton.setLifecycleOwner(lifecycleOwner);
        layoutBaseButtonSecond.setLifecycleOwner(lifecycleOwner);
        layoutPeiSong.setLifecycleOwner(lifecycleOwner);
        layoutZiQu.setLifecycleOwner(lifecycleOwner);
        viewOrderPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observable registered under a local id changes. The id picks the handler
        // and so the dirty bit; false means nothing was marked. Example: vm.payMethod.set(x)
        // arrives as id 4 with fieldId 0 and sets 0x10, so the next pass updates only
        // firstTextView.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPickupBackground((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeVmRemarks((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmSelfFetchingVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVmPickupText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeVmPayMethod((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmHideFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmItems((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
            case 7 :
                return onChangeVmDeliveryText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 8 :
                return onChangeVmPickupTimeVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeVmStoreName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmDeliveryAddressVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeVmDeliveryBackground((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object notification that set() on ObservableField and the observable
     * primitives sends. Any other property id is ignored and returns false. This handler marks bit
     * 0x1, which feeds layoutBaseButtonSecond's icon.
     */
    public final boolean onChangeVmPickupBackground(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> VmPickupBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2, which refreshes the EditText; it also fires after the inverse listener writes to
     * remarks.
     */
    public final boolean onChangeVmRemarks(androidx.databinding.ObservableField<java.lang.String> VmRemarks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4, which drives linearLayout's visibility.
     */
    public final boolean onChangeVmSelfFetchingVisible(androidx.databinding.ObservableInt VmSelfFetchingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8, read into layoutBaseButtonSecond's text.
     */
    public final boolean onChangeVmPickupText(androidx.databinding.ObservableField<java.lang.CharSequence> VmPickupText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10, pushed into firstTextView.
     */
    public final boolean onChangeVmPayMethod(androidx.databinding.ObservableField<java.lang.String> VmPayMethod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20, which sets checkBox's checked state.
     */
    public final boolean onChangeVmHideFlag(androidx.databinding.ObservableBoolean VmHideFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40, which re-reads items and itemBinding and hands both to the RecyclerView adapter.
     */
    public final boolean onChangeVmItems(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> VmItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80, the text of layoutBaseButton.
     */
    public final boolean onChangeVmDeliveryText(androidx.databinding.ObservableField<java.lang.CharSequence> VmDeliveryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100, the visibility of layoutZiQu's root.
     */
    public final boolean onChangeVmPickupTimeVisible(androidx.databinding.ObservableInt VmPickupTimeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200, pushed into secondTextView.
     */
    public final boolean onChangeVmStoreName(androidx.databinding.ObservableField<java.lang.String> VmStoreName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400, the visibility of layoutPeiSong's root.
     */
    public final boolean onChangeVmDeliveryAddressVisible(androidx.databinding.ObservableInt VmDeliveryAddressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800, the icon of layoutBaseButton.
     */
    public final boolean onChangeVmDeliveryBackground(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> VmDeliveryBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads from the model only the observables whose bit, or 0x1000
     * or 0x2000, is set, and re-registers each one under its local id. Then it writes those values
     * to the views under the same masks. Last, it lets each included binding run its own pending
     * work.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change landing during this pass sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null, 0 or false, and those defaults are what a view receives when vm
        // or its observable is null. Each write below is guarded by the same mask as its read, so
        // a group that was not read is never written.
        java.lang.String vmStoreNameGet = null;
        com.welvanex.louxia.ui.order.model.OrderSubmitVM vm = mViewModel;
        androidx.databinding.ObservableField<java.lang.CharSequence> vmDeliveryText = null;
        int vmPickupTimeVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.CharSequence> vmPickupText = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand vmSubmitCommand = null;
        java.lang.String vmRemarksGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> vmPickupBackground = null;
        int vmSelfFetchingVisibleGet = 0;
        androidx.databinding.ObservableInt vmDeliveryAddressVisible = null;
        int vmDeliveryAddressVisibleGet = 0;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> vmDeliveryBackground = null;
        androidx.databinding.ObservableField<java.lang.String> vmStoreName = null;
        boolean vmHideFlagGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand vmSelectDeliveryCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand vmSelectPickupCommand = null;
        androidx.databinding.ObservableField<java.lang.String> vmPayMethod = null;
        java.lang.String vmPayMethodGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand vmPayModelCommand = null;
        androidx.databinding.ObservableInt vmPickupTimeVisible = null;
        android.graphics.drawable.Drawable vmPickupBackgroundGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.MultiItemViewModel> vmItemBinding = null;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> vmItems = null;
        androidx.databinding.ObservableField<java.lang.String> vmRemarks = null;
        java.lang.CharSequence vmDeliveryTextGet = null;
        android.graphics.drawable.Drawable vmDeliveryBackgroundGet = null;
        androidx.databinding.ObservableInt vmSelfFetchingVisible = null;
        androidx.databinding.ObservableBoolean vmHideFlag = null;
        java.lang.CharSequence vmPickupTextGet = null;

        // 0x3fff covers all fourteen bits, so this test fails only when nothing is dirty.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Commands are plain fields, not observables, so they are re-read only when the model
            // is replaced or everything is invalidated.
            if ((dirtyFlags & 0x3000L) != 0) {
                    if (vm != null) {
                        // read vm.submit
                        vmSubmitCommand = vm.submitCommand;
                        // read vm.selectDelivery
                        vmSelectDeliveryCommand = vm.selectDeliveryCommand;
                        // read vm.selectPickup
                        vmSelectPickupCommand = vm.selectPickupCommand;
                        // read vm.payModel
                        vmPayModelCommand = vm.payModelCommand;
                    }
            }
            // Pattern for each observable: its mask is its own bit plus 0x3000. The field is read
            // from vm and registered under its local id, so later set() calls reach onFieldChange;
            // a null field drops any earlier registration. Then its current value is read.
            // Example: with dirtyFlags 0x1, only this group and the matching icon write run.
            if ((dirtyFlags & 0x3001L) != 0) {
                    if (vm != null) {
                        // read vm.pickupBackground
                        vmPickupBackground = vm.pickupBackground;
                    }
                    updateRegistration(0, vmPickupBackground);


                    if (vmPickupBackground != null) {
                        // read vm.pickupBackground.get()
                        vmPickupBackgroundGet = vmPickupBackground.get();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                    if (vm != null) {
                        // read vm.remarks
                        vmRemarks = vm.remarks;
                    }
                    updateRegistration(1, vmRemarks);


                    if (vmRemarks != null) {
                        // read vm.remarks.get()
                        vmRemarksGet = vmRemarks.get();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                    if (vm != null) {
                        // read vm.selfFetchingVisible
                        vmSelfFetchingVisible = vm.selfFetchingVisible;
                    }
                    updateRegistration(2, vmSelfFetchingVisible);


                    if (vmSelfFetchingVisible != null) {
                        // read vm.selfFetchingVisible.get()
                        vmSelfFetchingVisibleGet = vmSelfFetchingVisible.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                    if (vm != null) {
                        // read vm.pickupText
                        vmPickupText = vm.pickupText;
                    }
                    updateRegistration(3, vmPickupText);


                    if (vmPickupText != null) {
                        // read vm.pickupText.get()
                        vmPickupTextGet = vmPickupText.get();
                    }
            }
            // The list is registered but its contents are not read here; the list object itself is
            // handed to the adapter below.
            if ((dirtyFlags & 0x3040L) != 0) {
                if (vm != null) {
                    // read vm.itemBinding
                    vmItemBinding = vm.itemBinding;
                    // read vm.items
                    vmItems = vm.items;
                }
                updateRegistration(6, vmItems);
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                    if (vm != null) {
                        // read vm.payMethod
                        vmPayMethod = vm.payMethod;
                    }
                    updateRegistration(4, vmPayMethod);


                    if (vmPayMethod != null) {
                        // read vm.payMethod.get()
                        vmPayMethodGet = vmPayMethod.get();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                    if (vm != null) {
                        // read vm.hideFlag
                        vmHideFlag = vm.hideFlag;
                    }
                    updateRegistration(5, vmHideFlag);


                    if (vmHideFlag != null) {
                        // read vm.hideFlag.get()
                        vmHideFlagGet = vmHideFlag.get();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                    if (vm != null) {
                        // read vm.deliveryText
                        vmDeliveryText = vm.deliveryText;
                    }
                    updateRegistration(7, vmDeliveryText);


                    if (vmDeliveryText != null) {
                        // read vm.deliveryText.get()
                        vmDeliveryTextGet = vmDeliveryText.get();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                    if (vm != null) {
                        // read vm.pickupTimeVisible
                        vmPickupTimeVisible = vm.pickupTimeVisible;
                    }
                    updateRegistration(8, vmPickupTimeVisible);


                    if (vmPickupTimeVisible != null) {
                        // read vm.pickupTimeVisible.get()
                        vmPickupTimeVisibleGet = vmPickupTimeVisible.get();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                    if (vm != null) {
                        // read vm.storeName
                        vmStoreName = vm.storeName;
                    }
                    updateRegistration(9, vmStoreName);


                    if (vmStoreName != null) {
                        // read vm.storeName.get()
                        vmStoreNameGet = vmStoreName.get();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                    if (vm != null) {
                        // read vm.deliveryAddressVisible
                        vmDeliveryAddressVisible = vm.deliveryAddressVisible;
                    }
                    updateRegistration(10, vmDeliveryAddressVisible);


                    if (vmDeliveryAddressVisible != null) {
                        // read vm.deliveryAddressVisible.get()
                        vmDeliveryAddressVisibleGet = vmDeliveryAddressVisible.get();
                    }
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                    if (vm != null) {
                        // read vm.deliveryBackground
                        vmDeliveryBackground = vm.deliveryBackground;
                    }
                    updateRegistration(11, vmDeliveryBackground);


                    if (vmDeliveryBackground != null) {
                        // read vm.deliveryBackground.get()
                        vmDeliveryBackgroundGet = vmDeliveryBackground.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3000L) != 0) {
            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.toolbarImage, vmSubmitCommand, false);
            // Included layouts receive the whole model rather than single values, so they are
            // rebound only when the model changes or everything is invalidated. toolbarImage and
            // relativeLayout get their click commands in the same block.
            this.viewOrderPanel.setVm(vm);
            this.layoutPeiSong.setViewModel(vm);
            this.layoutZiQu.setViewModel(vm);
            // The same button layout is used twice: the first instance gets the select-delivery
            // command and the second the select-pickup command.
            this.layoutBaseButton.setClickCommand(vmSelectDeliveryCommand);
            this.layoutBaseButtonSecond.setClickCommand(vmSelectPickupCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.relativeLayout, vmPayModelCommand, false);
        }
        // Setup that runs only on full invalidation, including the constructor's first pass, and
        // not on setVm. It sets the toolbar's top margin to the status bar height, attaches both
        // inverse listeners and gives the RecyclerView a linear layout manager. Without this block
        // the inverse listeners would never be called.
        if ((dirtyFlags & 0x2000L) != 0) {
            // api target 1

            com.welvanex.louxia.binding.ViewAdapter.setMarginTop(this.toolbar, com.welvanex.louxia.utils.Utils.getStatusBarHeight());
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, inputTextListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkedListener);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        // Writes remarks into the EditText; null remarks reaches the adapter as null text.
        if ((dirtyFlags & 0x3002L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, vmRemarksGet);
        }
        // The observable ints go straight to setVisibility, so they must hold View visibility
        // constants. A missing model or field leaves 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x3400L) != 0) {
            // api target 1

            this.layoutPeiSong.getRoot().setVisibility(vmDeliveryAddressVisibleGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            // api target 1

            this.layoutZiQu.getRoot().setVisibility(vmPickupTimeVisibleGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            // api target 1

            this.linearLayout.setVisibility(vmSelfFetchingVisibleGet);
        }
        // Each button's icon and text come from separate observables, so changing one does not
        // rewrite the other.
        if ((dirtyFlags & 0x3800L) != 0) {
            // api target 1

            this.layoutBaseButton.setIcon(vmDeliveryBackgroundGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            // api target 1

            this.layoutBaseButton.setText(vmDeliveryTextGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            // api target 1

            this.layoutBaseButtonSecond.setIcon(vmPickupBackgroundGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            // api target 1

            this.layoutBaseButtonSecond.setText(vmPickupTextGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTextView, vmPayMethodGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTextView, vmStoreNameGet);
        }
        // Setting the checked state can fire checkedListener.
        // CompoundButtonBindingAdapter.setChecked changes the view only when the value differs,
        // and ObservableBoolean.set ignores an equal value, so the write back to hideFlag does not
        // loop.
        if ((dirtyFlags & 0x3020L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, vmHideFlagGet);
        }
        // Rebinds the adapter with the current itemBinding and list; the nulls leave the adapter's
        // other options unset.
        if ((dirtyFlags & 0x3040L) != 0) {
            // api target 1

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, vmItemBinding, vmItems, null, null, null, null);
        }
        // Children run last, so they see the model and commands set above in this same pass.
        executeBindingsOn(layoutBaseButton);
        executeBindingsOn(layoutBaseButtonSecond);
        executeBindingsOn(layoutPeiSong);
        executeBindingsOn(layoutZiQu);
        executeBindingsOn(viewOrderPanel);
    }
}
