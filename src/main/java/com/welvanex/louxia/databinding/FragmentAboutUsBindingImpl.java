/*
 * Binds a fragment layout with two text views, a clickable row and an included toolbar to a
 * CommonVM. setViewModel, or a change in one of two observed fields, sets bits in mDirtyFlags and
 * schedules a rebind. executeBindings then copies and clears those bits and refreshes only the
 * views whose bits were set. The toolbar binding is owned by this one: invalidation, pending
 * checks, the lifecycle owner and execution are all forwarded to it, and it receives the view
 * model's toolbarViewModel.
 */
package com.welvanex.louxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAboutUsBindingImpl extends FragmentAboutUsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has five slots. The included toolbar sits inside slot 0 and fills slot 4; the
        // constructor's casts show the rest: root 0, sequenceText 1, actionLayout 2, stringText 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {com.welvanex.louxia.R.layout.layout_toolbar});
        // No view is looked up by id, so every slot is found through the tags mapBindings reads.
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout actionLayout;
    @Nullable
    public final com.welvanex.louxia.databinding.LayoutToolbarBinding toolbarBinding;
    @NonNull
    public final android.widget.TextView sequenceText;
    @NonNull
    public final android.widget.TextView stringText;

    public FragmentAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the five-slot array that the other
        // constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching the two cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            );
        this.toolbarBinding = (com.welvanex.louxia.databinding.LayoutToolbarBinding) bindings[4];
        // Registers the toolbar binding as contained in this one, so it belongs to this binding's
        // hierarchy.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find this view, once the view is held in a field.
        this.rootLayout.setTag(null);
        this.sequenceText = (android.widget.TextView) bindings[1];
        this.sequenceText.setTag(null);
        this.actionLayout = (android.widget.LinearLayout) bindings[2];
        this.actionLayout.setTag(null);
        this.stringText = (android.widget.TextView) bindings[3];
        this.stringText.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. Every mask in executeBindings (0xd, 0xe, 0xc)
                // contains it, so every branch runs on the next pass; assigning instead of OR-ing
                // loses nothing for that reason.
                mDirtyFlags = 0x8L;
        }
        // The toolbar is invalidated too, so both refresh in the same pass.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit, or when the toolbar binding has
     * pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 8 is taken, as the view model; any other id returns false so the caller
        // knows it was not applied here.
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((com.welvanex.louxia.ui.mine.model.CommonVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.welvanex.louxia.ui.mine.model.CommonVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in all three masks, so a new view model re-reads every value and moves both
            // field registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so the toolbar binding observes with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: slot 0 holds
        // servicePhone, slot 1 holds aboutContent.
        switch (localFieldId) {
            case 0 :
                return onChangeString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSequence((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeString(androidx.databinding.ObservableField<java.lang.String> ViewModelString, int fieldId) {
        // fieldId 0 means the whole observable changed; returning true tells the caller a rebind
        // is needed, and any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: after servicePhone changes the flags are 0x1, so only the 0xd
                    // branches run and only stringText is rewritten.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSequence(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelSequence, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is covered only by the 0xe branches, which refresh sequenceText alone.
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelString = null;
        com.welvanex.louxia.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelActionCommand = null;
        java.lang.String viewModelStringGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelSequence = null;
        com.welvanex.louxia.ui.mine.model.CommonVM viewModel = mViewModel;
        java.lang.CharSequence viewModelSequenceGet = null;

        // 0xd is the full refresh 0x8 plus the view model 0x4 plus the servicePhone bit 0x1.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.actionText
                    viewModelString = viewModel.servicePhone;
                }
                // Moves the slot-0 listener onto the current field, so the field of a replaced
                // view model is no longer watched; with a null view model nothing is watched and
                // stringText gets null.
                updateRegistration(0, viewModelString);


                if (viewModelString != null) {
                    // read viewModel.actionText.get()
                    viewModelStringGet = viewModelString.get();
                }
        }
        // 0xe is 0x8 plus 0x4 plus the aboutContent bit 0x2.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.content
                    viewModelSequence = viewModel.aboutContent;
                }
                updateRegistration(1, viewModelSequence);


                if (viewModelSequence != null) {
                    // read viewModel.content.get()
                    viewModelSequenceGet = viewModelSequence.get();
                }
        }
        // The command and toolbar view model are plain fields with no observer, so they are
        // re-read only on a full refresh or a new view model (0xc).
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.actionCommand
                    viewModelActionCommand = viewModel.callPhoneCommand;
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.toolbarBinding.setViewModel(viewModelToolbarViewModel);
            // Wires clicks on the row to callPhoneCommand; when the view model is null a null
            // command is passed.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.actionLayout, viewModelActionCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sequenceText, viewModelSequenceGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stringText, viewModelStringGet);
        }
        // Runs the toolbar's pending work after its view model was set above, so the new value
        // takes effect in this same pass.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.actionText
        flag 1 (0x2L): viewModel.content
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
