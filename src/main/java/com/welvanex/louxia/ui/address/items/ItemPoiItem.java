/*
 * Row view model for one point of interest offered while adding an address, with a selected flag
 * the layout can bind to in order to mark the choice.
 */
package com.welvanex.louxia.ui.address.items;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.amap.api.services.core.PoiItem;
import com.welvanex.louxia.ui.address.model.AppendAddressVM;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemPoiItem extends MultiItemViewModel<AppendAddressVM> {
    public ObservableField<PoiItem> poiItem = new ObservableField<>();
    public ObservableBoolean selected = new ObservableBoolean(false);

    public ItemPoiItem(@NonNull AppendAddressVM viewModel, PoiItem poi) {
        super(viewModel);
        poiItem.set(poi);
    }

    /**
     * The owning AppendAddressVM is told first, and then this row marks itself selected; nothing
     * in this class sets selected back to false.
     */
    public BindingCommand selectCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.selectPoi(ItemPoiItem.this);
            selected.set(true);
        }
    });
}
