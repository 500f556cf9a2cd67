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

/**
 * Row for the category shop list. Fields are copied from shop once in the constructor, so later
 * changes to shop do not show.
 */
public class ItemShopVM extends MultiItemViewModel<ShopListVM> {

    public ObservableField<String> imageUrl = new ObservableField<>("");
    public ObservableField<String> description = new ObservableField<>("");
    public ObservableField<String> price = new ObservableField<>("");
    public ObservableField<String> subtitle = new ObservableField<>("");
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> priceTag = new ObservableField<>("");
    public ObservableField<String> originalPrice = new ObservableField<>("");
    public ObservableField<String> sales = new ObservableField<>("");

    public ShopListEntity.IndustrySortResultListBean shop;


    /**
     * Opens ordering for this shop, passing merchantId under "id" and starting it through
     * ShopListVM.
     */
    public BindingCommand orderCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("id",shop.merchantId);
            viewModel.startActivity(OrderDishesActivity.class,bundle);
        }
    });

    /**
     * shop must be non-null because its fields are read immediately. amiLogo has already been
     * converted by getZLUrl in ShopListVM.
     */
    public ItemShopVM(@NonNull ShopListVM viewModel, ShopListEntity.IndustrySortResultListBean shop) {
        super(viewModel);
        this.shop = shop;
        imageUrl.set(this.shop.amiLogo);
        description.set(this.shop.amiStoreName);
        price.set(this.shop.averageScore);
        subtitle.set(this.shop.lowestDelivery);
        title.set(this.shop.monthlySales);
        priceTag.set(this.shop.deliveryFee);
        originalPrice.set(this.shop.minute);
        sales.set(this.shop.distance);
    }
}
