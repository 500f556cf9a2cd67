/*
 * Binds an information screen's layout to an InformationVM: a root LinearLayout, a RadiusImageView
 * that shows the avatar, and the included toolbar binding. Three things each set a bit in
 * mDirtyFlags and request a rebind: setting the view model, a change in its avatarUrl field, or a
 * change reported by the included toolbar. executeBindings later takes and clears those bits and
 * writes only the affected values into the views. The included toolbar binding is invalidated,
 * checked for pending work, given the lifecycle owner and executed together with this one, so both
 * stay in step.
 */
package com.welvanex.louxia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentInformationBindingImpl extends FragmentInformationBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The array has four binding slots; the root view at slot 0 includes layout_toolbar, whose
        // binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {com.welvanex.louxia.R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // groupListView has no binding expression, so it is found by its id and placed in slot 3.
        sViewsWithIds.put(com.welvanex.louxia.R.id.groupListView, 3);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final com.xuexiang.xui.widget.imageview.RadiusImageView mboundView1;

    public FragmentInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a four-entry array: slot 0 the root
        // layout, 1 the avatar image, 2 the toolbar binding, 3 the group list view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields are declared, slot 0 for avatarUrl and slot 1 for the
        // toolbar binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.xuexiang.xui.widget.grouplist.XUIGroupListView) bindings[3]
            , (com.welvanex.louxia.databinding.LayoutToolbarBinding) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because bit 0x8 alone already selects every branch in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending work for this binding too.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is handled; any other id returns false and leaves the binding
        // unchanged.
        if (8 == variableId) {
            setVm((com.welvanex.louxia.ui.mine.model.InformationVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.welvanex.louxia.ui.mine.model.InformationVM Vm) {
        this.mViewModel = Vm;
        synchronized(this) {
            // Bit 0x4 marks a new view model, which makes executeBindings re-read the toolbar
            // model, the avatar command and the avatar URL.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.welvanex.louxia.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmAvatarUrl(androidx.databinding.ObservableField<java.lang.String> VmAvatarUrl, int fieldId) {
        // Field id 0 is the whole-object change that ObservableField.set reports; other ids are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeToolbar(com.welvanex.louxia.databinding.LayoutToolbarBinding Toolbar, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a change that arrives while views
            // are being updated sets fresh bits and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String VmAvatarUrlGet = null;
        com.welvanex.louxia.ui.base.viewmodel.ToolbarViewModel VmToolbarViewModel = null;
        com.welvanex.louxia.ui.mine.model.InformationVM vm = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand VmChooseAvatarCommand = null;
        androidx.databinding.ObservableField<java.lang.String> VmAvatarUrl = null;

        // Mask 0xd combines avatar URL, view model and invalidate-all. Example: after only an
        // avatarUrl change the flags are 0x1, and 0x1 & 0xd is nonzero, so the URL is re-read. But
        // 0x1 & 0xc is zero, so the toolbar and click command are left alone.
        if ((dirtyFlags & 0xdL) != 0) {

                if ((dirtyFlags & 0xcL) != 0 && vm != null) {
                    // read Vm.toolbarViewModel
                    VmToolbarViewModel = vm.toolbarViewModel;
                    // read Vm.chooseAvatarCommand
                    VmChooseAvatarCommand = vm.chooseAvatarCommand;
                }

                if (vm != null) {
                    // read Vm.avatarUrl
                    VmAvatarUrl = vm.avatarUrl;
                }
                // Re-registers slot 0 on the current avatarUrl field, so later changes come back
                // through onFieldChange; passing null when there is no view model drops the
                // earlier registration.
                updateRegistration(0, VmAvatarUrl);


                if (VmAvatarUrl != null) {
                    // read Vm.avatarUrl.get()
                    VmAvatarUrlGet = VmAvatarUrl.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                this.toolbarBinding.setViewModel(VmToolbarViewModel);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, VmChooseAvatarCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Reloads the avatar, with a placeholder resource, whenever the URL, the view model or
            // the whole binding changed; VmAvatarUrlGet stays null when there is no view model or
            // no field.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, VmAvatarUrlGet, com.welvanex.louxia.R.mipmap.ic_placeholder_01);
        }
        // Runs the included toolbar's own pending bindings after its view model has been set
        // above.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Vm.avatarUrl
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): Vm
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
