/*
 * Row model for one shop in a category list, filled the same way as the search row but owned by
 * ShopListVM. The constructor copies the bean's fields into bindable strings. orderCommand starts
 * OrderDishesActivity with the merchant id.
 */
package com.welvanex.louxia.ui.shop.items;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.welvanex.louxia.data.entity.ShopListEntity;
import com.welvanex.louxia.ui.common.OrderDishesActivity;
import com.welvanex.louxia.ui.shop.model.ShopListVM;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemShopVM extends MultiItemViewModel<ShopListVM> {

    public ObservableField<String> logo = new ObservableField<>("");
    public ObservableField<String> storeName = new ObservableField<>("");
    public ObservableField<String> averageScore = new ObservableField<>("");
    public ObservableField<String> lowestDelivery = new ObservableField<>("");
    public ObservableField<String> monthlySales = new ObservableField<>("");
    public ObservableField<String> deliveryFee = new ObservableField<>("");
    public ObservableField<String> deliveryMinute = new ObservableField<>("");
    public ObservableField<String> distance = new ObservableField<>("");

    /**
     * Held so orderCommand can read merchantId at tap time.
     */
    public ShopListEntity.IndustrySortResultListBean shop;


    public BindingCommand orderCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // OrderDishesActivity receives the merchant id under "id".
            bundle.putString("id",shop.merchantId);
            viewModel.startActivity(OrderDishesActivity.class,bundle);
        }
    });

    /**
     * Every field is read from shop here, so a null bean cannot be used. Later edits to the bean
     * are not reflected in the row.
     */
    public ItemShopVM(@NonNull ShopListVM viewModel, ShopListEntity.IndustrySortResultListBean shop) {
        super(viewModel);
        this.shop = shop;
        // amiLogo has already been rewritten through getZLUrl by ShopListVM.parseResponse.
        logo.set(this.shop.amiLogo);
        storeName.set(this.shop.amiStoreName);
        averageScore.set(this.shop.averageScore);
        lowestDelivery.set(this.shop.lowestDelivery);
        monthlySales.set(this.shop.monthlySales);
        deliveryFee.set(this.shop.deliveryFee);
        deliveryMinute.set(this.shop.minute);
        distance.set(this.shop.distance);
    }
}
