/*
 * Binds the order appraisal screen to an OrderAppraiseVM in both directions. Going forward, the
 * view model and its three observables (appraiseTip, commentContent, anonymous) set bits in
 * mDirtyFlags, and executeBindings applies only the matching updates to the EditText hint and
 * text, the switch, the rating bars and two included layouts. Going back, two
 * InverseBindingListeners, installed on a full pass, copy typed text into commentContent and the
 * switch state into anonymous. The included toolbar and button bindings are invalidated, given the
 * lifecycle owner and executed along with this one.
 */
package com.welvanex.louxia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvanex.louxia.R;

public class FragmentOrderAppraiseBindingImpl extends FragmentOrderAppraiseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots, and at the root (index 0) the toolbar layout is included at slot 5 and the
        // base button layout at slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar", "layout_base_button"},
            new int[] {5, 6},
            new int[] {R.layout.layout_toolbar,
                R.layout.layout_base_button});
        sViewsWithIds = new SparseIntArray();
        // The recycler view has no expressions but still needs a field, so it gets slot 7.
        sViewsWithIds.put(R.id.recycler_view, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final com.welvanex.louxia.databinding.LayoutToolbarBinding mboundView5;
    @Nullable
    public final com.welvanex.louxia.databinding.LayoutBaseButtonBinding mboundView6;
    @NonNull
    public final android.widget.EditText edit_text;
    @NonNull
    public final com.xuexiang.xui.widget.button.switchbutton.SwitchButton switch_button;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener edit_textandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputText
            //         is viewModel.inputText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edit_text);
            // localize variables for thread safety
            // viewModel
            com.welvanex.louxia.ui.order.model.OrderAppraiseVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.inputText != null
            boolean viewModelInputTextJavaLangObjectNull = false;
            // viewModel.inputText
            androidx.databinding.ObservableField<java.lang.String> viewModelInputText = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model, or with a null commentContent, the typed text is dropped.
            if (viewModelJavaLangObjectNull) {


                viewModelInputText = viewModel.commentContent;
                viewModelInputTextJavaLangObjectNull = (viewModelInputText) != (null);
                if (viewModelInputTextJavaLangObjectNull) {




                    // The set notifies slot 1, which marks 0x2 and schedules a rebind that writes
                    // the same value back to edit_text.
                    viewModelInputText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Fires when switch_button's checked state changes and copies it into anonymous, the field
     * bound to the switch under slot 2.
     */
    public androidx.databinding.InverseBindingListener switch_buttonAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isChecked
            //         is viewModel.isChecked.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = switch_button.isChecked();
            // localize variables for thread safety
            // viewModel.isChecked
            androidx.databinding.ObservableBoolean viewModelIsChecked = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.welvanex.louxia.ui.order.model.OrderAppraiseVM viewModel = mViewModel;
            // viewModel.isChecked != null
            boolean viewModelIsCheckedJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsChecked = viewModel.anonymous;
                viewModelIsCheckedJavaLangObjectNull = (viewModelIsChecked) != (null);
                // With no view model or a null anonymous field, the toggle is not recorded.
                if (viewModelIsCheckedJavaLangObjectNull) {




                    viewModelIsChecked.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentOrderAppraiseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot layout: 0 root, 1 and 2 rating bars, 3 edit text, 4 switch, 5 and 6 included
        // bindings, 7 recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentOrderAppraiseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches observable slots 0 to 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.xuexiang.xui.widget.progress.ratingbar.RatingBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.xuexiang.xui.widget.progress.ratingbar.RatingBar) bindings[2]
            );
        this.mboundView5 = (com.welvanex.louxia.databinding.LayoutToolbarBinding) bindings[5];
        // Registers the included binding as a child of this one; the same is done for the button
        // include below.
        setContainedBinding(this.mboundView5);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (com.welvanex.louxia.databinding.LayoutBaseButtonBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.edit_text = (android.widget.EditText) bindings[3];
        this.edit_text.setTag(null);
        this.switch_button = (com.xuexiang.xui.widget.button.switchbutton.SwitchButton) bindings[4];
        this.switch_button.setTag(null);
        this.ratingBarOne.setTag(null);
        this.ratingBarTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask used by executeBindings (0x1f, 0x18, 0x19, 0x1a, 0x1c and
                // 0x10 itself), so this bit alone re-runs every block, including the listener
                // setup.
                mDirtyFlags = 0x10L;
        }
        // The included bindings keep their own flags, so they are invalidated separately.
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout counts as pending here, so callers flush both.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the viewModel binding variable
        if (8 == variableId) {
            setViewModel((com.welvanex.louxia.ui.order.model.OrderAppraiseVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.welvanex.louxia.ui.order.model.OrderAppraiseVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in masks 0x18, 0x19, 0x1a and 0x1c but not in the lone 0x10 block, so a new
            // model re-reads all values and commands without reinstalling listeners or the button
            // label.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner as this one.
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is appraiseTip, slot 1 commentContent, slot 2 anonymous; any other slot reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHintButton((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInputText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelHintButton(androidx.databinding.ObservableField<java.lang.String> ViewModelHintButton, int fieldId) {
        // Only field id 0, the whole-value notification of ObservableField, marks the flag; other
        // ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelInputText(androidx.databinding.ObservableField<java.lang.String> ViewModelInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsChecked(androidx.databinding.ObservableBoolean ViewModelIsChecked, int fieldId) {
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
            // Copy and clear under the lock; changes arriving mid-pass stay flagged for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHintButton = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDeliveryCommand = null;
        boolean viewModelIsCheckedGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPublishCommand = null;
        java.lang.String viewModelInputTextGet = null;
        androidx.databinding.ObservableBoolean viewModelIsChecked = null;
        com.welvanex.louxia.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelShopCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHint = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInputText = null;
        com.welvanex.louxia.ui.order.model.OrderAppraiseVM viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {



                if (viewModel != null) {
                    // read viewModel.hint
                    viewModelHint = viewModel.appraiseTip;
                    // read viewModel.inputText
                    viewModelInputText = viewModel.commentContent;
                    // read viewModel.isChecked
                    viewModelIsChecked = viewModel.anonymous;
                }
                // The commands and the toolbar model are plain fields, read only when the model is
                // replaced (0x8) or on full invalidation (0x10).
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.deliveryCommand
                            viewModelDeliveryCommand = viewModel.deliveryRatingCommand;
                            // read viewModel.toolbarViewModel
                            viewModelToolbarViewModel = viewModel.toolbarViewModel;
                            // read viewModel.shopCommand
                            viewModelShopCommand = viewModel.merchantRatingCommand;
                            // read viewModel.publishCommand
                            viewModelPublishCommand = viewModel.submitCommand;
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {

                    // Each observable's slot is re-registered only when its own bit, the model bit
                    // or the full bit is set; for example, a typed character sets only 0x2 and
                    // leaves slots 0 and 2 alone.
                    updateRegistration(0, viewModelHint);


                    if (viewModelHint != null) {
                        // read viewModel.hint.get()
                        viewModelHintButton = viewModelHint.get();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                    updateRegistration(1, viewModelInputText);


                    if (viewModelInputText != null) {
                        // read viewModel.inputText.get()
                        viewModelInputTextGet = viewModelInputText.get();
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                    updateRegistration(2, viewModelIsChecked);


                    if (viewModelIsChecked != null) {
                        // read viewModel.isChecked.get()
                        viewModelIsCheckedGet = viewModelIsChecked.get();
                    }
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView5.setViewModel(viewModelToolbarViewModel);
            // The submit command goes to the included button, and the rating bars receive the
            // delivery and merchant commands.
            this.mboundView6.setClickCommand(viewModelPublishCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.ratingBarOne, viewModelDeliveryCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.ratingBarTwo, viewModelShopCommand);
        }
        // Reached only through invalidateAll's 0x10, so the fixed button label and both inverse
        // listeners are installed once per full invalidation rather than on each data change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView6.setText("发布");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edit_text, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edit_textandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switch_button, (android.widget.CompoundButton.OnCheckedChangeListener)null, switch_buttonAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit_text, viewModelInputTextGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The hint text comes from appraiseTip, read under slot 0.
            this.edit_text.setHint(viewModelHintButton);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch_button, viewModelIsCheckedGet);
        }
        // The included bindings run after this pass, so the toolbar model, click command and label
        // just handed to them are applied in the same frame.
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hint
        flag 1 (0x2L): viewModel.inputText
        flag 2 (0x4L): viewModel.isChecked
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/

}
