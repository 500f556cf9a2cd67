/*
 * Binds a DiscoverVM to a layout holding an included toolbar and an included refresh list: the
 * model's self goes to the toolbar and its pageViewModel to the list. State lives in mDirtyFlags.
 * The setter and the refresh-list callback OR in bits and request a rebind. executeBindings clears
 * the bits under the lock, re-reads the model only when bit 0x2 or 0x4 is set, and finishes by
 * running both included bindings.
 */
package com.welvanex.louxia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;

public class FragmentDiscoverBindingImpl extends FragmentDiscoverBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: the root layout at 0 holds the toolbar include at slot 1 and the refresh-list
    // include at slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"layout_toolbar", "layout_refresh_list_view"},
        new int[] {1, 2},
        new int[] {com.welvanex.louxia.R.layout.layout_toolbar, com.welvanex.louxia.R.layout.layout_refresh_list_view});
    sViewsWithIds = null;
  }

  // views
  @Nullable
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final android.widget.LinearLayout mboundView0;

  // dirty flags: 0x1 refresh list, 0x2 view model, 0x4 full rebind
  public long mDirtyFlags = -1L;

  public FragmentDiscoverBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public FragmentDiscoverBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The refresh-list binding from slot 2 goes to the superclass, which stores and contains it;
    // the toolbar is kept in this class.
    super(bindingComponent, root, 1,
        (com.welvanex.louxia.databinding.LayoutRefreshListViewBinding) bindings[2]
    );
    this.toolbar = (com.welvanex.louxia.databinding.LayoutToolbarBinding) bindings[1];
    setContainedBinding(this.toolbar);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 alone satisfies both masks used in executeBindings, 0x4 and 0x6, so a full rebind
      // redoes every step.
      mDirtyFlags = 0x4L;
    }
    toolbar.invalidateAll();
    refreshList.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    if (refreshList.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
    refreshList.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 8 is accepted; any other id returns false.
    if (8 == variableId) {
      setDiscoverVM((com.welvanex.louxia.ui.discover.model.DiscoverVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDiscoverVM(@Nullable com.welvanex.louxia.ui.discover.model.DiscoverVM DiscoverVM) {
    this.mDiscoverVM = DiscoverVM;
    synchronized(this) {
      // Bit 0x2 selects the 0x6 branches, so the next pass re-reads self and pageViewModel from
      // the new model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is cast to the refresh-list binding; any other slot reports no change.
        return onChangeRefreshList((com.welvanex.louxia.databinding.LayoutRefreshListViewBinding) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeRefreshList(
      com.welvanex.louxia.databinding.LayoutRefreshListViewBinding RefreshList, int fieldId) {
    // Only fieldId 0 sets bit 0x1; other ids return false.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.welvanex.louxia.ui.base.viewmodel.ToolbarViewModel discoverVMSelf = null;
    com.welvanex.louxia.ui.discover.model.DiscoverVM discoverVM = mDiscoverVM;
    com.welvanex.louxia.ui.base.viewmodel.SimplePageViewModel discoverVMPageViewModel = null;

    // With a null model both values stay null and are still passed on below, clearing the models
    // held by the toolbar and the list.
    if ((dirtyFlags & 0x6L) != 0) {
      if (discoverVM != null) {
        // read discoverVM.self
        discoverVMSelf = discoverVM.self;
        // read discoverVM.pageViewModel
        discoverVMPageViewModel = discoverVM.pageViewModel;
      }
    }

    // The status-bar margin and the two-column grid do not depend on the model, so they are
    // applied only on a full rebind and not when setDiscoverVM sets 0x2.
    if ((dirtyFlags & 0x4L) != 0) {

      com.welvanex.louxia.binding.ViewAdapter.setMarginTop(this.toolbar.getRoot(), com.welvanex.louxia.utils.Utils.getStatusBarHeight());
      this.refreshList.setLayoutManagerFactory(LayoutManagers.grid(2));
    }
    if ((dirtyFlags & 0x6L) != 0) {

      this.refreshList.setViewModel(discoverVMPageViewModel);
      this.toolbar.setViewModel(discoverVMSelf);
    }
    // Children run last, so they bind the models just set on them.
    executeBindingsOn(toolbar);
    executeBindingsOn(refreshList);
  }
}
