/*
 * Binds a refresh-list layout to a SimplePageViewModel and an optional layout-manager factory; the
 * layout holds a refresh header, a list, a footer, an empty-state scroll view and a stateful
 * container. Setters and observable callbacks only set bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, then pushes into the views
 * only the parts each bit touches. The view model's items list and state field are watched through
 * slots 0 and 1, which are re-registered on each pass that reads them, so their changes come back
 * through onFieldChange. The constructor ends with invalidateAll so the first pass applies
 * everything.
 */
package com.welvanex.louxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvanex.louxia.R;

public class LayoutRefreshListViewBindingImpl extends LayoutRefreshListViewBinding {

    /**
     * Both static tables are null, so every view this binding touches is located through its
     * binding tag and none through a plain view id.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }

    /**
     * Bits: 0x1 items list changed, 0x2 state field changed, 0x4 viewModel replaced, 0x8
     * layoutManagerFactory replaced, 0x10 full refresh. The value stays -1 (all bits) until the
     * constructor's invalidateAll narrows it to 0x10.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final com.scwang.smartrefresh.layout.footer.ClassicsFooter footer;

    /**
     * mapBindings collects the 7 tagged views under root into an array indexed by slot, then hands
     * that array to the constructor below.
     */
    public LayoutRefreshListViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    public LayoutRefreshListViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots: 0 root, 1 scrollView, 2 statefulLayout, 3 refreshLayout, 4 refreshHeader, 5
        // recyclerView, 6 footer. The 2 passed to super is the number of observable slots this
        // binding can watch: the items list and the state field.
        super(bindingComponent, root, 2
                , (com.welvanex.louxia.base.view.StatefulLayout) bindings[2]
                , (androidx.core.widget.NestedScrollView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.scwang.smartrefresh.header.MaterialHeader) bindings[4]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
        );
        // Clears the tag that mapBindings used to match each view, leaving the tags null once the
        // views are captured.
        this.statefulLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.footer = (com.scwang.smartrefresh.layout.footer.ClassicsFooter) bindings[6];
        this.footer.setTag(null);
        this.scrollView.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshHeader.setTag(null);
        this.refreshLayout.setTag(null);
        // setRootTag links root to this binding; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x10 alone lies inside every mask that executeBindings
            // tests (0x17, 0x14, 0x15, 0x16, 0x18, 0x10), so this one bit forces every branch to
            // run.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 6 routes to setViewModel and id 5 to setLayoutManagerFactory. Any other id
        // leaves the binding untouched and returns false.
        if (6 == variableId) {
            setViewModel((com.welvanex.louxia.ui.base.viewmodel.SimplePageViewModel) variable);
        } else if (5 == variableId) {
            setLayoutManagerFactory((me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerFactory) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvanex.louxia.ui.base.viewmodel.SimplePageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 falls in masks 0x14, 0x15 and 0x16. A new view model therefore rereads
            // commands, items and state, but leaves the layout manager and the header colors as
            // they are.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setLayoutManagerFactory(@Nullable me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerFactory LayoutManagerFactory) {
        this.layoutManagerFactory = LayoutManagerFactory;
        synchronized (this) {
            // Bit 0x8 is only in mask 0x18, so a new factory reapplies just the layout manager.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 is the items list
        // and 1 is the state field. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onListChanged((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
            case 1 :
                return onEntityChanged((androidx.databinding.ObservableField<com.welvanex.louxia.data.entity.StatefulEntity>) object, fieldId);
        }
        return false;
    }
    public final boolean onListChanged(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelItems, int fieldId) {
        // Only fieldId 0 flags work. Returning true reports that a rebind is needed; false ignores
        // the notification.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEntityChanged(androidx.databinding.ObservableField<com.welvanex.louxia.data.entity.StatefulEntity> entity, int fieldId) {
        // Same pattern as onListChanged, but it flags 0x2, which reaches only the state branches
        // (mask 0x16).
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, then works on the copy without holding it. A
        // change that arrives mid-pass sets fresh bits for a later rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.welvanex.louxia.ui.base.viewmodel.SimplePageViewModel viewModel = this.viewModel;
        me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerFactory layoutManagerFactory = this.layoutManagerFactory;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRefreshCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoadMoreCommand = null;
        com.welvanex.louxia.data.entity.StatefulEntity entity = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableList viewModelItems = null;
        int listVisibility = 0;
        int emptyVisibility = 0;
        me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerFactory layoutManager = null;

        // 0x17 covers items, state, viewModel and full refresh, which are the bits that need reads
        // from the view model.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x14L) != 0) {
                if (viewModel != null) {
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                    // read viewModel.loadMoreCommand
                    viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                }
            }
            // With a null view model, items stays null and counts as size 0. A list of 3 items
            // gives listVisibility VISIBLE and emptyVisibility GONE; an empty or null list gives
            // the reverse.
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Points watch slot 0 at the current list, or at null, so later changes to that
                // list arrive through onListChanged and set bit 0x1.
                updateRegistration(0, viewModelItems);

                // the list and its footer show once there are items, the empty view otherwise
                boolean viewModelItemsSizeInt0 = (viewModelItems != null ? viewModelItems.size() : 0) > 0;
                if (viewModelItemsSizeInt0) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                listVisibility = viewModelItemsSizeInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
                emptyVisibility = viewModelItemsSizeInt0 ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x16L) != 0) {
                androidx.databinding.ObservableField viewModelStatefulEntity = null;
                if (viewModel != null) {
                    // read viewModel.statefulEntity
                    viewModelStatefulEntity = viewModel.state;
                }
                // Does the same for slot 1 and the state field. entity stays null when either the
                // view model or its state field is null, and setState then receives that null.
                updateRegistration(1, viewModelStatefulEntity);
                if (viewModelStatefulEntity != null) {
                    // read viewModel.statefulEntity.get()
                    entity = (com.welvanex.louxia.data.entity.StatefulEntity) viewModelStatefulEntity.get();
                }
            }
        }
        // Runs on 0x8 or 0x10. The factory is its own variable, so this branch does not depend on
        // the view model.
        if ((dirtyFlags & 0x18L) != 0) {
            boolean layoutManagerFactoryNotNull = layoutManagerFactory != null;
            if (layoutManagerFactoryNotNull) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            // falls back to a linear layout when no factory is bound
            layoutManager = layoutManagerFactoryNotNull ? layoutManagerFactory : me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear();
        }
        // The view writes below use the same masks as the reads above, so each view is touched
        // only when its source value was refreshed in this pass.
        if ((dirtyFlags & 0x16L) != 0) {
            com.welvanex.louxia.binding.ViewAdapter.setState(this.statefulLayout, entity, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.footer.setVisibility(listVisibility);
            this.scrollView.setVisibility(emptyVisibility);
            this.recyclerView.setVisibility(listVisibility);
            // The adapter gets the same item binding and list that decided visibility; the
            // remaining arguments are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, layoutManager);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The header colors are fixed resources, so they are applied only on a full refresh
            // (0x10), never on a view-model change.
            com.welvanex.louxia.binding.RefreshLayoutViewAdapter.bindHeaderColors(this.refreshHeader, R.color.colorAccent, R.color.white);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The refresh and load-more commands are rebound together whenever the view model
            // changes; both are null when it is null.
            com.welvanex.louxia.binding.RefreshLayoutViewAdapter.bindRefreshCommands(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
    }

}
