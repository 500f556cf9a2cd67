/*
 * Item view model for one favorite shop in a list. It holds the shop bean given at construction,
 * and its click command opens OrderDishesActivity for that shop through the parent FavoriteVM.
 */
package com.welvanex.louxia.ui.mine.items;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.welvanex.louxia.data.entity.FavoriteShopEntity;
import com.welvanex.louxia.ui.common.OrderDishesActivity;
import com.welvanex.louxia.ui.mine.model.FavoriteVM;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemFavoriteShopVM extends MultiItemViewModel<FavoriteVM> {

    public ObservableField<FavoriteShopEntity.MineFavoritesBean> favoriteShop = new ObservableField<>();

    /**
     * Puts the shop's merchantId into the bundle under "id" and starts the ordering activity
     * through the parent view model, because an item has no context of its own.
     */
    public BindingCommand onItemClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("id", favoriteShop.get().merchantId);
            viewModel.startActivity(OrderDishesActivity.class, bundle);
        }
    });

    public ItemFavoriteShopVM(@NonNull FavoriteVM viewModel, FavoriteShopEntity.MineFavoritesBean fs) {
        super(viewModel);
        favoriteShop.set(fs);
    }

}
