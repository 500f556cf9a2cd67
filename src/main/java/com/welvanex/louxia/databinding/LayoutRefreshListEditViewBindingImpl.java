/*
 * Pushes a PageEditViewModel's items, state and refresh/load-more commands onto the refreshable
 * list, redoing only the work the dirty bits name. The setter and the observable-field callbacks
 * set bits under the object lock and request a rebind. executeBindings later takes and clears
 * those bits in one locked step, reads the model, moves its listeners onto the current items list
 * and state field, and writes the results to the views. The layout manager and the header colours
 * are applied only on a full invalidation.
 */
package com.welvanex.louxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvanex.louxia.R;

/**
 * Binds a PageEditViewModel to the refreshable list of the search pages. Dirty bits: 0x1 items
 * content, 0x2 state value, 0x4 viewModel, 0x8 full invalidation. Bits 0x10 and 0x20 only record
 * which side of the items-size condition was taken. The list is always linear.
 */
public class LayoutRefreshListEditViewBindingImpl extends LayoutRefreshListEditViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Load-more footer. It is shown together with the list and hidden while the list is empty.
     */
    @NonNull
    public final com.scwang.smartrefresh.layout.footer.ClassicsFooter mboundView6;

    public LayoutRefreshListEditViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 view slots, the same as layout_refresh_list_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Array indices follow the layout's binding tags: 0 root, 1 scroll view, 2 state layout, 3
     * refresh layout, 4 header, 5 list, 6 footer.
     */
    public LayoutRefreshListEditViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 of the observed fields is viewModel.items, slot 1 viewModel.state.
        super(bindingComponent, root, 2
            , (com.welvanex.louxia.base.view.StatefulLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.header.MaterialHeader) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each view's tag is cleared once it has been mapped, and setRootTag ties the root view to
        // this binding.
        this.mboundView0.setTag(null);
        this.mboundView6 = (com.scwang.smartrefresh.layout.footer.ClassicsFooter) bindings[6];
        this.mboundView6.setTag(null);
        this.statefulLayout.setTag(null);
        this.scrollView.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshHeader.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which takes the full-invalidation branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any earlier bits. 0x8 alone still matches
                // every mask in executeBindings, so every value is re-read.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit, including one set by a field callback, waits for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the pageViewModel variable.
        if (6 == variableId) {
            setViewModel((com.welvanex.louxia.ui.base.viewmodel.PageEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvanex.louxia.ui.base.viewmodel.PageEditViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next bind re-read the commands, items and state from the new
            // model, and move or drop the list and field listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration slots in executeBindings, 0 for the items
        // list and 1 for the state field. Returning true tells the framework that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.databinding.ObservableField<com.welvanex.louxia.data.entity.StatefulEntity>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelItems(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> ViewModelItems, int fieldId) {
        // Only notices with field id 0 mark the items dirty. Any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelState(androidx.databinding.ObservableField<com.welvanex.louxia.data.entity.StatefulEntity> ViewModelState, int fieldId) {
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
            // The bits are read and zeroed under one lock. A change that lands during the bind
            // therefore sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvanex.louxia.ui.base.viewmodel.PageEditViewModel viewModel = this.viewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRefreshCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoadMoreCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableList viewModelItems = null;
        com.welvanex.louxia.data.entity.StatefulEntity viewModelStateGet = null;
        int viewModelItemsSizeInt0ViewVISIBLEViewGONE = 0;
        int viewModelItemsSizeInt0ViewGONEViewVISIBLE = 0;

        // Every mask combines a field bit with 0x4 and 0x8, so a new model or a full invalidation
        // refreshes everything. Example: only the list changed, so dirtyFlags is 0x1. 0x1&0xc is
        // zero and the commands are left alone. 0x1&0xd is not zero, so visibility and adapter are
        // recomputed, and the state branch is skipped.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                        // read viewModel.loadMoreCommand
                        viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    // Moves the list listener onto the current items list. With a null model it
                    // receives null, which drops the old registration.
                    updateRegistration(0, viewModelItems);

                    // read viewModel.items.size() > 0
                    boolean viewModelItemsSizeInt0 = (viewModelItems != null ? viewModelItems.size() : 0) > 0;
                    if (viewModelItemsSizeInt0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                    viewModelItemsSizeInt0ViewVISIBLEViewGONE = viewModelItemsSizeInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
                    viewModelItemsSizeInt0ViewGONEViewVISIBLE = viewModelItemsSizeInt0 ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    androidx.databinding.ObservableField viewModelState = null;
                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.state;
                    }
                    // Slot 1 now watches the current state field, so a set() on it arrives through
                    // onChangeViewModelState with bit 0x2.
                    updateRegistration(1, viewModelState);
                    if (viewModelState != null) {
                        // read viewModel.state.get()
                        viewModelStateGet = (com.welvanex.louxia.data.entity.StatefulEntity) viewModelState.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // The state passed here is null when either the model or its state field is null.
            com.welvanex.louxia.binding.ViewAdapter.setState(this.statefulLayout, viewModelStateGet, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView6.setVisibility(viewModelItemsSizeInt0ViewVISIBLEViewGONE);
            this.scrollView.setVisibility(viewModelItemsSizeInt0ViewGONEViewVISIBLE);
            this.recyclerView.setVisibility(viewModelItemsSizeInt0ViewVISIBLEViewGONE);
            // With a null model, both the item binding and the items arrive here as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Neither value depends on the model, so they are set only when bit 0x8 is present.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
            com.welvanex.louxia.binding.RefreshLayoutViewAdapter.bindHeaderColors(this.refreshHeader, R.color.colorAccent, R.color.white);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Commands are re-bound only on a model change or a full invalidation. Both are null
            // when the model is null.
            com.welvanex.louxia.binding.RefreshLayoutViewAdapter.bindRefreshCommands(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pageViewModel.items
        flag 1 (0x2L): pageViewModel.state
        flag 2 (0x4L): pageViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): pageViewModel.items.size() > 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): pageViewModel.items.size() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
