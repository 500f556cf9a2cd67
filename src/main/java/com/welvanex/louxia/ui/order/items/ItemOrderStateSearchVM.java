/*
 * Row model for one order in the search results. The order's flags decide which action buttons are
 * visible, and each button runs a command. Details and appraise open pages in a container activity
 * with the order id. Cancel, refund and pay pass the id to OrderSearchVM. Every command except
 * cancel first tries to hide the soft keyboard on the current activity, since the user may still
 * be typing a search.
 */
package com.welvanex.louxia.ui.order.items;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.welvanex.louxia.data.entity.OrderListEntity;
import com.welvanex.louxia.ui.order.OrderDetailsFragment;
import com.welvanex.louxia.ui.order.model.OrderSearchVM;
import com.welvanex.louxia.ui.order.page.OrderAppraiseFragment;
import com.welvanex.louxia.utils.AppActionUtils;
import com.xuexiang.xutil.system.KeyboardUtils;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemOrderStateSearchVM extends MultiItemViewModel<OrderSearchVM> {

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
     * Each visibility field is VISIBLE only when its flag is true. The status label shows if
     * either refund flag is set, and progress wins over completion: progress=true with
     * complete=true gives "退款进度", progress=false with complete=true gives "退款完成", and both false
     * gives an empty text with the label hidden.
     */
    public ItemOrderStateSearchVM(@NonNull OrderSearchVM viewModel, OrderListEntity.OrderDetailsListBean entity) {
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
            // Does nothing if no order is bound, since the id is taken from orderBean.
            if (orderBean.get() == null) {
                return;
            }
            // A failure to hide the keyboard is printed and ignored, so navigation still goes
            // ahead.
            try {
                KeyboardUtils.hideSoftInput(AppManager.getAppManager().currentActivity());
            } catch (Exception e) {
                e.printStackTrace();
            }
            Bundle bundle = new Bundle();
            // The details page reads its order id from the arguments under the "id" key.
            bundle.putString("id", orderBean.get().orderId);
            viewModel.startContainerActivity(OrderDetailsFragment.class.getCanonicalName(), bundle);
        }
    });

    //评价
    public BindingCommand appraiseCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            try {
                KeyboardUtils.hideSoftInput(AppManager.getAppManager().currentActivity());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Any exception while building the bundle or starting the page, including a missing
            // orderBean, is printed and swallowed.
            try {
                // The id is wrapped by AppActionUtils, whose key OrderAppraiseFragment is expected
                // to read.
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
            // Unlike the other commands, this one does not hide the keyboard before calling the
            // view model.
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
            try {
                KeyboardUtils.hideSoftInput(AppManager.getAppManager().currentActivity());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The keyboard is hidden first, then the order id is passed to the view model to start
            // the refund.
            viewModel.refundOrder(orderBean.get().orderId);
        }
    });

    //支付
    public BindingCommand payCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            try {
                KeyboardUtils.hideSoftInput(AppManager.getAppManager().currentActivity());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The keyboard is hidden first, then the order id is passed to the view model to start
            // payment.
            viewModel.payOrder(orderBean.get().orderId);

        }
    });
}
