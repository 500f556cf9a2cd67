package com.welvanex.louxia.ui.order.items;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.welvanex.louxia.data.entity.OrderListEntity;
import com.welvanex.louxia.ui.order.OrderDetailsFragment;
import com.welvanex.louxia.ui.order.model.OrderStateListVM;
import com.welvanex.louxia.ui.order.page.OrderAppraiseFragment;
import com.welvanex.louxia.utils.AppActionUtils;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * One order row in a state-filtered list. Flags on the entity decide which action buttons show.
 * Members carry the names adapter_order_state's binding reads; the comments say what each drives.
 */
public class ItemOrderStateVM extends MultiItemViewModel<OrderStateListVM> {

    //商家头像
    public ObservableField<String> imageUrl = new ObservableField<>("");

    //订单信息
    public ObservableField<OrderListEntity.OrderDetailsListBean> orderDetails = new ObservableField<>();

    public ObservableInt payState = new ObservableInt(View.GONE);
    //退款按钮是否可见
    public ObservableInt cancelState = new ObservableInt(View.GONE);
    //退款状态是否可见及其文字
    public ObservableInt cancelVisible = new ObservableInt(View.GONE);
    public ObservableField<String> actionText = new ObservableField<>("");
    //评价按钮是否可见
    public ObservableInt actionState = new ObservableInt(View.GONE);
    //支付按钮是否可见
    public ObservableInt deleteState = new ObservableInt(View.GONE);
    //取消订单按钮是否可见
    public ObservableInt payVisible = new ObservableInt(View.GONE);

    public ItemOrderStateVM(@NonNull OrderStateListVM viewModel, OrderListEntity.OrderDetailsListBean entity) {
        super(viewModel);
        imageUrl.set(entity.amiLogo);
        orderDetails.set(entity);
        // Each flag maps straight to VISIBLE when true and GONE when false.
        deleteState.set(entity.pay ? View.VISIBLE : View.GONE);
        cancelState.set(entity.userRefund ? View.VISIBLE : View.GONE);
        actionState.set(entity.evaluation ? View.VISIBLE : View.GONE);
        payVisible.set(entity.cancelOrder ? View.VISIBLE : View.GONE);
        cancelVisible.set((entity.refundProgress || entity.refundComplete) ? View.VISIBLE : View.GONE);
        // Progress wins over complete when both are set. With neither set, the text is empty and
        // the status view is GONE.
        actionText.set(entity.refundProgress ? "退款进度" : entity.refundComplete ? "退款完成" : "");
    }

    public BindingCommand openDetailsCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // No order bound means no navigation.
            if (orderDetails.get() == null) {
                return;
            }
            Bundle bundle = new Bundle();
            // The key must stay "id", since that is the key OrderDetailsFragment reads from its
            // arguments.
            bundle.putString("id", orderDetails.get().orderId);
            viewModel.startContainerActivity(OrderDetailsFragment.class.getCanonicalName(), bundle);
        }
    });

    //评价
    public BindingCommand appraiseCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            try {
                // Any failure, including a null order, is only logged and the appraise page is not
                // opened.
                Bundle bundle = AppActionUtils.createSingleStringBundle(orderDetails.get().orderId);
                viewModel.startContainerActivity(OrderAppraiseFragment.class.getCanonicalName(), bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    });

    //取消订单
    public BindingCommand cancelCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            viewModel.cancelOrder(orderDetails.get().orderId);
        }
    });

    public BindingCommand logisticsCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
        }
    });

    //退款
    public BindingCommand deleteCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            viewModel.refundOrder(orderDetails.get().orderId);
        }
    });

    //支付
    public BindingCommand payCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            viewModel.payOrder(orderDetails.get().orderId);
        }
    });
}
