/*
 * Binds the address list screen, a root layout with an included toolbar and an included refresh
 * list, to an AddressListVM. No view-model field is observed. setViewModel sets 0x2 and
 * invalidateAll sets 0x4, and each such pass hands toolbarViewModel and pageViewModel to the two
 * included bindings, then runs their pending work. Invalidation, pending checks and the lifecycle
 * owner are forwarded to both.
 */
package com.welvanex.louxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAddressListBindingImpl extends FragmentAddressListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: root 0, with both includes inside it, the toolbar at 1 and the refresh list
        // at 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar", "layout_refresh_list_view"},
            new int[] {1, 2},
            new int[] {com.welvanex.louxia.R.layout.layout_toolbar,
                com.welvanex.louxia.R.layout.layout_refresh_list_view});
        // No view is looked up by id; the slots come from tags.
        sViewsWithIds = null;
    }
    @Nullable
    public final com.welvanex.louxia.databinding.LayoutToolbarBinding toolbarBinding;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentAddressListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentAddressListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, handled as listBinding in onFieldChange; slot 2 goes to the base
        // constructor, which keeps and registers it.
        super(bindingComponent, root, 1
            , (com.welvanex.louxia.databinding.LayoutRefreshListViewBinding) bindings[2]
            );
        this.toolbarBinding = (com.welvanex.louxia.databinding.LayoutToolbarBinding) bindings[1];
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets both child view models even while the
        // view model is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside mask 0x6, so a full refresh re-reads both child view models.
                mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        // Both includes are invalidated, so all three bindings refresh together.
        listBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding or either included binding has work left.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (listBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is taken, as the view model; any other id returns false.
        if (8 == variableId) {
            setViewModel((com.welvanex.louxia.ui.address.model.AddressListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.welvanex.louxia.ui.address.model.AddressListVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 is inside mask 0x6, so a new view model updates both children.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
        // The owner reaches both includes, so they observe with the same lifecycle.
        this.listBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListBinding((com.welvanex.louxia.databinding.LayoutRefreshListViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeListBinding(com.welvanex.louxia.databinding.LayoutRefreshListViewBinding ListBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies outside mask 0x6, so it changes no child view model; the pass still
                    // runs executeBindingsOn for both children.
                    mDirtyFlags |= 0x1L;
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
            // Copying and clearing under the lock keeps changes that arrive mid-pass for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.welvanex.louxia.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        com.welvanex.louxia.ui.base.viewmodel.SimplePageViewModel viewModelPageViewModel = null;
        com.welvanex.louxia.ui.address.model.AddressListVM viewModel = this.viewModel;

        // A null view model leaves both values null, and those nulls are passed on to the
        // children.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.pageViewModel
                    viewModelPageViewModel = viewModel.pageViewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbarBinding.setViewModel(viewModelToolbarViewModel);
            this.listBinding.setViewModel(viewModelPageViewModel);
        }
        // Children run after receiving their new view models, so the new values apply in this same
        // pass.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(listBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listBinding
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
