/*
 * Binds a screen made of a root LinearLayout, a MultiLineEditText and two included layouts (a
 * toolbar and a base button) to a CommonVM. Setting the view model marks dirty bit 0x1 and
 * requests a rebind. executeBindings then snapshots and clears the flags under the lock, reads the
 * submit command, input command and toolbar model from the view model, and pushes them into the
 * included bindings and the edit text. It runs the two included bindings last. The constructor
 * maps the four views once, registers both includes as children and ends with a full invalidate,
 * so the first pass binds everything.
 */
package com.welvanex.louxia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvanex.louxia.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentSuggestionBindingImpl extends FragmentSuggestionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots in all; the root at index 0 hosts both includes, with the toolbar
        // going to slot 2 and the button to slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar", "layout_base_button"},
            new int[] {2, 3},
            new int[] {R.layout.layout_toolbar,
                R.layout.layout_base_button});
        // No view is found by id alone; every slot comes from a binding tag or an include.
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final com.welvanex.louxia.databinding.LayoutToolbarBinding mboundView01;
    @Nullable
    public final com.welvanex.louxia.databinding.LayoutBaseButtonBinding mboundView02;
    // 0x1: view model changed, 0x2: full rebind requested
    public long mDirtyFlags = -1;

    public FragmentSuggestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a four-slot array: 0 root LinearLayout, 1 edit
        // text, 2 toolbar binding, 3 button binding, which the other constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentSuggestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, which matches executeBindings registering none and
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.welvanex.louxia.base.view.MultiLineEditText) bindings[1]
            );
        this.mboundView01 = (com.welvanex.louxia.databinding.LayoutToolbarBinding) bindings[2];
        // Registers the included toolbar binding as a child of this one, so it is driven from this
        // binding's passes.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView02 = (com.welvanex.louxia.databinding.LayoutBaseButtonBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        this.suggestionEdit.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with the full-rebind bit, so the first executeBindings
        // also applies the fixed button label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already satisfies both the 0x3 and
                // 0x2 tests in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Children keep their own dirty flags, so they must be invalidated separately for a full
        // refresh to reach their views.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1 the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8 is accepted and routed to setViewModel; any other id leaves state untouched
        // and returns false so the caller can tell nothing was set.
        if (8 == variableId) {
            setViewModel((com.welvanex.louxia.ui.mine.model.CommonVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is accepted and still marks 0x1, so the next pass hands null commands and
     * a null toolbar model to the views.
     */
    public void setViewModel(@Nullable com.welvanex.louxia.ui.mine.model.CommonVM ViewModel) {
        this.vm = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that property 8 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing is registered through updateRegistration.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to both included bindings so the whole screen shares one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a change made while binding sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSubmitAdviceCommand = null;
        com.welvanex.louxia.ui.base.viewmodel.ToolbarViewModel viewModelSelf = null;
        com.welvanex.louxia.ui.mine.model.CommonVM viewModel = vm;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAdviceInputCommand = null;

        // 0x3 means a view-model change (0x1) or a full rebind (0x2); with a null view model all
        // three locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.submitAdviceCommand
                    viewModelSubmitAdviceCommand = viewModel.submitAdviceCommand;
                    // read viewModel.self
                    viewModelSelf = viewModel.self;
                    // read viewModel.adviceInputCommand
                    viewModelAdviceInputCommand = viewModel.adviceInputCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView01.setViewModel(viewModelSelf);
            this.mboundView02.setClickCommand(viewModelSubmitAdviceCommand);
            ViewAdapter.replyCurrentView(this.suggestionEdit, viewModelAdviceInputCommand);
        }
        // The label is constant, so only a full rebind sets it: after setViewModel the flags are
        // 0x1, and 0x1 & 0x2 is 0, so the text is not reapplied.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView02.setText("确定");
        }
        // Children run after their inputs are set above, so they bind the new values in this same
        // pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
}
