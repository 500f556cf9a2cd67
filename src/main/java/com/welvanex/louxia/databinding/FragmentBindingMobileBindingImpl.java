/*
 * Binds the phone-binding form to a BindingMobileVM. Two ClearEditText inputs stay in two-way sync
 * with the view model's phone and code fields. The inherited mobileText view takes its enabled
 * state, label and click command from codeButtonEnabled, codeButtonText and sendCodeCommand. The
 * included toolbar and button layouts receive toolbarViewModel and bindCommand. setViewModel,
 * invalidateAll and the onChange* callbacks only set bits in mDirtyFlags. executeBindings later
 * takes and clears those bits, reads just the values whose bits are set, pushes them to the views,
 * and then runs both included bindings.
 */
package com.welvanex.louxia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.welvanex.louxia.R;
import com.welvanex.louxia.ui.base.viewmodel.ToolbarViewModel;
import com.welvanex.louxia.ui.mine.model.BindingMobileVM;
import com.xuexiang.xui.widget.edittext.ClearEditText;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentBindingMobileBindingImpl extends FragmentBindingMobileBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: 0 rootLayout, 1 contentLayout, 2 and 3 the two edit texts, 4
        // mobileText, 5 the toolbar binding and 6 the button binding, matching the casts in the
        // array constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The toolbar layout is included inside view index 0 and its binding lands in slot 5; the
        // button layout below is included inside index 1 and lands in slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {R.layout.layout_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"layout_base_button"},
            new int[] {6},
            new int[] {R.layout.layout_base_button});
        // No view is looked up by id; every view used here is reached through a binding slot.
        sViewsWithIds = null;
    }
    @Nullable
    public final LayoutToolbarBinding toolbarBinding;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @Nullable
    public final LayoutBaseButtonBinding baseButtonBinding;
    @NonNull
    public final ClearEditText firstEditText;
    @NonNull
    public final ClearEditText secondEditText;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener firstEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstInputText.get()
            //         is viewModel.firstInputText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(firstEditText(FragmentBindingMobileBindingImpl.this));
            // localize variables for thread safety
            BindingMobileVM viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelFirstInputText = viewModel.phone;
                if (viewModelFirstInputText != null) {
                    viewModelFirstInputText.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same reverse path for the second edit text, but the text is written into viewModel.code.
     */
    public androidx.databinding.InverseBindingListener secondEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.secondInputText.get()
            //         is viewModel.secondInputText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(secondEditText(FragmentBindingMobileBindingImpl.this));
            // localize variables for thread safety
            BindingMobileVM viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelSecondInputText = viewModel.code;
                if (viewModelSecondInputText != null) {
                    viewModelSecondInputText.set(callbackArg_0);
                }
            }
        }
    };
    // 0x1 firstInputText, 0x2 sendCodeEnabled, 0x4 sendCodeText, 0x8 secondInputText,
    // 0x10 viewModel, 0x20 initial binding
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view tree and fills a 7-entry array using the include table
     * above, then the array constructor takes the views out of it.
     */
    public FragmentBindingMobileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public FragmentBindingMobileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves registration ids 0 to 3, which executeBindings uses for phone,
        // codeButtonEnabled, codeButtonText and code; slot 4 becomes the inherited mobileText
        // view.
        super(bindingComponent, root, 4, (TextView) bindings[4]);
        this.mobileText.setTag(null);
        this.toolbarBinding = (LayoutToolbarBinding) bindings[5];
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.baseButtonBinding = (LayoutBaseButtonBinding) bindings[6];
        setContainedBinding(this.baseButtonBinding);
        this.firstEditText = (ClearEditText) bindings[2];
        this.firstEditText.setTag(null);
        this.secondEditText = (ClearEditText) bindings[3];
        this.secondEditText.setTag(null);
        // After the root is linked to this binding, invalidateAll schedules the first full pass,
        // which is also the pass that installs the text watchers.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Static accessor the inverse listeners use to reach the edit text of their enclosing binding
     * instance.
     */
    public static ClearEditText firstEditText(FragmentBindingMobileBindingImpl viewDataBinding) {
        return viewDataBinding.firstEditText;
    }

    public static ClearEditText secondEditText(FragmentBindingMobileBindingImpl viewDataBinding) {
        return viewDataBinding.secondEditText;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-rebind bit is kept. Every mask tested in executeBindings (0x3f, 0x30,
            // 0x31, 0x32, 0x34, 0x38, 0x20) includes 0x20, so this one bit refreshes every view.
            mDirtyFlags = 0x20L;
        }
        // The included bindings are invalidated as well, so their views also refresh on the next
        // pass.
        toolbarBinding.invalidateAll();
        baseButtonBinding.invalidateAll();
        requestRebind();
    }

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
        if (baseButtonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 8, the view model, is handled; any other id returns false so the caller
        // can tell the variable does not belong to this layout.
        if (8 == variableId) {
            setViewModel((BindingMobileVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable BindingMobileVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Each per-field mask also contains 0x10, so a new view model re-reads everything.
            // Example: dirtyFlags 0x10 gives 0x10 & 0x31 = 0x10, so phone is re-registered and
            // re-read.
            mDirtyFlags |= 0x10L;
        }
        // Observers of the binding's own property 8 are notified before the rebind is scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same lifecycle owner is handed to both included bindings, so all three observe under
        // one owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
        this.baseButtonBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the registration id given to updateRegistration in executeBindings: 0
        // phone, 1 codeButtonEnabled, 2 codeButtonText, 3 code. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstInputText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSendCodeEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeSendCodeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSecondInputText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (fieldId 0) of phone sets bit 0x1 and returns true so a rebind
     * follows; any other field id returns false and leaves the flags as they are.
     */
    public final boolean onChangeFirstInputText(androidx.databinding.ObservableField<java.lang.String> firstInputText, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule for codeButtonEnabled: a whole-object change sets bit 0x2, which refreshes only
     * the enabled state of mobileText.
     */
    public final boolean onChangeSendCodeEnabled(androidx.databinding.ObservableBoolean sendCodeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule for codeButtonText: bit 0x4 refreshes only the label of mobileText.
     */
    public final boolean onChangeSendCodeText(androidx.databinding.ObservableField<java.lang.String> sendCodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule for code: bit 0x8 refreshes only the second edit text.
     */
    public final boolean onChangeSecondInputText(androidx.databinding.ObservableField<java.lang.String> secondInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The pending bits are read and reset in one locked step, so changes arriving during this
        // pass set fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String firstInputTextValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFirstInputText = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        boolean sendCodeEnabledValue = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelSendCodeText = null;
        androidx.databinding.ObservableBoolean viewModelSendCodeEnabled = null;
        BindingCommand sendCodeCommand = null;
        java.lang.String sendCodeTextValue = null;
        BindingCommand viewModelBindCommand = null;
        java.lang.String secondInputTextValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSecondInputText = null;
        BindingMobileVM viewModel = mViewModel;

        // 0x3f covers every bit. Inside it, each observable is read only when its own bit or one
        // of the view-model or full-rebind bits (0x30) is set.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // These three are plain fields, not observables, so they are refreshed only
                    // for a new view model or a full rebind.
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    sendCodeCommand = viewModel.sendCodeCommand;
                    viewModelBindCommand = viewModel.bindCommand;
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    viewModelFirstInputText = viewModel.phone;
                }
                // Moves the id-0 registration to the current phone field, so later changes arrive
                // through onFieldChange; a null value simply drops the old registration.
                updateRegistration(0, viewModelFirstInputText);
                if (viewModelFirstInputText != null) {
                    firstInputTextValue = viewModelFirstInputText.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelSendCodeEnabled = viewModel.codeButtonEnabled;
                }
                updateRegistration(1, viewModelSendCodeEnabled);
                if (viewModelSendCodeEnabled != null) {
                    // Without a view model or codeButtonEnabled, sendCodeEnabledValue stays false
                    // and mobileText is disabled.
                    sendCodeEnabledValue = viewModelSendCodeEnabled.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    viewModelSendCodeText = viewModel.codeButtonText;
                }
                updateRegistration(2, viewModelSendCodeText);
                if (viewModelSendCodeText != null) {
                    sendCodeTextValue = viewModelSendCodeText.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    viewModelSecondInputText = viewModel.code;
                }
                updateRegistration(3, viewModelSecondInputText);
                if (viewModelSecondInputText != null) {
                    secondInputTextValue = viewModelSecondInputText.get();
                }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.mobileText.setEnabled(sendCodeEnabledValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.mobileText, sendCodeTextValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The send-code command, the toolbar view model and the bind command are pushed
            // together under 0x30; without a view model all three receive null.
            ViewAdapter.onClickCommand(this.mobileText, sendCodeCommand, false);
            this.toolbarBinding.setViewModel(viewModelToolbarViewModel);
            this.baseButtonBinding.setClickCommand(viewModelBindCommand);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only on a full rebind: the button gets its fixed literal label, and the inverse
            // listeners are attached as text watchers, so typing flows back to phone and code from
            // the first pass on.
            this.baseButtonBinding.setText("绑定");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Typing sets phone through the inverse listener, which sets bit 0x1 and brings the
            // same text back here; TextViewBindingAdapter.setText leaves the view untouched when
            // the text already matches, and the same holds for code below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstEditText, firstInputTextValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondEditText, secondInputTextValue);
        }
        // The included bindings run last, so they use the view model and command that were just
        // pushed to them.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(baseButtonBinding);
    }
}
