/*
 * Holds one price row of the order-submit list: a plain price string and a styled total in which a
 * small "￥" precedes a larger amount. The constructor and updatePrice build that styled text the
 * same way, so the two must change together to keep the row's look.
 */
package com.welvanex.louxia.ui.order.items;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.welvanex.louxia.ui.order.model.OrderSubmitVM;
import com.xuexiang.xui.utils.SpanUtils;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.jessyan.autosize.utils.AutoSizeUtils;

public class ItemPriceConfirmVM extends MultiItemViewModel<OrderSubmitVM> {

    public ObservableField<String> price = new ObservableField<>("");

    public ObservableField<CharSequence> priceSpan = new ObservableField<>("");

    public ItemPriceConfirmVM(@NonNull OrderSubmitVM viewModel,String price,String totalPrice) {
        super(viewModel);
        this.price.set(price);
        // Two builders give each part its own size, the sign at 11sp and the amount at 18sp, both
        // converted to pixels; "25.00" shows as a small ￥ followed by a large 25.00.
        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append("￥");
        spanUtils.setFontSize(AutoSizeUtils.sp2px(BaseApplication.getInstance(), 11f));
        SpanUtils spanUtils2 = new SpanUtils();
        spanUtils2.append(totalPrice);
        spanUtils2.setFontSize(AutoSizeUtils.sp2px(BaseApplication.getInstance(), 18f));
        spanUtils.append(spanUtils2.create());
        priceSpan.set(spanUtils.create());
    }

    /**
     * Only the styled total changes; the plain price keeps the constructor's value.
     */
    public void updatePrice(String totalPrice){
        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append("￥");
        spanUtils.setFontSize(AutoSizeUtils.sp2px(BaseApplication.getInstance(), 11f));
        SpanUtils spanUtils2 = new SpanUtils();
        spanUtils2.append(totalPrice);
        spanUtils2.setFontSize(AutoSizeUtils.sp2px(BaseApplication.getInstance(), 18f));
        spanUtils.append(spanUtils2.create());
        priceSpan.set(spanUtils.create());
    }

}
