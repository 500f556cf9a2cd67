/*
 * Drives the shop search screen by splitting a SearchShopVM into its toolbar and page-edit models
 * for two included child bindings. setVm, invalidateAll and the two child-change callbacks only
 * mark bits in mDirtyFlags and request a rebind. executeBindings applies the marked work: it
 * distributes the models when bit 4 (new vm) or bit 8 (invalidate all) is set, then executes both
 * children. Bits 1 and 2 record toolbar and refresh list changes.
 */
package com.welvanex.louxia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welvanex.louxia.R;
import com.welvanex.louxia.ui.base.viewmodel.PageEditViewModel;
import com.welvanex.louxia.ui.base.viewmodel.ToolbarEditModel;
import com.welvanex.louxia.ui.shop.model.SearchShopVM;

public class FragmentSearchShopListBindingImpl extends FragmentSearchShopListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout mboundView0;
    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        // The root occupies slot 0, the toolbar include slot 1 and the refresh list include slot
        // 2; mapBindings fills an array of three in that order.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar_edit", "layout_refresh_list_edit_view"},
                new int[]{1, 2}, new int[]{R.layout.layout_toolbar_edit, R.layout.layout_refresh_list_edit_view});
        sViewsWithIds = null;
    }

    public FragmentSearchShopListBindingImpl(@Nullable final DataBindingComponent bindingComponent,
                                             @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public FragmentSearchShopListBindingImpl(final DataBindingComponent bindingComponent, final View root,
                                             final Object[] bindings) {
        // The refresh list is passed before the toolbar to match the parent constructor's
        // parameter order, even though its slot index is higher.
        super(bindingComponent, root, 2, (LayoutRefreshListEditViewBinding) bindings[2],
                (LayoutToolbarEditBinding) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field starts at -1; this call narrows it to 8, so the first executeBindings still
        // passes the models down.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Each child is asked only after this binding's own flags show nothing pending, and
        // outside the lock.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (refreshListBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 8 outright drops bits 1, 2 and 4, which is harmless because mask 12 includes
            // 8.
            mDirtyFlags = 8L;
        }
        toolbarBinding.invalidateAll();
        refreshListBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unrelated id returns false without touching vm.
        if (8 == variableId) {
            setVm((com.welvanex.louxia.ui.shop.model.SearchShopVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.welvanex.louxia.ui.shop.model.SearchShopVM Vm) {
        this.vm = Vm;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((LayoutToolbarEditBinding) object, fieldId);
            case 1:
                return onChangeRefreshList((LayoutRefreshListEditViewBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeToolbar(LayoutToolbarEditBinding Toolbar, int fieldId) {
        // Any field id other than 0 is ignored and returns false, so no rebind is scheduled for
        // it.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeRefreshList(LayoutRefreshListEditViewBinding RefreshList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking a snapshot of the flags and clearing them in one locked step lets later
            // changes raise fresh bits instead of being cleared by this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvanex.louxia.ui.shop.model.SearchShopVM vm = this.vm;
        PageEditViewModel vmSelf4 = null;
        ToolbarEditModel vmToolbarModel1 = null;

        // Worked case: flags 8 from invalidateAll give 8 & 12 = 8, so the models are read; flags 2
        // from a refresh list change give 2 & 12 = 0, so the models are not read.
        if ((dirtyFlags & 12L) != 0) {


            // A null vm leaves both model locals null, and those nulls are then set on the
            // children.
            if (vm != null) {
                // read vm.pageEditModel
                vmSelf4 = vm.pageEditModel;
                // read vm.toolbarModel
                vmToolbarModel1 = vm.toolbarModel;
            }
        }
        if ((dirtyFlags & 12L) != 0) {

            this.refreshListBinding.setViewModel(vmSelf4);
            this.toolbarBinding.setViewModel(vmToolbarModel1);
        }
        // The children run after receiving their models, so each binds the values set just above.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(refreshListBinding);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is forwarded so both included layouts observe with it.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
        this.refreshListBinding.setLifecycleOwner(lifecycleOwner);
    }
}
