/*
 * Binds the rider application layout to an ApplyVM. Three ClearEditText fields show and write back
 * the view model's firstInput, secondInput and thirdInput, the toolbar include gets its
 * toolbarViewModel, and the button include gets a fixed label. Setters and field-change callbacks
 * only OR bits into mDirtyFlags under the instance lock and then request a rebind. executeBindings
 * later takes those bits and updates only the views whose masks match. The three
 * InverseBindingListener fields carry edits the other way, from each text box into its
 * ObservableField, and that change returns through onFieldChange as a dirty bit.
 */
package com.welvanex.louxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvanex.louxia.BR;

public class FragmentApplyRiderBindingImpl extends FragmentApplyRiderBinding {

    /**
     * Nine binding slots in total: slot 0 is the root, which includes the toolbar layout into slot
     * 4 and the base button layout into slot 5.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar", "layout_base_button"},
            new int[] {4, 5},
            new int[] {com.welvanex.louxia.R.layout.layout_toolbar,
                com.welvanex.louxia.R.layout.layout_base_button});
        // Views found by id go to slots 6, 7 and 8, and those three are handed to the superclass
        // constructor rather than kept in this class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welvanex.louxia.R.id.code, 6);
        sViewsWithIds.put(com.welvanex.louxia.R.id.appCompatImageView2, 7);
        sViewsWithIds.put(com.welvanex.louxia.R.id.appCompatImageView, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @Nullable
    public final com.welvanex.louxia.databinding.LayoutToolbarBinding toolbarBinding;
    @Nullable
    public final com.welvanex.louxia.databinding.LayoutBaseButtonBinding baseButtonBinding;
    @NonNull
    public final com.xuexiang.xui.widget.edittext.ClearEditText firstEdit;
    @NonNull
    public final com.xuexiang.xui.widget.edittext.ClearEditText secondEdit;
    @NonNull
    public final com.xuexiang.xui.widget.edittext.ClearEditText thirdEdit;

    /**
     * mapBindings walks the view tree under root and returns the nine-slot array that the second
     * constructor unpacks by index.
     */
    public FragmentApplyRiderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentApplyRiderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable local fields, and ids 0, 1 and 2 are the ones used by
        // updateRegistration and onFieldChange for the three inputs.
        super(bindingComponent, root, 3
            , (com.xuexiang.xui.widget.alpha.XUIAlphaImageView) bindings[8]
            , (com.xuexiang.xui.widget.alpha.XUIAlphaImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.toolbarBinding = (com.welvanex.louxia.databinding.LayoutToolbarBinding) bindings[4];
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Slots 0 to 3 carry the binding tags that mapBindings used to find them, and the tags are
        // cleared once the views are captured.
        this.rootLayout.setTag(null);
        this.baseButtonBinding = (com.welvanex.louxia.databinding.LayoutBaseButtonBinding) bindings[5];
        setContainedBinding(this.baseButtonBinding);
        this.firstEdit = (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[1];
        this.firstEdit.setTag(null);
        this.secondEdit = (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[2];
        this.secondEdit.setTag(null);
        this.thirdEdit = (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[3];
        this.thirdEdit.setTag(null);
        setRootTag(root);
        // Starts with only the full-rebind bit set, so the first executeBindings pass sets the
        // button text, installs the text watchers and reads every input.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The full-rebind bit 0x10 lies inside every mask
                // tested in executeBindings, so it covers any narrower bits that were pending.
                mDirtyFlags = 0x10L;
        }
        toolbarBinding.invalidateAll();
        baseButtonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any local bit is set or if either included binding still has
            // its own, so zero local flags alone do not settle the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (baseButtonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted, and its value is cast to ApplyVM. Any other id leaves
        // state untouched and returns false, so the caller can tell the variable was not taken.
        if (8 == variableId) {
            setViewModel((com.welvanex.louxia.ui.mine.model.ApplyVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.welvanex.louxia.ui.mine.model.ApplyVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 alone still re-reads all three inputs and the toolbar view model, since each
            // of their masks includes 0x8. It does not reinstall the text watchers, which need
            // 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        baseButtonBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so 0, 1 and 2
        // map to firstInput, secondInput and thirdInput. The return value says whether a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstEdit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSecondEdit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeThirdEdit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFirstEdit(androidx.databinding.ObservableField<java.lang.String> viewModelFirstInput, int fieldId) {
        // Only the field id tested here marks bit 0x1 and asks for a rebind, while any other
        // fieldId returns false and leaves the flags alone. The two handlers below do the same
        // with bits 0x2 and 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSecondEdit(androidx.databinding.ObservableField<java.lang.String> viewModelSecondInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeThirdEdit(androidx.databinding.ObservableField<java.lang.String> viewModelThirdInput, int fieldId) {
        if (fieldId == BR._all) {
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
            // The bits are copied and cleared together under the lock. A change arriving while
            // this pass runs therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFirstInputGet = null;
        java.lang.String viewModelSecondInputGet = null;
        java.lang.String viewModelThirdInputGet = null;
        com.welvanex.louxia.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        com.welvanex.louxia.ui.mine.model.ApplyVM viewModel = mViewModel;

        // 0x1f covers all five bits, and with none of them set nothing is read from the view
        // model.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is firstInput (0x1), viewModel (0x8) and full rebind (0x10). For example, after
            // setViewModel the flags are 0x8, and 0x8 & 0x19 is 0x8, so this block runs. A null
            // view model yields a null field and null text.
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelFirstInput = null;
                if (viewModel != null) {
                    // read viewModel.firstInput
                    viewModelFirstInput = viewModel.firstInput;
                }
                // Points local field 0 at the current firstInput, so a later change to that field
                // reaches onFieldChange with id 0.
                updateRegistration(0, viewModelFirstInput);
                if (viewModelFirstInput != null) {
                    viewModelFirstInputGet = viewModelFirstInput.get();
                }
            }
            // The toolbar view model is read as a plain field and not observed, so it is re-read
            // only when the view model bit or the full-rebind bit is set.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // read viewModel.toolbarViewModel
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelSecondInput = null;
                if (viewModel != null) {
                    // read viewModel.secondInput
                    viewModelSecondInput = viewModel.secondInput;
                }
                updateRegistration(1, viewModelSecondInput);
                if (viewModelSecondInput != null) {
                    viewModelSecondInputGet = viewModelSecondInput.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelThirdInput = null;
                if (viewModel != null) {
                    // read viewModel.thirdInput
                    viewModelThirdInput = viewModel.thirdInput;
                }
                updateRegistration(2, viewModelThirdInput);
                if (viewModelThirdInput != null) {
                    viewModelThirdInputGet = viewModelThirdInput.get();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.toolbarBinding.setViewModel(viewModelToolbarViewModel);
        }
        // Only a full rebind sets the button label and installs the three text watchers.
        if ((dirtyFlags & 0x10L) != 0) {
            // The label is a fixed string and is not read from the view model.
            this.baseButtonBinding.setText("\u63d0\u4ea4\u5165\u9a7b\u7533\u8bf7");
            // Each watcher calls the matching inverse listener after the user edits the text. The
            // before-change, on-change and after-change callbacks are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.thirdEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, thirdEditandroidTextAttrChanged);
        }
        // Example: a change to secondInput sets only 0x2, and 0x2 & 0x19 is 0, so firstEdit keeps
        // its text while the 0x1a test below updates secondEdit.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstEdit, viewModelFirstInputGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondEdit, viewModelSecondInputGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdEdit, viewModelThirdInputGet);
        }
        // The included bindings run their own pending work after this binding has pushed the
        // toolbar view model and the button text into them.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(baseButtonBinding);
    }
    // Two-way binding listeners writing the edited text back to the view model
    public androidx.databinding.InverseBindingListener firstEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstInput.get()
            //         is viewModel.firstInput.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstEdit);
            // localize variables for thread safety
            // viewModel
            com.welvanex.louxia.ui.mine.model.ApplyVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.firstInput
            androidx.databinding.ObservableField<java.lang.String> viewModelFirstInput = null;
            // viewModel.firstInput != null
            boolean viewModelFirstInputJavaLangObjectNull = false;



            // The edit text is read first. If the view model or its firstInput is null, the edit
            // is dropped and no field is written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFirstInput = viewModel.firstInput;

                viewModelFirstInputJavaLangObjectNull = (viewModelFirstInput) != (null);
                if (viewModelFirstInputJavaLangObjectNull) {




                    // Setting a new value notifies the field's observers, which reaches
                    // onChangeFirstEdit and marks bit 0x1. The next pass then passes that text to
                    // setText for firstEdit.
                    viewModelFirstInput.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works like the first listener, but reads secondEdit and writes into secondInput.
     */
    public androidx.databinding.InverseBindingListener secondEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.secondInput.get()
            //         is viewModel.secondInput.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(secondEdit);
            // localize variables for thread safety
            // viewModel
            com.welvanex.louxia.ui.mine.model.ApplyVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.secondInput
            androidx.databinding.ObservableField<java.lang.String> viewModelSecondInput = null;
            // viewModel.secondInput != null
            boolean viewModelSecondInputJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSecondInput = viewModel.secondInput;

                viewModelSecondInputJavaLangObjectNull = (viewModelSecondInput) != (null);
                if (viewModelSecondInputJavaLangObjectNull) {




                    viewModelSecondInput.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works like the first listener, but reads thirdEdit and writes into thirdInput.
     */
    public androidx.databinding.InverseBindingListener thirdEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.thirdInput.get()
            //         is viewModel.thirdInput.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(thirdEdit);
            // localize variables for thread safety
            // viewModel
            com.welvanex.louxia.ui.mine.model.ApplyVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.thirdInput
            androidx.databinding.ObservableField<java.lang.String> viewModelThirdInput = null;
            // viewModel.thirdInput != null
            boolean viewModelThirdInputJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelThirdInput = viewModel.thirdInput;

                viewModelThirdInputJavaLangObjectNull = (viewModelThirdInput) != (null);
                if (viewModelThirdInputJavaLangObjectNull) {




                    viewModelThirdInput.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.firstInput
        flag 1 (0x2L): viewModel.secondInput
        flag 2 (0x4L): viewModel.thirdInput
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): full rebind
    flag mapping end*/
}
