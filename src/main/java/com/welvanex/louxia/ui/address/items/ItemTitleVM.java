/*
 * Section header row for the address chooser list, holding a title and a background colour.
 * backgroundColor stores a colour resource id such as R.color.white, not a resolved colour value.
 */
package com.welvanex.louxia.ui.address.items;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.welvanex.louxia.R;
import com.welvanex.louxia.ui.address.model.AddressChooseVM;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class ItemTitleVM extends MultiItemViewModel<AddressChooseVM> {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableInt backgroundColor = new ObservableInt(R.color.xui_transparent);

    public ItemTitleVM(@NonNull AddressChooseVM viewModel, String title, int backgroundColor) {
        super(viewModel);
        this.title.set(title);
        this.backgroundColor.set(backgroundColor);
    }
}
