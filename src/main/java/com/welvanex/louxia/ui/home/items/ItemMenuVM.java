package com.welvanex.louxia.ui.home.items;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.welvanex.louxia.ui.home.model.HomeFragmentVM;
import com.welvanex.louxia.ui.shop.ShopListFragment;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * One industry of the home grid; a tap opens the shop list of that industry.
 */
public class ItemMenuVM extends MultiItemViewModel<HomeFragmentVM> {

    public String industryId;
    public ObservableField<String> imageUrl = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();

    public BindingCommand shopList = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("id", industryId);
            bundle.putString("title", title.get());
            viewModel.startContainerActivity(ShopListFragment.class.getCanonicalName(), bundle);
        }
    });

    public ItemMenuVM(@NonNull HomeFragmentVM viewModel, String industryId, String title, String imageUrl) {
        super(viewModel);
        this.industryId = industryId;
        this.title.set(title);
        this.imageUrl.set(imageUrl);
    }
}
