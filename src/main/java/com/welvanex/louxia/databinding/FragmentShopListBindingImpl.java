/*
 * Binds a shop list screen's views to a ShopListVM. The view model's items feed a RecyclerView,
 * its refresh and load-more commands drive a SmartRefreshLayout, and its state drives a
 * StatefulLayout. Its toolbar title and finish command drive the title text and the back image.
 * Changes to observables arrive through onFieldChange, which sets bits in mDirtyFlags;
 * setViewModel and invalidateAll also set bits and request a rebind. executeBindings then takes
 * and clears the flags under the lock and applies only the view updates whose bits are set, so
 * every writer of mDirtyFlags must hold the same monitor.
 */
package com.welvanex.louxia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvanex.louxia.R;

public class FragmentShopListBindingImpl extends FragmentShopListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The tab layout has no binding expression but is still collected by id into slot 9 of the
        // bindings array, which the superclass constructor receives as its TabLayout.
        sViewsWithIds.put(R.id.tab_layout, 9);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final com.scwang.smartrefresh.layout.footer.ClassicsFooter footer;

    public FragmentShopListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and fills a 10-slot array: slots 0 to 8 hold the
        // tagged views cast in the other constructor, and slot 9 holds the tab layout found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentShopListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots this binding can listen on, matching localFieldId 0
        // to 2 in onFieldChange and the three updateRegistration calls in executeBindings.
        super(bindingComponent, root, 3
            , (com.xuexiang.xui.widget.alpha.XUIAlphaImageView) bindings[2]
            , (com.welvanex.louxia.base.view.StatefulLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smartrefresh.header.MaterialHeader) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        this.alphaImageView.setTag(null);
        this.statefulLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.footer = (com.scwang.smartrefresh.layout.footer.ClassicsFooter) bindings[8];
        this.footer.setTag(null);
        this.scrollView.setTag(null);
        this.recyclerView.setTag(null);
        this.header.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleView.setTag(null);
        // Tags on the mapped views are cleared once they have been found, and setRootTag then
        // attaches this binding to the root view.
        setRootTag(root);
        // The first full bind is scheduled here; without it the views keep their layout defaults
        // until a variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit for one-time setup (layout manager and header colors). Assigning
                // it wipes the other bits, yet every view still refreshes because every mask
                // tested in executeBindings contains 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the variable id of the view model; any other id returns false, which tells the
        // caller the variable does not belong to this layout.
        if (8 == variableId) {
            setViewModel((com.welvanex.louxia.ui.shop.model.ShopListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.welvanex.louxia.ui.shop.model.ShopListVM Vm) {
        this.vm = Vm;
        synchronized(this) {
            // Bit 0x8 marks the view model itself as replaced; every mask in executeBindings
            // except 0x10 contains it, so a new view model rereads and rebinds all views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is vm.state, 1 is vm.items, 2 is
        // vm.self.titleText. Each handler sets that slot's bit (0x1, 0x2, 0x4) and returns true so
        // a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onEntityChanged((androidx.databinding.ObservableField<com.welvanex.louxia.data.entity.StatefulEntity>) object, fieldId);
            case 1 :
                return onItemsChanged((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
            case 2 :
                return onToolbarTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onEntityChanged(androidx.databinding.ObservableField<com.welvanex.louxia.data.entity.StatefulEntity> Entity, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the bit; any other field id returns
        // false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onItemsChanged(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> Items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onToolbarTitleChanged(androidx.databinding.ObservableField<java.lang.String> ToolbarTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int listVisibility = 0;
        int emptyVisibility = 0;
        java.lang.String vmSelfTitleTextGet = null;
        com.welvanex.louxia.data.entity.StatefulEntity entityGet = null;
        com.welvanex.louxia.ui.shop.model.ShopListVM vm = this.vm;
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.MultiItemViewModel> vmItemBinding = null;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> vmItems = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand vmSelfFinishCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand vmRefreshCommand = null;
        androidx.databinding.ObservableField<com.welvanex.louxia.data.entity.StatefulEntity> entity = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand vmLoadMoreCommand = null;
        int vmItemsSize = 0;
        com.welvanex.louxia.ui.base.viewmodel.ToolbarViewModel vmSelf = null;
        androidx.databinding.ObservableField<java.lang.String> vmSelfTitleText = null;

        // 0x1f covers all five bits. When none is set the locals keep their null or zero defaults,
        // and no setter below runs because each of its masks also fails.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x1aL) != 0) {

                if (vm != null) {
                    // read vm.itemBinding
                    vmItemBinding = vm.itemBinding;
                    // read vm.items
                    vmItems = vm.items;
                }

                // Re-registering slot 1 with the current list moves the change listener to it, or
                // drops it when vm or items is null, so later list edits set bit 0x2.
                updateRegistration(1, vmItems);


                // A null vm or null list leaves the size at 0, so the empty view shows just as for
                // an empty list; with 3 items the list and footer become VISIBLE and the scroll
                // view GONE.
                if (vmItems != null) {
                    // read vm.items.size()
                    vmItemsSize = vmItems.size();
                }


                // read vm.items.size() > 0
                boolean vmItemsSizeInt0 = (vmItemsSize) > (0);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(vmItemsSizeInt0) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                // list and footer are shown only when there are items, the empty view otherwise
                listVisibility = ((vmItemsSizeInt0) ? (View.VISIBLE) : (View.GONE));
                emptyVisibility = ((vmItemsSizeInt0) ? (View.GONE) : (View.VISIBLE));
            }

            // The commands are plain fields, not observables, so they are reread only when the
            // view model changes or everything is invalidated (0x8 or 0x10).
            if ((dirtyFlags & 0x18L) != 0) {

                if(vm != null) {
                    // read vm.refreshCommand
                    vmRefreshCommand = vm.refreshCommand;
                    // read vm.loadMoreCommand
                    vmLoadMoreCommand = vm.loadMoreCommand;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {


                if (vm != null) {
                    // read vm.state
                    entity = vm.state;
                }

                // Slot 0 listens on vm.state, so replacing its value sets bit 0x1 and reaches
                // setState without a new view model.
                updateRegistration(0, entity);


                if (entity != null) {
                    // read vm.state.get()
                    entityGet = entity.get();
                }
            }
            // vm.self is read as a plain field; only a change to the titleText value (bit 0x4), a
            // new view model, or a full invalidation rebinds the title.
            if ((dirtyFlags & 0x1cL) != 0) {


                if (vm != null) {
                    // read vm.self
                    vmSelf = vm.self;
                }


                if (vmSelf != null) {
                    // read vm.self.titleText
                    vmSelfTitleText = vmSelf.titleText;
                }

                updateRegistration(2, vmSelfTitleText);


                if (vmSelfTitleText != null) {
                    // read vm.self.titleText.get()
                    vmSelfTitleTextGet = vmSelfTitleText.get();
                }

                // The finish command is read only under 0x18, the same mask as the click binding
                // below that uses it.
                if((dirtyFlags & 0x18L) != 0) {

                        if(vmSelf != null) {
                            // read vm.self.finishCommand
                            vmSelfFinishCommand = vmSelf.finishCommand;
                        }
                }
            }
        }
        // The back-button click and both refresh commands are rebound together; a null vm passes
        // null for all three.
        if ((dirtyFlags & 0x18L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.alphaImageView, vmSelfFinishCommand, false);
            com.welvanex.louxia.binding.RefreshLayoutViewAdapter.bindRefreshCommands(this.refreshLayout, vmRefreshCommand, vmLoadMoreCommand);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // setState gets the current StatefulEntity, or null when vm or vm.state is null; the
            // third argument is always null here.
            com.welvanex.louxia.binding.ViewAdapter.setState(this.statefulLayout, entityGet, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The footer follows the list's visibility, so the load-more footer is hidden while
            // the empty scroll view shows.
            this.footer.setVisibility(listVisibility);
            this.scrollView.setVisibility(emptyVisibility);
            this.recyclerView.setVisibility(listVisibility);
            // The item binding and the list come from the same view model read above, so the
            // adapter always pairs a layout mapping with the list it was read alongside.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, vmItemBinding, vmItems, null, null, null, null);
        }
        // Only a full invalidation sets 0x10 on its own, so the linear layout manager and header
        // colors are applied once per invalidateAll, not on every data change.
        if ((dirtyFlags & 0x10L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
            com.welvanex.louxia.binding.RefreshLayoutViewAdapter.bindHeaderColors(this.header, R.color.colorAccent, R.color.white);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null vm, vm.self or titleText leaves the text null here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, vmSelfTitleTextGet);
        }
    }
    // bit flags of the bindings that still have to be re-evaluated
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
