/*
 * Binds one saved-address row to an ItemMyAddressVM. The observable address bean fills a receiver
 * line and an address line, and the edit button gets the view model's edit command. Bits in
 * mDirtyFlags record what changed. executeBindings takes and clears them under the lock,
 * re-registers the address field at local id 0 and redraws the texts.
 */
package com.welvanex.louxia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvanex.louxia.data.entity.AddressEntity;
import com.welvanex.louxia.ui.address.items.ItemMyAddressVM;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class AdapterMyAddressItemBindingImpl extends AdapterMyAddressItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final XUIAlphaImageView editButton;

    public AdapterMyAddressItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout at 0, the address text at 1, the receiver text at 2 and the
        // edit button at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AdapterMyAddressItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one watched observable, the address field. The base constructor takes the
        // receiver first, so slot 2 goes in before slot 1.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.receiverText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.editButton = (XUIAlphaImageView) bindings[3];
        this.editButton.setTag(null);
        this.addressText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x1 is the address field, 0x2 the view model and 0x4 a full rebind.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This is the id setViewModel passes to notifyPropertyChanged; any other id returns false.
        if (8 == variableId) {
            setViewModel((ItemMyAddressVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ItemMyAddressVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside both masks 0x6 and 0x7, so a new view model redraws both texts
            // and rebinds the edit command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddress((ObservableField<AddressEntity.AppReceiptAddressListBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelAddress(ObservableField<AddressEntity.AppReceiptAddressListBean> ViewModelAddress, int fieldId) {
        // Only fieldId 0 marks the address dirty; any other id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        ObservableField<AddressEntity.AppReceiptAddressListBean> viewModelAddress = null;
        AddressEntity.AppReceiptAddressListBean viewModelAddressGet = null;
        String receiptName = null;
        String receiptPhone = null;
        String houseNumber = null;
        String addressTitle = null;
        String addressString = null;
        String receiverString = null;
        ItemMyAddressVM viewModel = mViewModel;
        BindingCommand viewModelEditAddressCommand = null;

        // Mask 0x7 covers every bit, so any pending change re-reads the address and rebuilds both
        // strings.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.addressBean;
                    }
            // Registering slot 0 on each pass moves the listener to the current view model's
            // field; with null, any old listener is dropped.
            updateRegistration(0, viewModelAddress);

                    if (viewModelAddress != null) {
                        // read viewModel.address.get()
                        viewModelAddressGet = viewModelAddress.get();
                    }
                if (viewModelAddressGet != null) {
                    receiptPhone = viewModelAddressGet.receiptPhone;
                    houseNumber = viewModelAddressGet.houseNumber;
                    addressTitle = viewModelAddressGet.addressTitle;
                    receiptName = viewModelAddressGet.receiptName;
                }

                    // Example: with no address bean all four parts are null, so each text becomes
                    // "null  null". Otherwise the address line joins addressTitle and houseNumber
                    // with two spaces, and the receiver line joins the name and phone the same
                    // way.
                    addressString = String.format("%s  %s", addressTitle, houseNumber);
                    receiverString = String.format("%s  %s", receiptName, receiptPhone);
            // The command is not an observable, so an address change alone (0x1) does not read it
            // again; only a new view model or a full rebind does.
            if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.editAddressCommand
                            viewModelEditAddressCommand = viewModel.editCommand;
                        }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.editButton, viewModelEditAddressCommand, false);
        }
        // Both texts are always written together, because they come from the same bean and share
        // the 0x7 mask.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.addressText, addressString);
            TextViewBindingAdapter.setText(this.receiverText, receiverString);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
