/*
 * Binds an ItemAddressVM to one address list item. The receipt name, phone and address detail
 * texts come from the model's addressBean observable, and a click on the root runs the model's
 * selectCommand. The dirty bits are 0x1 for an addressBean change, 0x2 for a new model and 0x4 for
 * a full rebind. executeBindings snapshots them, reads the address again on any of the three, and
 * reads the click command again only on 0x2 or 0x4.
 */
package com.welvanex.louxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvanex.louxia.BR;
import com.welvanex.louxia.R;
import com.welvanex.louxia.ui.address.items.ItemAddressVM;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class AdapterAddressItemBindingImpl extends AdapterAddressItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. imageView2 has no binding expression and is mapped into slot 4 only
        // so the imageView field can reference it.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 4);
    }
    // views
    @NonNull
    public final com.xuexiang.xui.widget.layout.XUIRelativeLayout mboundView0;

    /**
     * mapBindings fills five slots: the root at 0, the three texts at 1 to 3 and the image at 4.
     */
    public AdapterAddressItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    public AdapterAddressItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: the addressBean, registered as id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.xuexiang.xui.widget.layout.XUIRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.receiptNameText.setTag(null);
        this.receiptPhoneText.setTag(null);
        this.addressDetailsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x4, which both masks in executeBindings include, so one call rebinds the texts
     * and the click command.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 8, cast to ItemAddressVM; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((ItemAddressVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is in both masks, so a new model causes the address and the select command to be
     * read again. With a null model all three texts are set to null and the click command is null.
     */
    public void setViewModel(@Nullable ItemAddressVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddress((androidx.databinding.ObservableField<com.welvanex.louxia.data.entity.AddressEntity.AppReceiptAddressListBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Counts only BR._all changes, such as a new bean set on addressBean. The bean's own fields
     * are read as plain fields and are not observed, so editing them in place does not refresh the
     * texts.
     */
    public final boolean onChangeViewModelAddress(androidx.databinding.ObservableField<com.welvanex.louxia.data.entity.AddressEntity.AppReceiptAddressListBean> ViewModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads through the model, addressBean and its value, stopping at the first null, so every
     * text is set to null if any link is missing.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAddressReceiptPhone = null;
        java.lang.String viewModelAddressAddressDetails = null;
        com.welvanex.louxia.data.entity.AddressEntity.AppReceiptAddressListBean viewModelAddressGet = null;
        java.lang.String viewModelAddressReceiptName = null;
        com.welvanex.louxia.ui.address.items.ItemAddressVM viewModel = mViewModel;
        androidx.databinding.ObservableField<com.welvanex.louxia.data.entity.AddressEntity.AppReceiptAddressListBean> viewModelAddress = null;
        BindingCommand viewModelSelectCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.addressBean;
                    }
                    // Moves the listener for local field 0 onto the current addressBean, so set
                    // calls on it come back through onFieldChange as bit 0x1.
                    updateRegistration(0, viewModelAddress);


                    if (viewModelAddress != null) {
                        // read viewModel.address.get()
                        viewModelAddressGet = viewModelAddress.get();
                    }


                    if (viewModelAddressGet != null) {
                        // read viewModel.address.get().receiptPhone
                        viewModelAddressReceiptPhone = viewModelAddressGet.receiptPhone;
                        // read viewModel.address.get().addressDetails
                        viewModelAddressAddressDetails = viewModelAddressGet.addressDetails;
                        // read viewModel.address.get().receiptName
                        viewModelAddressReceiptName = viewModelAddressGet.receiptName;
                    }
        }
        // selectCommand is a plain field, so a change to addressBean alone (0x1) does not read it
        // again.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectCommand
                    viewModelSelectCommand = viewModel.selectCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelSelectCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiptNameText, viewModelAddressReceiptName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiptPhoneText, viewModelAddressReceiptPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressDetailsText, viewModelAddressAddressDetails);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
