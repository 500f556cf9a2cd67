/*
 * Row view model for one address on the address management list; its edit command opens the
 * append-address screen with this address attached.
 */
package com.welvanex.louxia.ui.address.items;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.welvanex.louxia.data.entity.AddressEntity;
import com.welvanex.louxia.ui.address.AppendAddressFragment;
import com.welvanex.louxia.ui.address.model.AddressListVM;
import com.xuexiang.xutil.net.JsonUtil;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemMyAddressVM extends MultiItemViewModel<AddressListVM> {
    public ObservableField<AddressEntity.AppReceiptAddressListBean> addressBean = new ObservableField<>();

    public ItemMyAddressVM(@NonNull AddressListVM viewModel, AddressEntity.AppReceiptAddressListBean bean) {
        super(viewModel);
        new ObservableField<>();
        addressBean.set(bean);
    }

    /**
     * The whole bean is serialized to JSON under the bundle key "json", so the key and format must
     * match what the opened fragment reads in order to edit an existing address.
     */
    public BindingCommand editCommand = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("json", JsonUtil.toJson(addressBean.get()));
        viewModel.startContainerActivity(AppendAddressFragment.class.getCanonicalName(), bundle);
    });

}
