/*
 * Binds a CommonVM to the settings screen: an included toolbar, a grouped list, and an included
 * button whose visibility follows an observable int. Bit 1 of mDirtyFlags marks a change in that
 * observable, bit 2 a new vm, and bit 4 a full invalidation. executeBindings reads the vm and
 * re-registers the observable, so later changes return through onFieldChange. Each target is then
 * updated only when its mask matches: toolbar model and click command on 6, visibility on 7, and
 * button text on 4.
 */
package com.welvanex.louxia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welvanex.louxia.R;
import com.welvanex.louxia.ui.base.viewmodel.ToolbarViewModel;
import com.welvanex.louxia.ui.mine.model.CommonVM;
import com.xuexiang.xui.widget.grouplist.XUIGroupListView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final LayoutToolbarBinding mboundView01;
    @NonNull
    public final LinearLayout mboundView0;
    @Nullable
    public final LayoutBaseButtonBinding mboundView2;
    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        // Four slots: the root at 0, the toolbar include at 1, the button include at 2, and the
        // grouped list at 3, which sViewsWithIds locates by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar", "layout_base_button"},
                new int[]{1, 2}, new int[]{R.layout.layout_toolbar, R.layout.layout_base_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.groupListView, 3);
    }

    public FragmentSettingsBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FragmentSettingsBindingImpl(final DataBindingComponent bindingComponent, final View root,
                                       final Object[] bindings) {
        // The count of 1 reserves local field id 0 for the observed logout visibility.
        super(bindingComponent, root, 1, (XUIGroupListView) bindings[3]);
        this.mboundView01 = (LayoutToolbarBinding) bindings[1];
        // The includes are held as fields of this class, so each is registered as contained here
        // rather than in the parent.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LayoutBaseButtonBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone covers every mask that executeBindings tests: 7, 6 and 4.
            mDirtyFlags = 4L;
        }
        mboundView01.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setVm((com.welvanex.louxia.ui.mine.model.CommonVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.welvanex.louxia.ui.mine.model.CommonVM Vm) {
        this.vm = Vm;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmLogoutVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeVmLogoutVisibility(androidx.databinding.ObservableInt
                                                            VmLogoutVisibility, int fieldId) {
        // Field id 0 is the observable's own value change; the resulting bit 1 refreshes only the
        // visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarViewModel vmSelf = null;
        int vmLogoutVisibilityGet = 0;
        com.welvanex.louxia.ui.mine.model.CommonVM vm = this.vm;
        androidx.databinding.ObservableInt vmLogoutVisibility = null;
        BindingCommand vmLogoutCommand = null;

        // Example: when the observable changes, the flags are 1, and 1 & 7 is nonzero, so the vm
        // is read again. Then 1 & 6 is 0, so the toolbar and command are left alone, while 1 & 7
        // updates visibility and 1 & 4 leaves the text unchanged.
        if ((dirtyFlags & 7L) != 0) {


            if (vm != null) {
                // read vm.toolbarViewModel
                vmSelf = vm.toolbarViewModel;
                // read vm.logoutCommand
                vmLogoutCommand = vm.logoutCommand;
                // read vm.logoutVisibility
                vmLogoutVisibility = vm.logoutVisibility;
            }
            // This binds local field 0 to the current observable, replacing any earlier one, so a
            // vm swap or a null vm stops updates from the old instance.
            updateRegistration(0, vmLogoutVisibility);


            // With no vm or no observable the value stays 0, which is View.VISIBLE, so the button
            // shows.
            if (vmLogoutVisibility != null) {
                // read vm.logoutVisibility.get()
                vmLogoutVisibilityGet = vmLogoutVisibility.get();
            }
        }
        if ((dirtyFlags & 6L) != 0) {

            this.mboundView01.setViewModel(vmSelf);
            this.mboundView2.setClickCommand(vmLogoutCommand);
        }
        if ((dirtyFlags & 7L) != 0) {

            this.mboundView2.getRoot().setVisibility(vmLogoutVisibilityGet);
        }
        // The label is a constant, so it is written only on a full invalidation.
        if ((dirtyFlags & 4L) != 0) {

            this.mboundView2.setText("退出当前帐号");
        }
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView2);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
        this.mboundView2.setLifecycleOwner(lifecycleOwner);
    }
}
