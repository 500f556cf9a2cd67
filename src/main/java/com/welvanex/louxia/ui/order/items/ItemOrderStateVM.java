/*
 * Row model for one order in a filtered order list. It sets the same button visibility from the
 * order flags as the search-result row, and runs the same details, appraise, cancel, refund and
 * pay actions through OrderStateListVM, but without hiding the soft keyboard first.
 */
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

public class ItemOrderStateVM extends MultiItemViewModel<OrderStateListVM> {

    //商家头像
    public ObservableField<String> logo = new ObservableField<>("");

    //订单信息
    public ObservableField<OrderListEntity.OrderDetailsListBean> orderBean = new ObservableField<>();

    public ObservableInt extraVisible = new ObservableInt(View.GONE);
    //退款按钮是否可见
    public ObservableInt refundVisible = new ObservableInt(View.GONE);
    public ObservableInt refundStatusVisible = new ObservableInt(View.GONE);
    public ObservableField<String> refundStatusText = new ObservableField<>("");
    //评价按钮是否可见
    public ObservableInt evaluationVisible = new ObservableInt(View.GONE);
    //支付按钮是否可见
    public ObservableInt payVisible = new ObservableInt(View.GONE);
    //取消订单按钮是否可见
    public ObservableInt cancelVisible = new ObservableInt(View.GONE);

    /**
     * Visibility follows the flags one by one. The refund label shows when either refund flag is
     * set, and the progress text wins over the complete text when both are true.
     */
    public ItemOrderStateVM(@NonNull OrderStateListVM viewModel, OrderListEntity.OrderDetailsListBean entity) {
        super(viewModel);
        logo.set(entity.amiLogo);
        orderBean.set(entity);
        payVisible.set(entity.pay ? View.VISIBLE : View.GONE);
        refundVisible.set(entity.userRefund ? View.VISIBLE : View.GONE);
        evaluationVisible.set(entity.evaluation ? View.VISIBLE : View.GONE);
        cancelVisible.set(entity.cancelOrder ? View.VISIBLE : View.GONE);
        refundStatusVisible.set((entity.refundProgress || entity.refundComplete) ? View.VISIBLE : View.GONE);
        refundStatusText.set(entity.refundProgress ? "退款进度" : entity.refundComplete ? "退款完成" : "");
    }

    public BindingCommand openDetailsCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Does nothing when no order is bound; the id is passed under "id" for the details
            // page to read.
            if (orderBean.get() == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("id", orderBean.get().orderId);
            viewModel.startContainerActivity(OrderDetailsFragment.class.getCanonicalName(), bundle);
        }
    });

    //评价
    public BindingCommand appraiseCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // An exception while building the bundle or starting the page, including one from a
            // null orderBean, is printed and swallowed.
            try {
                Bundle bundle = AppActionUtils.createSingleStringBundle(orderBean.get().orderId);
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
            // Cancel, refund and pay all pass only the order id to the list view model.
            viewModel.cancelOrder(orderBean.get().orderId);
        }
    });

    /**
     * This command intentionally does nothing when bound.
     */
    public BindingCommand emptyCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
        }
    });

    //退款
    public BindingCommand refundCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Refund passes only the order id to the list view model.
            viewModel.refundOrder(orderBean.get().orderId);
        }
    });

    //支付
    public BindingCommand payCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Pay passes only the order id to the list view model.
            viewModel.payOrder(orderBean.get().orderId);
        }
    });
}
