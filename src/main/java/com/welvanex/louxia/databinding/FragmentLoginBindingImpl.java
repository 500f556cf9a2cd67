/*
 * Binds the login layout to a LoginVM in both directions. On the way out, executeBindings writes
 * phone and code into two ClearEditText fields, codeButtonText and codeEnabled into loginButton,
 * and five commands onto click targets, the toolbar and the included base button. On the way back,
 * text typed into the two edit fields goes through accountTextString and passwordTextString into
 * the view model's phone and code fields. Each observable change sets its own bit in mDirtyFlags
 * through onFieldChange, setLoginVm and invalidateAll set broader bits, and executeBindings
 * consumes the bits and runs only the branches they select.
 */
package com.welvanex.louxia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentLoginBindingImpl extends FragmentLoginBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots; the root at slot 0 includes layout_toolbar into slot 7, and the
        // layout at slot 1 includes layout_base_button into slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {7},
            new int[] {com.welvanex.louxia.R.layout.layout_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"layout_base_button"},
            new int[] {8},
            new int[] {com.welvanex.louxia.R.layout.layout_base_button});
        // Every other view is found by its binding tag, so no id lookup table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @Nullable
    public final com.welvanex.louxia.databinding.LayoutToolbarBinding toolbar;
    @Nullable
    public final com.welvanex.louxia.databinding.LayoutBaseButtonBinding mboundView8;
    @NonNull
    public final com.xuexiang.xui.widget.edittext.ClearEditText mboundView2;
    @NonNull
    public final com.xuexiang.xui.widget.edittext.ClearEditText mboundView3;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener accountTextString = new androidx.databinding.InverseBindingListener() {
        // Reads the current text of mboundView2 and stores it in the view model's phone field; if
        // no view model is set or phone is null, the typed text is not stored. mLoginVm is read
        // when the event fires, so the listener follows a view model that is set later.
        @Override
        public void onChange() {
            // Inverse of vm.phone.get()
            //         is vm.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // vm
            com.welvanex.louxia.ui.login.model.LoginVM vm = mLoginVm;
            // vm.phone != null
            boolean vmPhoneJavaLangObjectNull = false;
            // vm.phone
            androidx.databinding.ObservableField<java.lang.String> vmPhone = null;


            vmPhoneJavaLangObjectNull = (vm) != (null);
            if (vmPhoneJavaLangObjectNull) {


                vmPhone = vm.phone;

                vmPhoneJavaLangObjectNull = (vmPhone) != (null);
                if (vmPhoneJavaLangObjectNull) {




                    // Setting phone notifies slot 0, which rebinds mboundView2 with the same text;
                    // TextViewBindingAdapter.setText leaves the view untouched when the content is
                    // unchanged, and that stops the loop.
                    vmPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works the same way for mboundView3 and the view model's code field: writes reach slot 2, and
     * they are not stored when there is no view model or no code field.
     */
    public androidx.databinding.InverseBindingListener passwordTextString = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.code.get()
            //         is vm.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // vm.code
            androidx.databinding.ObservableField<java.lang.String> vmCode = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.code != null
            boolean vmCodeJavaLangObjectNull = false;
            // vm
            com.welvanex.louxia.ui.login.model.LoginVM vm = mLoginVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCode = vm.code;

                vmCodeJavaLangObjectNull = (vmCode) != (null);
                if (vmCodeJavaLangObjectNull) {




                    vmCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills nine slots: 0 and 1 the layouts, 2 and 3 the edit fields, 4
        // loginButton, 5 passwordToggle, 6 backButton, 7 the toolbar binding, 8 the base button
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable fields, phone, codeButtonText, code and codeEnabled in slots 0 to
        // 3, matching the cases of onFieldChange.
        super(bindingComponent, root, 4
            , (com.xuexiang.xui.widget.alpha.XUIAlphaImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.xuexiang.xui.widget.alpha.XUIAlphaImageView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.backButton.setTag(null);
        this.loginButton.setTag(null);
        this.toolbar = (com.welvanex.louxia.databinding.LayoutToolbarBinding) bindings[7];
        // Links the included toolbar binding to this one, so its rebind requests are routed
        // through this binding; the base button is linked the same way below.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (com.welvanex.louxia.databinding.LayoutBaseButtonBinding) bindings[8];
        setContainedBinding(this.mboundView8);
        this.mboundView2 = (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.passwordToggle.setTag(null);
        setRootTag(root);
        // The first bind fills every view and attaches both text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone selects every branch of executeBindings, including the text
                // watcher setup that no other bit triggers.
                mDirtyFlags = 0x20L;
        }
        // The included bindings are invalidated too, so they also rebind in full.
        toolbar.invalidateAll();
        mboundView8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either included binding makes this binding report pending work.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner on, so the included layouts use the same owner as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted; any other id returns false.
        if (8 == variableId) {
            setLoginVm((com.welvanex.louxia.ui.login.model.LoginVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoginVm(@Nullable com.welvanex.louxia.ui.login.model.LoginVM LoginVm) {
        this.mLoginVm = LoginVm;
        synchronized(this) {
            // Bit 0x10 marks a new view model; every value-reading branch in executeBindings
            // includes it, so all fields, commands and registrations are refreshed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by local slot: 0 phone, 1 codeButtonText, 2 code, 3 codeEnabled; each
        // handler sets its own bit only for field id 0.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCodeButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmCodeEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmPhone(androidx.databinding.ObservableField<java.lang.String> VmPhone, int fieldId) {
        // Field id 0 is the whole-field change that ObservableField.set reports; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmCodeButtonText(androidx.databinding.ObservableField<java.lang.String> VmCodeButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmCode(androidx.databinding.ObservableField<java.lang.String> VmCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmCodeEnabled(androidx.databinding.ObservableBoolean VmCodeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Copying and clearing under the lock keeps any bits set during this pass for the next
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String vmPhoneGet = null;
        java.lang.String vmCodeButtonTextGet = null;
        com.welvanex.louxia.ui.base.viewmodel.ToolbarViewModel VmToolbarViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand VmWechatLoginCommand = null;
        androidx.databinding.ObservableField<java.lang.String> vmCode = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand VmLoginCommand = null;
        androidx.databinding.ObservableBoolean vmCodeEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> vmCodeButtonText = null;
        java.lang.String vmCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmPhone = null;
        com.welvanex.louxia.ui.login.model.LoginVM vm = mLoginVm;
        me.goldze.mvvmhabit.binding.command.BindingCommand VmAliLoginCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand VmSendCodeCommand = null;
        boolean vmCodeEnabledGet = false;

        // Mask 0x3f is the union of every bit; each nested mask joins one field's bit with 0x30
        // (view model or invalidate-all). Example: typing a password sets code, giving flags 0x4.
        // Only the 0x34 branch matches, so code is re-read and re-registered while phone, button
        // text and commands are skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


                if ((dirtyFlags & 0x31L) != 0) {

                        if (vm != null) {
                            // read vm.phone
                            vmPhone = vm.phone;
                        }
                        // Keeps slot 0 registered on the current phone field; with no view model,
                        // the null registration removes the earlier listener.
                        updateRegistration(0, vmPhone);


                        if (vmPhone != null) {
                            // read vm.phone.get()
                            vmPhoneGet = vmPhone.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (vm != null) {
                            // read vm.codeButtonText
                            vmCodeButtonText = vm.codeButtonText;
                        }
                        updateRegistration(1, vmCodeButtonText);


                        if (vmCodeButtonText != null) {
                            // read vm.codeButtonText.get()
                            vmCodeButtonTextGet = vmCodeButtonText.get();
                        }
                }

                // The commands and the toolbar model are plain fields with no change notification,
                // so they are re-read only for a new view model or a full invalidation.
                if ((dirtyFlags & 0x30L) != 0) {

                        if (vm != null) {
                            // read vm.sendCodeCommand
                            VmSendCodeCommand = vm.sendCodeCommand;
                            // read vm.wechatLoginCommand
                            VmWechatLoginCommand = vm.wechatLoginCommand;
                            // read vm.toolbarViewModel
                            VmToolbarViewModel = vm.toolbarViewModel;
                            // read vm.loginCommand
                            VmLoginCommand = vm.loginCommand;
                            // read vm.aliLoginCommand
                            VmAliLoginCommand = vm.aliLoginCommand;
                        }


                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (vm != null) {
                            // read vm.code
                            vmCode = vm.code;
                        }
                        // Registration happens before reading, so a later change to the code field
                        // also reaches onFieldChange.
                        updateRegistration(2, vmCode);


                        if (vmCode != null) {
                            // read vm.code.get()
                            vmCodeGet = vmCode.get();
                        }
                }

                if ((dirtyFlags & 0x38L) != 0) {

                        if (vm != null) {
                            // read vm.codeEnabled
                            vmCodeEnabled = vm.codeEnabled;
                        }
                        updateRegistration(3, vmCodeEnabled);


                        if (vmCodeEnabled != null) {
                            // read vm.codeEnabled.get()
                            vmCodeEnabledGet = vmCodeEnabled.get();
                        }
                }
        }


        if ((dirtyFlags & 0x30L) != 0) {

            // By the code, backButton runs aliLoginCommand, loginButton runs sendCodeCommand,
            // passwordToggle runs wechatLoginCommand and the base button runs loginCommand; each
            // is passed null when no view model is set.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backButton, VmAliLoginCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.loginButton, VmSendCodeCommand, false);
            this.toolbar.setViewModel(VmToolbarViewModel);
            this.mboundView8.setClickCommand(VmLoginCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.passwordToggle, VmWechatLoginCommand, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // loginButton is disabled whenever codeEnabled is false or absent, because
            // vmCodeEnabledGet starts as false.
            this.loginButton.setEnabled(vmCodeEnabledGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // loginButton also shows codeButtonText, so one view takes both its label and its
            // enabled state from the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginButton, vmCodeButtonTextGet);
        }
        // Only full invalidation sets bit 0x20, so the fixed label and the text watchers are
        // applied once per invalidateAll, not on each view model change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView8.setText("登录");
            // The watcher calls accountTextString after each text change; the other three
            // callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountTextString);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordTextString);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmPhoneGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Writes the code text back only when code, the view model or everything changed, so a
            // phone edit never resets the password field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmCodeGet);
        }
        // The included bindings run after their inputs (toolbar model, click command and label)
        // have been set above.
        executeBindingsOn(toolbar);
        executeBindingsOn(mboundView8);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.phone
        flag 1 (0x2L): vm.codeButtonText
        flag 2 (0x4L): vm.code
        flag 3 (0x8L): vm.codeEnabled
        flag 4 (0x10L): vm
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
