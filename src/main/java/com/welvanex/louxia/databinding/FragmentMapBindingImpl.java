/*
 * Binds a map layout to a MapVM; its only bound value is the toolbar view model, which it passes
 * to the included toolbar binding. Setting the view model or invalidating sets a dirty bit and
 * requests a rebind. executeBindings consumes the bits, gives the toolbar its model and runs the
 * toolbar's own bindings. The MapView is found by its id and has no binding expression.
 */
package com.welvanex.louxia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentMapBindingImpl extends FragmentMapBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the included toolbar binding at 1, and the MapView at 2,
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.welvanex.louxia.R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welvanex.louxia.R.id.mapView, 2);
    }
    // views
    @Nullable
    public final com.welvanex.louxia.databinding.LayoutToolbarBinding toolbar;
    @NonNull
    public final LinearLayout mboundView0;

    public FragmentMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, so onFieldChange has nothing to route and always
        // returns false.
        super(bindingComponent, root, 0
            , (com.amap.api.maps.MapView) bindings[2]
            );
        this.toolbar = (com.welvanex.louxia.databinding.LayoutToolbarBinding) bindings[1];
        // Links the toolbar binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind; mask 0x3 in executeBindings accepts it or a new
                // view model (0x1).
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar makes this binding report pending work.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted; any other id returns false.
        if (8 == variableId) {
            setMapVm((com.welvanex.louxia.ui.common.model.MapVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMapVm(@Nullable com.welvanex.louxia.ui.common.model.MapVM MapVm) {
        this.mMapVm = MapVm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvanex.louxia.ui.base.viewmodel.ToolbarViewModel VmToolbarViewModel = null;
        com.welvanex.louxia.ui.common.model.MapVM vm = mMapVm;

        // toolbarViewModel is a plain field, so it is re-read only when the view model is set or
        // everything is invalidated; with no view model the toolbar receives null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (vm != null) {
                    // read Vm.toolbarViewModel
                    VmToolbarViewModel = vm.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                this.toolbar.setViewModel(VmToolbarViewModel);
        }
        // Runs the toolbar's pending bindings after its view model has been set.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
