/*
 * Binds the comments layout to a CommentsVM by handing the view model's pageViewModel to the
 * included refresh-list binding. setViewModel and invalidateAll set bits in mDirtyFlags.
 * executeBindings clears them, passes the page model down when needed, and then runs the included
 * binding's own pending work.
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
import com.welvanex.louxia.ui.base.viewmodel.SimplePageViewModel;
import com.welvanex.louxia.ui.common.model.CommentsVM;

public class FragmentCommentsBindingImpl extends FragmentCommentsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: 0 is the root LinearLayout and 1 is the included refresh-list binding placed
        // inside it.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_refresh_list_view"},
            new int[] {1},
            new int[] {R.layout.layout_refresh_list_view});
        sViewsWithIds = null;
    }
    // 0x1 refreshListBinding, 0x2 viewModel, 0x4 initial binding
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public FragmentCommentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public FragmentCommentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field id (0) is reserved, and onFieldChange maps it to the included binding.
        super(bindingComponent, root, 1, (LayoutRefreshListViewBinding) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable CommentsVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies inside mask 0x6, so a full rebind passes pageViewModel down again.
            mDirtyFlags = 0x4L;
        }
        refreshListBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (refreshListBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 8 is handled; any other variable id returns false.
        if (8 == variableId) {
            setViewModel((CommentsVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.refreshListBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the only local field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRefreshListBinding((com.welvanex.louxia.databinding.LayoutRefreshListViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) sets 0x1 and returns true; other field ids are
     * ignored.
     */
    public final boolean onChangeRefreshListBinding(com.welvanex.louxia.databinding.LayoutRefreshListViewBinding refreshListBinding, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
        SimplePageViewModel viewModelPageViewModel = null;
        CommentsVM viewModel = this.viewModel;

        // pageViewModel is read only for a new view model or a full rebind; with no view model the
        // included binding receives null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelPageViewModel = viewModel.pageViewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.refreshListBinding.setViewModel(viewModelPageViewModel);
        }
        // The included binding runs its own pending bindings on every pass, even when no local bit
        // was set.
        executeBindingsOn(refreshListBinding);
    }
}
