/*
 * Row view model for one nearby point of interest in the address chooser; tapping it makes that
 * place the current location and closes the chooser page.
 */
package com.welvanex.louxia.ui.address.items;

import androidx.databinding.ObservableField;

import com.amap.api.services.core.PoiItem;
import com.welvanex.louxia.data.entity.LocationEntity;
import com.welvanex.louxia.ui.address.model.AddressChooseVM;
import com.welvanex.louxia.utils.AppActionUtils;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemAddressRoundVM extends MultiItemViewModel<AddressChooseVM> {
    public ObservableField<PoiItem> poiItem = new ObservableField<>();

    public ItemAddressRoundVM(AddressChooseVM viewModel, PoiItem poiItem) {
        super(viewModel);
        this.poiItem.set(poiItem);
    }

    /**
     * Builds a LocationEntity from the point's latitude, longitude, title and city name, stores it
     * with updateLocationEntity, and then finishes the owning AddressChooseVM. Nothing here checks
     * for a null point or null coordinates.
     */
    public BindingCommand confirmCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            PoiItem poiItem = ItemAddressRoundVM.this.poiItem.get();

            LocationEntity containerMoveEvent = new LocationEntity(poiItem.getLatLonPoint().
                    getLatitude(),
                    poiItem.getLatLonPoint().getLongitude(), poiItem
                    .getTitle(), poiItem.getCityName());
            AppActionUtils.updateLocationEntity(containerMoveEvent);
            viewModel.finish();
        }
    });
}
