package com.welvanex.louxia.ui.home.items;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.welvanex.louxia.data.entity.ProductListEntity;
import com.welvanex.louxia.ui.common.OrderDishesActivity;
import com.welvanex.louxia.ui.home.model.HomeFragmentVM;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * One dish card of the home feed; a tap opens the dish's shop.
 */
public class ItemDishesVM extends MultiItemViewModel<HomeFragmentVM> {

    public ObservableField<ProductListEntity.OrderDetailsListBean> orderDetails = new ObservableField<>();

    public BindingCommand orderDishesCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("id", orderDetails.get().merchantId);
            viewModel.startActivity(OrderDishesActivity.class, bundle);
        }
    });

    public ItemDishesVM(@NonNull HomeFragmentVM viewModel, ProductListEntity.OrderDetailsListBean dish) {
        super(viewModel);
        orderDetails.set(dish);
    }
}
