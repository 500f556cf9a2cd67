/*
 * Row view model for one saved receipt address in the address chooser; selecting it sets that
 * address as the current location and closes the chooser. It works like the nearby-place row but
 * takes coordinates, title and city from the saved address bean instead of a map point.
 */
package com.welvanex.louxia.ui.address.items;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.welvanex.louxia.data.entity.AddressEntity;
import com.welvanex.louxia.data.entity.LocationEntity;
import com.welvanex.louxia.ui.address.model.AddressChooseVM;
import com.welvanex.louxia.utils.AppActionUtils;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemAddressVM extends MultiItemViewModel<AddressChooseVM> {
    public ObservableField<AddressEntity.AppReceiptAddressListBean> addressBean = new ObservableField<>();

    public ItemAddressVM(@NonNull AddressChooseVM viewModel, AddressEntity.AppReceiptAddressListBean bean) {
        super(viewModel);
        new ObservableField<>();
        addressBean.set(bean);
    }

    /**
     * A null bean makes the tap do nothing. Otherwise the stored latitude, longitude, title and
     * city become the new LocationEntity, and the location is updated before the page finishes.
     */
    public BindingCommand selectCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            AddressEntity.AppReceiptAddressListBean entity = addressBean.get();
            if (entity == null) {
                return;
            }

            LocationEntity containerMoveEvent = new LocationEntity(entity.receiptLatitude,
                    entity.receiptLongitude,
                    entity.addressTitle, entity.addressCity);
            AppActionUtils.updateLocationEntity(containerMoveEvent);
            viewModel.finish();
        }
    });
}
