/*
 * Keeps the eight text inputs of a shop application form in two-way sync with the
 * ObservableField<String> properties of ApplyVM, and drives an included toolbar and an included
 * button. Data moves in two directions. Each InverseBindingListener copies an edit's text into its
 * field. Each observed field's change handler sets a bit in mDirtyFlags, and executeBindings then
 * reads those bits, refreshes only the matching edits and re-registers field observers.
 * mDirtyFlags is the shared state and is written only inside synchronized(this). The constructor
 * ends with invalidateAll, so the first executeBindings fills every edit and attaches the text
 * watchers.
 */
package com.welvanex.louxia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.welvanex.louxia.R;
import com.welvanex.louxia.ui.base.viewmodel.ToolbarViewModel;
import com.welvanex.louxia.ui.mine.model.ApplyVM;
import com.xuexiang.xui.widget.edittext.ClearEditText;

/**
 * Concrete binding for the apply-shop layout. mViewModel and the id-only views passed to super
 * belong to the parent. This class owns the bound edits, the two included bindings and the
 * dirty-flag bookkeeping.
 */
public class FragmentApplyShopBindingImpl extends FragmentApplyShopBinding {

    /**
     * Describes the layouts included into the root; it is built once in the static block and read
     * by mapBindings in the first constructor.
     */
    @Nullable
    public static final IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no expressions to their slots 11 to 15 in the bindings
     * array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout mboundView0;
    @Nullable
    public final LayoutToolbarBinding mboundView9;
    @Nullable
    public final LayoutBaseButtonBinding mboundView10;
    @NonNull
    public final ClearEditText shopNameEdit;
    @NonNull
    public final ClearEditText shopAddressEdit;
    @NonNull
    public final ClearEditText contactEdit;
    @NonNull
    public final ClearEditText phoneEdit;
    @NonNull
    public final ClearEditText emailEdit;
    @NonNull
    public final ClearEditText cardNumberEdit;
    @NonNull
    public final ClearEditText bankEdit;
    @NonNull
    public final ClearEditText remarkEdit;
    // Inverse Binding Event Handlers
    public InverseBindingListener shopNameListener = new InverseBindingListener() {
        // Runs after each change to shopNameEdit, where executeBindings attaches it as the
        // watcher. It writes the text into viewModel.shopName, or does nothing when there is no
        // view model or the field is null. That set fires onShopNameChanged and a rebind that
        // writes the same text back, which the adapter's setText skips because the text is
        // unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.shopName.get()
            String shopNameItem = TextViewBindingAdapter.getTextString(shopNameEdit);
            // viewModel.shopName.set((java.lang.String) shopNameItem)
            ApplyVM viewModel = FragmentApplyShopBindingImpl.this.mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // True when a view model is present. mViewModel is read at change time, so a view
            // model set later receives edits without re-attaching the watcher.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                ObservableField<String> viewModelShopName = viewModel.shopName;

                boolean viewModelShopNameJavaLangObjectNull = false;

                viewModelShopNameJavaLangObjectNull = (viewModelShopName) != (null);
                // A null field in the view model leaves the typed text only in the view.
                if (viewModelShopNameJavaLangObjectNull) {
                    viewModelShopName.set(shopNameItem);
                }
            }
        }
    };
    /**
     * Same pattern for shopAddressEdit into viewModel.shopAddress; the set leads to bit 0x2
     * through onShopAddressChanged.
     */
    public InverseBindingListener shopAddressListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.shopAddress.get()
            String shopAddressItem = TextViewBindingAdapter.getTextString(shopAddressEdit);
            // viewModel.shopAddress.set((java.lang.String) shopAddressItem)
            ApplyVM viewModel = FragmentApplyShopBindingImpl.this.mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                ObservableField<String> viewModelShopAddress = viewModel.shopAddress;

                boolean viewModelShopAddressJavaLangObjectNull = false;

                viewModelShopAddressJavaLangObjectNull = (viewModelShopAddress) != (null);
                if (viewModelShopAddressJavaLangObjectNull) {
                    viewModelShopAddress.set(shopAddressItem);
                }
            }
        }
    };
    /**
     * Same pattern for contactEdit into viewModel.contact; the set leads to bit 0x10.
     */
    public InverseBindingListener contactListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.contact.get()
            String contactItem = TextViewBindingAdapter.getTextString(contactEdit);
            // viewModel.contact.set((java.lang.String) contactItem)
            ApplyVM viewModel = FragmentApplyShopBindingImpl.this.mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                ObservableField<String> viewModelContact = viewModel.contact;

                boolean viewModelContactJavaLangObjectNull = false;

                viewModelContactJavaLangObjectNull = (viewModelContact) != (null);
                if (viewModelContactJavaLangObjectNull) {
                    viewModelContact.set(contactItem);
                }
            }
        }
    };
    /**
     * Same pattern for phoneEdit into viewModel.phone; the set leads to bit 0x100.
     */
    public InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            String phoneItem = TextViewBindingAdapter.getTextString(phoneEdit);
            // viewModel.phone.set((java.lang.String) phoneItem)
            ApplyVM viewModel = FragmentApplyShopBindingImpl.this.mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                ObservableField<String> viewModelPhone = viewModel.phone;

                boolean viewModelPhoneJavaLangObjectNull = false;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {
                    viewModelPhone.set(phoneItem);
                }
            }
        }
    };
    /**
     * Same pattern for emailEdit into viewModel.email; the set leads to bit 0x200.
     */
    public InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            String emailItem = TextViewBindingAdapter.getTextString(emailEdit);
            // viewModel.email.set((java.lang.String) emailItem)
            ApplyVM viewModel = FragmentApplyShopBindingImpl.this.mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                ObservableField<String> viewModelEmail = viewModel.email;

                boolean viewModelEmailJavaLangObjectNull = false;

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {
                    viewModelEmail.set(emailItem);
                }
            }
        }
    };
    /**
     * Same pattern for cardNumberEdit into viewModel.cardNumber; the set leads to bit 0x4.
     */
    public InverseBindingListener cardNumberListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cardNumber.get()
            String cardNumberItem = TextViewBindingAdapter.getTextString(cardNumberEdit);
            // viewModel.cardNumber.set((java.lang.String) cardNumberItem)
            ApplyVM viewModel = FragmentApplyShopBindingImpl.this.mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                ObservableField<String> viewModelCardNumber = viewModel.cardNumber;

                boolean viewModelCardNumberJavaLangObjectNull = false;

                viewModelCardNumberJavaLangObjectNull = (viewModelCardNumber) != (null);
                if (viewModelCardNumberJavaLangObjectNull) {
                    viewModelCardNumber.set(cardNumberItem);
                }
            }
        }
    };
    /**
     * Same pattern for bankEdit into viewModel.bank; the set leads to bit 0x20.
     */
    public InverseBindingListener bankListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bank.get()
            String bankItem = TextViewBindingAdapter.getTextString(bankEdit);
            // viewModel.bank.set((java.lang.String) bankItem)
            ApplyVM viewModel = FragmentApplyShopBindingImpl.this.mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                ObservableField<String> viewModelBank = viewModel.bank;

                boolean viewModelBankJavaLangObjectNull = false;

                viewModelBankJavaLangObjectNull = (viewModelBank) != (null);
                if (viewModelBankJavaLangObjectNull) {
                    viewModelBank.set(bankItem);
                }
            }
        }
    };
    /**
     * Same pattern for remarkEdit into viewModel.remark; the set leads to bit 0x8.
     */
    public InverseBindingListener remarkListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.remark.get()
            String remarkItem = TextViewBindingAdapter.getTextString(remarkEdit);
            // viewModel.remark.set((java.lang.String) remarkItem)
            ApplyVM viewModel = FragmentApplyShopBindingImpl.this.mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                ObservableField<String> viewModelRemark = viewModel.remark;

                boolean viewModelRemarkJavaLangObjectNull = false;

                viewModelRemarkJavaLangObjectNull = (viewModelRemark) != (null);
                if (viewModelRemarkJavaLangObjectNull) {
                    viewModelRemark.set(remarkItem);
                }
            }
        }
    };
    /**
     * Bits of work still to do. The field starts with every bit set, but the constructor's
     * invalidateAll replaces that with 0x80 before any bind pass reads it.
     */
    public long mDirtyFlags = -1L;

    static {
        // 16 is the total slot count: 0 for the root, 1 to 8 for the edits, 9 and 10 for the
        // includes, and 11 to 15 for the id-only views.
        sIncludes = new IncludedLayouts(16);
        // Index 0 means both includes sit directly in the root view, and their bindings land in
        // slots 9 and 10.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar", "layout_base_button"}, new int[]{9, 10}, new int[]{R.layout.layout_toolbar, R.layout.layout_base_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.code, 11);
        sViewsWithIds.put(R.id.appCompatImageView2, 12);
        sViewsWithIds.put(R.id.appCompatImageView, 13);
        sViewsWithIds.put(R.id.appCompatImageView3, 14);
        sViewsWithIds.put(R.id.appCompatImageView4, 15);
    }

    /**
     * mapBindings walks root and returns a 16-slot array holding every tagged view, included
     * binding and id-listed view, which the second constructor then unpacks.
     */
    public FragmentApplyShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    /**
     * bindings[11] to [15] have ids but no expressions and are handed to the base class. 8 is the
     * number of observable fields this binding watches.
     */
    public FragmentApplyShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
                , (com.xuexiang.xui.widget.alpha.XUIAlphaImageView) bindings[13]
                , (com.xuexiang.xui.widget.alpha.XUIAlphaImageView) bindings[12]
                , (com.xuexiang.xui.widget.alpha.XUIAlphaImageView) bindings[14]
                , (com.xuexiang.xui.widget.alpha.XUIAlphaImageView) bindings[15]
                , (android.widget.TextView) bindings[11]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view; each bound edit below is
        // cleared the same way.
        this.mboundView0.setTag(null);
        this.mboundView9 = (com.welvanex.louxia.databinding.LayoutToolbarBinding) bindings[9];
        // Registering the include as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.mboundView9);
        this.mboundView10 = (com.welvanex.louxia.databinding.LayoutBaseButtonBinding) bindings[10];
        setContainedBinding(this.mboundView10);
        this.shopNameEdit = (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[1];
        this.shopNameEdit.setTag(null);
        this.shopAddressEdit = (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[2];
        this.shopAddressEdit.setTag(null);
        this.contactEdit = (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[3];
        this.contactEdit.setTag(null);
        this.phoneEdit = (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[4];
        this.phoneEdit.setTag(null);
        this.emailEdit = (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[5];
        this.emailEdit.setTag(null);
        this.cardNumberEdit = (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[6];
        this.cardNumberEdit.setTag(null);
        this.bankEdit = (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[7];
        this.bankEdit.setTag(null);
        this.remarkEdit = (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[8];
        this.remarkEdit.setTag(null);
        setRootTag(root);
        // Sets 0x80 so the first executeBindings fills every edit, attaches all eight text
        // watchers and sets the button label.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use. A nonzero value means this layout
        // has pending work; otherwise the two includes are asked in turn.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Every mask in executeBindings contains 0x80, so 0x80 alone
            // reruns every block and any other pending bits add nothing.
            mDirtyFlags = 128L;
        }
        // The includes keep their own flags, so they are invalidated separately.
        mboundView9.invalidateAll();
        mboundView10.invalidateAll();
        requestRebind();
    }

    /**
     * Reached through onFieldChange for local id 0. ObservableField.set reports fieldId 0, and
     * returning true tells the base class to request a rebind. Any other fieldId is ignored and
     * returns false.
     */
    public final boolean onShopNameChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 1 sets bit 0x2, so the next pass refreshes only shopAddressEdit.
     */
    public final boolean onShopAddressChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 2 sets bit 0x4, cardNumberEdit only.
     */
    public final boolean onCardNumberChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 3 sets bit 0x8, remarkEdit only.
     */
    public final boolean onRemarkChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 4 sets bit 0x10, contactEdit only.
     */
    public final boolean onContactChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 5 sets bit 0x20, bankEdit only.
     */
    public final boolean onBankChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 0x40 and 0x80 already mean a view-model change and a full refresh, so phone at local id
     * 6 uses 0x100, and email at id 7 uses 0x200.
     */
    public final boolean onPhoneChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean onEmailChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both includes get the same owner as this binding, so all three observe under one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 8 is the only variable id this binding accepts, the view model. Any other id returns
        // false, so the caller knows the variable does not belong here.
        if (8 == variableId) {
            setViewModel((ApplyVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ApplyVM viewModel) {
        // The model is stored before bit 0x40 is raised. 0x40 reruns every block, which
        // re-registers observers on the new model's fields, drops those on the old one and pushes
        // all values.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners on property 8 that the view model changed.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, and these cases
        // must match it: 0 shopName, 1 shopAddress, 2 cardNumber, 3 remark, 4 contact, 5 bank, 6
        // phone, 7 email. Unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onShopNameChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onShopAddressChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onCardNumberChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onRemarkChanged((ObservableField<String>) object, fieldId);
            case 4:
                return onContactChanged((ObservableField<String>) object, fieldId);
            case 5:
                return onBankChanged((ObservableField<String>) object, fieldId);
            case 6:
                return onPhoneChanged((ObservableField<String>) object, fieldId);
            case 7:
                return onEmailChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags together, so a field change that arrives during this pass
        // sets new bits and gets its own rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every block below works from the same view model for the whole pass.
        ApplyVM viewModel = this.mViewModel;
        // A value left null by a skipped block is never used, because each setText further down
        // tests the same mask as the block that filled its value.
        String viewModelShopName = null;
        String viewModelShopAddress = null;
        String viewModelContact = null;
        String viewModelPhone = null;
        String viewModelEmail = null;
        ToolbarViewModel viewModelToolbar = null;
        String viewModelRemark = null;
        String viewModelCardNumber = null;
        String viewModelBank = null;

        // Bit map: 0x01 shopName, 0x02 shopAddress, 0x04 cardNumber, 0x08 remark, 0x10 contact,
        // 0x20 bank, 0x40 view model replaced, 0x80 full invalidate, 0x100 phone, 0x200 email.
        // Each block below tests its own bit plus 0xc0. For example, bank uses 0xe0 = 0x80 |
        // 0x40 | 0x20.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<String> viewModelShopNameField = null;
                if (viewModel != null) {
                    // read viewModel.shopName
                    viewModelShopNameField = viewModel.shopName;
                }
                // Registering under local id 0 routes change callbacks to onShopNameChanged.
                // Passing null when there is no view model drops the listener left on an old
                // field. The ids 0 to 7 used here must match the cases in onFieldChange and the
                // count of 8 given to the super constructor.
                updateRegistration(0, viewModelShopNameField);
                if (viewModelShopNameField != null) {
                    // read viewModel.shopName.get()
                    viewModelShopName = viewModelShopNameField.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<String> viewModelRemarkField = null;
                if (viewModel != null) {
                    // read viewModel.remark
                    viewModelRemarkField = viewModel.remark;
                }
                updateRegistration(3, viewModelRemarkField);
                if (viewModelRemarkField != null) {
                    // read viewModel.remark.get()
                    viewModelRemark = viewModelRemarkField.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<String> viewModelContactField = null;
                if (viewModel != null) {
                    // read viewModel.contact
                    viewModelContactField = viewModel.contact;
                }
                updateRegistration(4, viewModelContactField);
                if (viewModelContactField != null) {
                    // read viewModel.contact.get()
                    viewModelContact = viewModelContactField.get();
                }
            }
            // Example: typing in phoneEdit sets viewModel.phone, and onPhoneChanged sets 0x100. In
            // this pass 0x100 matches only this 0x1c0 block and its setText, so the other seven
            // edits and the toolbar are left alone.
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableField<String> viewModelPhoneField = null;
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhoneField = viewModel.phone;
                }
                updateRegistration(6, viewModelPhoneField);
                if (viewModelPhoneField != null) {
                    // read viewModel.phone.get()
                    viewModelPhone = viewModelPhoneField.get();
                }
            }
            if ((dirtyFlags & 0x2c0L) != 0) {
                ObservableField<String> viewModelEmailField = null;
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmailField = viewModel.email;
                }
                updateRegistration(7, viewModelEmailField);
                if (viewModelEmailField != null) {
                    // read viewModel.email.get()
                    viewModelEmail = viewModelEmailField.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<String> viewModelShopAddressField = null;
                if (viewModel != null) {
                    // read viewModel.shopAddress
                    viewModelShopAddressField = viewModel.shopAddress;
                }
                updateRegistration(1, viewModelShopAddressField);
                if (viewModelShopAddressField != null) {
                    // read viewModel.shopAddress.get()
                    viewModelShopAddress = viewModelShopAddressField.get();
                }
            }
            // The toolbar is read as a plain value with no observer registration, so it refreshes
            // only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.toolbar
                    viewModelToolbar = viewModel.toolbar;
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<String> viewModelCardNumberField = null;
                if (viewModel != null) {
                    // read viewModel.cardNumber
                    viewModelCardNumberField = viewModel.cardNumber;
                }
                updateRegistration(2, viewModelCardNumberField);
                if (viewModelCardNumberField != null) {
                    // read viewModel.cardNumber.get()
                    viewModelCardNumber = viewModelCardNumberField.get();
                }
            }
            // 0xe0 covers bank's own bit 0x20 plus the two shared bits 0xc0.
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableField<String> viewModelBankField = null;
                if (viewModel != null) {
                    // read viewModel.bank
                    viewModelBankField = viewModel.bank;
                }
                updateRegistration(5, viewModelBankField);
                if (viewModelBankField != null) {
                    // read viewModel.bank.get()
                    viewModelBank = viewModelBankField.get();
                }
            }
        }
        // Passes the toolbar model, possibly null, to the included toolbar binding.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView9.setViewModel(viewModelToolbar);
        }
        // Only invalidateAll sets 0x80. So the button label and the eight watchers are installed
        // on the first bind and after a later invalidateAll, but not on field or view-model
        // changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView10.setText("提交入驻申请");
            // Only the after-change slot gets a listener: the three callback arguments are null
            // and the inverse listener goes last, so each change to the edit reaches the view
            // model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.shopNameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, shopNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.shopAddressEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, shopAddressListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contactEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, contactListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, phoneListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, emailListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardNumberEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, cardNumberListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bankEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, bankListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.remarkEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, remarkListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // This and the other setText calls run under the same mask as the block that read
            // their value; a null value clears the edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopNameEdit, viewModelShopName);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopAddressEdit, viewModelShopAddress);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactEdit, viewModelContact);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhone);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEdit, viewModelEmail);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumberEdit, viewModelCardNumber);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankEdit, viewModelBank);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkEdit, viewModelRemark);
        }
        // The includes run their own pending bindings after this layout's, which applies the
        // toolbar model set above.
        executeBindingsOn(mboundView9);
        executeBindingsOn(mboundView10);
    }
}
