/*
 * Wraps one shopping-cart line in the order dishes list, exposing the line for binding and turning
 * add and remove taps into calls on the parent view model.
 */
package com.welvanex.louxia.ui.common.items;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.welvanex.louxia.data.entity.ShopCarActionEntity;
import com.welvanex.louxia.ui.common.model.OrderDishesVM;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemCartDishesVM extends MultiItemViewModel<OrderDishesVM> {
    public ObservableField<ShopCarActionEntity.AppShoppingcartsBean> shopCart = new ObservableField<>();

    public BindingCommand removeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Both commands pass whatever bean shopCart holds at tap time, so replacing it sends
            // later taps to the new line.
            viewModel.subtractItem(shopCart.get());
        }
    });

    public BindingCommand addCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.addItem(shopCart.get());
        }
    });

    public ItemCartDishesVM(@NonNull OrderDishesVM viewModel, ShopCarActionEntity.AppShoppingcartsBean shopCart) {
        super(viewModel);
        this.shopCart.set(shopCart);
    }
}
