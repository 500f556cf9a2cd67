/*
 * Binds an order-search screen built from two included layouts, a toolbar with an edit field and a
 * refreshable list, under a root LinearLayout. setOrderSearchVM stores the view model and marks
 * bit 0x4, while invalidateAll sets bit 0x8 and invalidates both children. executeBindings takes
 * and clears the flags. When 0x4 or 0x8 is set, it hands the model's anchorCommand to the root
 * view and its two sub-models to the included bindings. It then runs the toolbar's pending
 * bindings, followed by the list's.
 */
package com.welvanex.louxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentOrderSearchListBindingImpl extends FragmentOrderSearchListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both layouts are included under the root at slot 0 and fill slots 1 and 2 of the three
        // slots that mapBindings fills. Slot 1 is the toolbar edit layout and slot 2 the refresh
        // list layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_edit", "layout_refresh_list_edit_view"},
            new int[] {1, 2},
            new int[] {com.welvanex.louxia.R.layout.layout_toolbar_edit, com.welvanex.louxia.R.layout.layout_refresh_list_edit_view});
        sViewsWithIds = null;
    }
    /**
     * Bits 0x1 and 0x2 are set by the two child-change handlers, 0x4 marks a new view model and
     * 0x8 a full invalidate. It starts with all bits set until the constructor's invalidateAll
     * replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentOrderSearchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentOrderSearchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local slots are reserved, matching onFieldChange's cases 0 and 1, and the superclass
        // constructor registers both included bindings as contained.
        super(bindingComponent, root, 2
            , (com.welvanex.louxia.databinding.LayoutRefreshListEditViewBinding) bindings[2]
            , (com.welvanex.louxia.databinding.LayoutToolbarEditBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Replacing the flags with 0x8 is enough because 0x8 is in the executeBindings mask, and
        // both children are invalidated so they also rebind in full.
        toolbarEditBinding.invalidateAll();
        refreshListBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either child has any.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarEditBinding.hasPendingBindings()) {
            return true;
        }
        if (refreshListBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 8, cast to OrderSearchVM; other ids return false.
        if (8 == variableId) {
            setOrderSearchVM((com.welvanex.louxia.ui.order.model.OrderSearchVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Writes the viewModel field declared in the abstract parent, then marks 0x4 so the next pass
     * rereads all three sub-values. A null model passes null to both child bindings and to
     * replyCurrentView.
     */
    public void setOrderSearchVM(@Nullable com.welvanex.louxia.ui.order.model.OrderSearchVM OrderSearchVM) {
        this.viewModel = OrderSearchVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarEditBinding.setLifecycleOwner(lifecycleOwner);
        refreshListBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 maps to the toolbar edit binding and slot 1 to the refresh list binding. Only fieldId
     * 0 marks their bits; other ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarEditBinding((com.welvanex.louxia.databinding.LayoutToolbarEditBinding) object, fieldId);
            case 1 :
                return onChangeRefreshListBinding((com.welvanex.louxia.databinding.LayoutRefreshListEditViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbarEditBinding(com.welvanex.louxia.databinding.LayoutToolbarEditBinding ToolbarEditBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRefreshListBinding(com.welvanex.louxia.databinding.LayoutRefreshListEditViewBinding RefreshListBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand orderSearchVMAnchorCommand = null;
        com.welvanex.louxia.ui.base.viewmodel.PageEditViewModel orderSearchVMPageEditViewModel = null;
        com.welvanex.louxia.ui.order.model.OrderSearchVM orderSearchVM = viewModel;
        com.welvanex.louxia.ui.base.viewmodel.ToolbarEditModel orderSearchVMToolbarEditModel = null;

        // 0xc covers the model bit 0x4 and the invalidate bit 0x8. The three values read are plain
        // fields, so no registration is updated.
        if ((dirtyFlags & 0xcL) != 0) {



                if (orderSearchVM != null) {
                    // read OrderSearchVM.AnchorCommand
                    orderSearchVMAnchorCommand = orderSearchVM.anchorCommand;
                    // read OrderSearchVM.pageEditViewModel
                    orderSearchVMPageEditViewModel = orderSearchVM.pageEditViewModel;
                    // read OrderSearchVM.toolbarEditModel
                    orderSearchVMToolbarEditModel = orderSearchVM.toolbarEditModel;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.mboundView0, orderSearchVMAnchorCommand);
            this.refreshListBinding.setViewModel(orderSearchVMPageEditViewModel);
            this.toolbarEditBinding.setViewModel(orderSearchVMToolbarEditModel);
        }
        // The toolbar child runs before the list child, each after receiving its view model above.
        executeBindingsOn(toolbarEditBinding);
        executeBindingsOn(refreshListBinding);
    }
}
