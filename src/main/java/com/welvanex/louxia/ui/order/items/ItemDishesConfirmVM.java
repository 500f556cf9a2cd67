/*
 * Row model for one dish on the order-confirm screen. The values are copied from a cart entry
 * once, in the constructor, into observable fields for data binding.
 */
package com.welvanex.louxia.ui.order.items;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.welvanex.louxia.data.entity.GenerateOrderEntity;
import com.welvanex.louxia.ui.order.model.OrderSubmitVM;
import com.xuexiang.xui.utils.SpanUtils;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.jessyan.autosize.utils.AutoSizeUtils;

public class ItemDishesConfirmVM extends MultiItemViewModel<OrderSubmitVM> {

    //菜图片
    public ObservableField<String> imageUrl = new ObservableField<>("");
    //菜名
    public ObservableField<String> commodityName = new ObservableField<>("");
    //菜数量
    public ObservableField<String> commodityQuantity = new ObservableField<>("");
    //菜单位
    public ObservableField<String> specificationName = new ObservableField<>("");
    //菜 订单总价
    public ObservableField<CharSequence> totalPrice = new ObservableField<>("");

    /**
     * The quantity is an int and is turned into text, for example 3 becomes "3". The total price
     * becomes a styled span: "￥" at 11sp followed by the price at 18sp, so a total of "25.00"
     * shows a small ￥ and a large 25.00.
     */
    public ItemDishesConfirmVM(@NonNull OrderSubmitVM viewModel, GenerateOrderEntity.AppShoppingCartsBean entity) {
        super(viewModel);
        imageUrl.set(entity.imgUrl);
        specificationName.set(entity.specificationName);
        commodityName.set(entity.commodityName);
        commodityQuantity.set(Integer.toString(entity.commodityQuantity));
        totalPrice.set(new SpanUtils()
                .append("￥")
                .setFontSize(AutoSizeUtils.sp2px(BaseApplication.getInstance(), 11))
                .append(new SpanUtils()
                        .append(entity.commodityTotalPrice)
                        .setFontSize(AutoSizeUtils.sp2px(BaseApplication.getInstance(), 18))
                        .create())
                .create());
    }
}
