/*
 * Binds a root LinearLayout, which holds an included toolbar layout and a group list, to a
 * CommonVM. setViewModel stores the model and sets bit 0x1, and invalidateAll sets bit 0x2. Either
 * bit makes executeBindings read viewModel.self and hand it to the included toolbar binding before
 * that binding's own pass. No observable is registered here, so this binding re-reads self only
 * after a new setViewModel call or a full invalidation.
 */
package com.welvanex.louxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPrivacyBindingImpl extends FragmentPrivacyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root in slot 0 includes layout_toolbar into slot 1, and the group list
        // is found by id into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.welvanex.louxia.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welvanex.louxia.R.id.groupListView, 2);
    }
    // views
    @Nullable
    public final com.welvanex.louxia.databinding.LayoutToolbarBinding layoutToolbar;
    @NonNull
    public final android.widget.LinearLayout linearLayout;

    public long mDirtyFlags = -1L;

    public FragmentPrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which is why onFieldChange never marks anything.
        super(bindingComponent, root, 0
            , (com.xuexiang.xui.widget.grouplist.XUIGroupListView) bindings[2]
            );
        this.layoutToolbar = (com.welvanex.louxia.databinding.LayoutToolbarBinding) bindings[1];
        setContainedBinding(this.layoutToolbar);
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh. The 0x3 mask in executeBindings covers both this bit
                // and the model bit, so either one updates the toolbar's model.
                mDirtyFlags = 0x2L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted; any other id returns false and changes nothing.
        if (8 == variableId) {
            setViewModel((com.welvanex.louxia.ui.mine.model.CommonVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 0x1. With a null model, the next pass gives the toolbar a null
     * view model.
     */
    public void setViewModel(@Nullable com.welvanex.louxia.ui.mine.model.CommonVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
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
        com.welvanex.louxia.ui.base.viewmodel.ToolbarViewModel viewModelSelf = null;
        // The CommonVM field is read through the ToolbarViewModel type, and its self field is what
        // the included toolbar receives.
        com.welvanex.louxia.ui.base.viewmodel.ToolbarViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.self
                    viewModelSelf = viewModel.self;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.layoutToolbar.setViewModel(viewModelSelf);
        }
        // Runs the toolbar binding's pending work after its model has been set above.
        executeBindingsOn(layoutToolbar);
    }
}
