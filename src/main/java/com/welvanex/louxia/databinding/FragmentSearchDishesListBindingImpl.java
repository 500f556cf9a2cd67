/*
 * Connects a search screen's view model to two included layouts, a toolbar and a refresh list,
 * held under a root LinearLayout. A new view model, a full invalidation or a change reported by
 * either child sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes the
 * bits, hands the view model's pageEditModel and toolbarModel to the matching child bindings, and
 * runs the children's own pending bindings. The bits are 1 for a toolbar change, 2 for a refresh
 * list change, 4 for a new view model and 8 for a full invalidation.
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
import com.welvanex.louxia.ui.common.model.SearchDishesVM;

public class FragmentSearchDishesListBindingImpl extends FragmentSearchDishesListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout mboundView0;
    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        // There are three binding slots: index 0 is the root, and the two includes sit at indices
        // 1 and 2, which the second constructor casts back to their binding types.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar_edit", "layout_refresh_list_edit_view"},
                new int[]{1, 2}, new int[]{R.layout.layout_toolbar_edit, R.layout.layout_refresh_list_edit_view});
        sViewsWithIds = null;
    }

    public FragmentSearchDishesListBindingImpl(@Nullable final DataBindingComponent bindingComponent,
                                               @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public FragmentSearchDishesListBindingImpl(final DataBindingComponent bindingComponent, final View root,
                                               final Object[] bindings) {
        // The local field count of 2 matches the two ids that onFieldChange dispatches: 0 for the
        // toolbar and 1 for the refresh list.
        super(bindingComponent, root, 2, (LayoutRefreshListEditViewBinding) bindings[2],
                (LayoutToolbarEditBinding) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the starting all-ones value with 8, so the first pass pushes the current
        // view model, even a null one, into both children.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbarEdit.hasPendingBindings()) {
            return true;
        }
        if (layoutRefreshListEdit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned here, not ORed, because bit 8 alone suffices: executeBindings
            // tests mask 12, so a full invalidation is handled like a new view model.
            mDirtyFlags = 8L;
        }
        layoutToolbarEdit.invalidateAll();
        layoutRefreshListEdit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 8, the same id that setVm notifies, belongs to this layout; any other id returns
        // false.
        if (8 == variableId) {
            setVm((com.welvanex.louxia.ui.common.model.SearchDishesVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.welvanex.louxia.ui.common.model.SearchDishesVM Vm) {
        this.mViewModel = Vm;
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

    public final boolean onChangeToolbar(LayoutToolbarEditBinding ToolbarEdit, int fieldId) {
        // Only child field 0 counts as a change. Bit 1 makes hasPendingBindings true, but
        // executeBindings does not test it, so such a pass only re-runs the children.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeRefreshList(LayoutRefreshListEditViewBinding RefreshListEdit, int fieldId) {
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
            // Copying and clearing the flags under the lock keeps any bit set by another thread
            // during this pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvanex.louxia.ui.common.model.SearchDishesVM vm = this.mViewModel;
        PageEditViewModel vmSelf4 = null;
        ToolbarEditModel vmToolbarModel1 = null;

        // For example, after setVm the flags are 4, and 4 & 12 is nonzero, so both models are read
        // and handed down. After only a toolbar change the flags are 1, and 1 & 12 is 0, so both
        // setViewModel calls are skipped.
        if ((dirtyFlags & 12L) != 0) {


            // With a null vm both locals stay null, so the children are given null view models.
            if (vm != null) {
                // read vm.pageEditModel
                vmSelf4 = vm.pageEditModel;
                // read vm.toolbarModel
                vmToolbarModel1 = vm.toolbarModel;
            }
        }
        if ((dirtyFlags & 12L) != 0) {

            this.layoutRefreshListEdit.setViewModel(vmSelf4);
            this.layoutToolbarEdit.setViewModel(vmToolbarModel1);
        }
        executeBindingsOn(layoutToolbarEdit);
        executeBindingsOn(layoutRefreshListEdit);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on to both includes so their bindings use the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutToolbarEdit.setLifecycleOwner(lifecycleOwner);
        this.layoutRefreshListEdit.setLifecycleOwner(lifecycleOwner);
    }
}
