/*
 * Binds the order state list layout: a root LinearLayout that includes one refresh-list layout,
 * whose binding is kept as a child. Setting the view model (variable id 8) stores it, sets flag
 * 0x2 and requests a rebind. executeBindings then reads the model's self2 and viewClickCommand,
 * passes the command to the root view through ViewAdapter.replyCurrentView, hands self2 to the
 * child as its view model and runs the child's bindings. Invalidation, pending-binding checks and
 * the lifecycle owner are all forwarded to the child, and a change the child reports sets flag
 * 0x1.
 */
package com.welvanex.louxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOrderStateListBindingImpl extends FragmentOrderStateListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are two slots: index 0 for the root and index 1 for the include. setIncludes(0,
        // ...) declares that the root contains the layout_refresh_list_view include, and
        // mapBindings places that include's binding at index 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_refresh_list_view"},
            new int[] {1},
            new int[] {com.welvanex.louxia.R.layout.layout_refresh_list_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public long mDirtyFlags = -1L;

    public FragmentOrderStateListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentOrderStateListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means one observed field, id 0, which onFieldChange treats as
        // the included binding.
        super(bindingComponent, root, 1
            , (com.welvanex.louxia.databinding.LayoutRefreshListViewBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidate. Invalidating the child as well makes its bindings
                // rerun too.
                mDirtyFlags = 0x4L;
        }
        layoutRefreshListView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings in the child also count, so this returns true even when only the child
        // is dirty.
        if (layoutRefreshListView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((com.welvanex.louxia.ui.order.model.OrderStateListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.welvanex.louxia.ui.order.model.OrderStateListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps any other pending flags. 0x2 is one of the two bits in the 0x6 mask
            // that executeBindings tests before reading the model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutRefreshListView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutRefreshListView((com.welvanex.louxia.databinding.LayoutRefreshListViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutRefreshListView(com.welvanex.louxia.databinding.LayoutRefreshListViewBinding LayoutRefreshListView, int fieldId) {
        // Only field id 0 from the child sets flag 0x1; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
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
            // The flags are copied and cleared under the lock, so a setViewModel call during the
            // pass sets new flags and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvanex.louxia.ui.order.model.OrderStateListVM viewModel = mViewModel;
        com.welvanex.louxia.ui.base.viewmodel.SimplePageViewModel viewModelSelf2 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelViewClickCommand = null;

        // The 0x6 mask covers the view model (0x2) and a full invalidate (0x4). For a change that
        // comes only from the child, 0x1 & 0x6 = 0, so the model is not reread and only the
        // child's bindings run.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null model leaves both locals null, so a null command and a null child view
                // model are passed on.
                if (viewModel != null) {
                    // read viewModel.self2
                    viewModelSelf2 = viewModel.self2;
                    // read viewModel.viewClickCommand
                    viewModelViewClickCommand = viewModel.viewClickCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.mboundView0, viewModelViewClickCommand);
            this.layoutRefreshListView.setViewModel(viewModelSelf2);
        }
        // This runs on every pass, so the child's pending bindings are applied even when no 0x6
        // flag is set.
        executeBindingsOn(layoutRefreshListView);
    }
    /* flag mapping
        flag 0 (0x1L): layoutRefreshListView
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
