/*
 * Row model for one dish on the order-details screen. It keeps the whole commodity bean for
 * binding and formats the unit price as a styled span.
 */
package com.welvanex.louxia.ui.order.items;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.welvanex.louxia.data.entity.OrderDetailsEntity;
import com.welvanex.louxia.ui.order.model.OrderDetailsVM;
import com.xuexiang.xui.utils.SpanUtils;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.jessyan.autosize.utils.AutoSizeUtils;

public class ItemDishesDetailsVM extends MultiItemViewModel<OrderDetailsVM> {

    //菜图片
    public ObservableField<String> imageUrl = new ObservableField<>("");

    /**
     * Holds the full bean so the layout can bind any of its fields directly.
     */
    public ObservableField<OrderDetailsEntity.OrderCommodityListBean> commodityBean = new ObservableField<>();
    //单价
    public ObservableField<CharSequence> priceText = new ObservableField<>("");

    public ItemDishesDetailsVM(@NonNull OrderDetailsVM viewModel, OrderDetailsEntity.OrderCommodityListBean bean) {
        super(viewModel);
        imageUrl.set(bean.commodityImage);
        commodityBean.set(bean);
        // "￥" at 11sp followed by the unit price at 18sp, for example "12.5" is shown as a small ￥
        // and a large 12.5.
        priceText.set(new SpanUtils()
                .append("￥")
                .setFontSize(AutoSizeUtils.sp2px(BaseApplication.getInstance(), 11))
                .append(new SpanUtils()
                        .append(bean.commodityPrice)
                        .setFontSize(AutoSizeUtils.sp2px(BaseApplication.getInstance(), 18))
                        .create())
                .create());
    }
}
