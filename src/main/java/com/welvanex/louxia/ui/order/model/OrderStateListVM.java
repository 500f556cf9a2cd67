/*
 * Drives a paged list of orders filtered by a state string, plus the dialogs for cancelling,
 * refunding and paying one order. The base class pages data by calling createRequest, then turns
 * each reply into row view models through parseResponse; every row is built with this view model
 * as its parent. Every dialog and sheet takes its Context from anchorView, which viewClickCommand
 * fills with the last clicked view, so a click must be bound before an action runs. Confirmed
 * cancels and refunds post through postAndRefresh, which reloads page 1. Paying runs
 * showPayModelSheet, then postForPayInfo, then launchWeChatPay.
 */
package com.welvanex.louxia.ui.order.model;

import android.app.Application;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.android.pay.wechat.OnWeChatPayListener;
import com.android.pay.wechat.WeChatPay;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.welvanex.louxia.BR;
import com.welvanex.louxia.R;
import com.welvanex.louxia.base.view.MaxHeightRecyclerView;
import com.welvanex.louxia.data.Repository;
import com.welvanex.louxia.data.entity.OrderListEntity;
import com.welvanex.louxia.data.entity.PayWechatInfo;
import com.welvanex.louxia.data.entity.ZLPayModelEntity;
import com.welvanex.louxia.data.http.BasicsRequest;
import com.welvanex.louxia.data.http.JsonHandleSubscriber;
import com.welvanex.louxia.data.http.JsonResponse;
import com.welvanex.louxia.request.AdjustOrderRq;
import com.welvanex.louxia.request.FindCancelOrderTipRq;
import com.welvanex.louxia.request.FindOrderListRq;
import com.welvanex.louxia.request.OrderOperatingRq;
import com.welvanex.louxia.ui.base.viewmodel.SimplePageViewModel;
import com.welvanex.louxia.ui.order.adapter.PayModelAdapter;
import com.welvanex.louxia.ui.order.items.ItemOrderStateVM;
import com.welvanex.louxia.utils.MyStringUtils;
import com.welvanex.louxia.utils.Utils;
import com.welvanex.louxia.utils.XToastUtils;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.adapter.recyclerview.XRecyclerAdapter;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.utils.RxUtils;

import org.json.JSONException;

public class OrderStateListVM extends SimplePageViewModel<FindOrderListRq> {

    public SimplePageViewModel self2 = this;
    /**
     * Set by the owning fragment before the first load and read by createRequest on every request,
     * so a change takes effect on the next load.
     */
    public String orderState;
    /**
     * The only Context source for the dialogs. cancelOrder and showPayModelSheet return quietly
     * while it is null.
     */
    public ObservableField<View> anchorView = new ObservableField<>();

    public OrderStateListVM(@NonNull Application application, Repository repository) {
        super(application, repository);
        setState(0);
    }

    /**
     * Reads the reply as OrderListEntity and passes orderDetailsList through Utils.transform. Each
     * entry's amiLogo is rewritten in place with MyStringUtils.getZLUrl(…, 1) before the entry is
     * wrapped in an ItemOrderStateVM, so rows receive the converted logo value.
     */
    @Override
    public List<MultiItemViewModel> parseResponse(JsonResponse response, int page) throws JSONException {
        List<MultiItemViewModel> result = new ArrayList<>();
        OrderListEntity orderListEntity = response.getBean(OrderListEntity.class, false);
        List<OrderListEntity.OrderDetailsListBean> orderDetailsListBeans = Utils.transform(orderListEntity.orderDetailsList);
        for (OrderListEntity.OrderDetailsListBean orderDetailsListBean : orderDetailsListBeans) {
            orderDetailsListBean.amiLogo = MyStringUtils.getZLUrl(orderDetailsListBean.amiLogo, 1);
            result.add(new ItemOrderStateVM(this, orderDetailsListBean));
        }
        return result;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public String getOrderState() {
        return orderState;
    }

    /**
     * The int supplied by the base class goes to setPagesize. The state filter is whatever
     * orderState holds at call time.
     */
    @Override
    public FindOrderListRq createRequest(int i) {
        FindOrderListRq rq = new FindOrderListRq(getOrderState());
        rq.setPagesize(i);
        return rq;
    }

    /**
     * Row layout for each list item, bound through the variable id returned by getVariableId.
     */
    @Override
    public int getLayoutId() {
        return R.layout.adapter_order_state;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    public void refundOrder(String str) {
        showRefundTip(str);
    }

    /**
     * Fetches the tip text with FindCancelOrderTipRq first, showing the loading dialog until the
     * request ends. Only after a succeeded reply does the confirm dialog appear, so a failed tip
     * request means the refund cannot be confirmed.
     */
    public final void showRefundTip(String orderId) {
        model.get(new FindCancelOrderTipRq())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(this::dismissDialog)
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse jsonResponse) {
                        // Any exception in this block is printed and the dialog is skipped,
                        // including one thrown because anchorView holds no view.
                        try {
                            if (jsonResponse.isSucceed()) {
                                // The server text is used when checkNull accepts it. Otherwise the
                                // fixed prompt asking the user to confirm the return request is
                                // shown.
                                String msg = MyStringUtils.checkNull(jsonResponse.getData(), "您发起了退货申请，请确认");
                                MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(anchorView.get().getContext());
                                dialogBuilder.iconRes(R.mipmap.icon_warning);
                                dialogBuilder.title(R.string.tip_warning);
                                dialogBuilder.content(msg);
                                dialogBuilder.positiveText(R.string.lab_submit);
                                dialogBuilder.negativeText(R.string.lab_cancel);
                                dialogBuilder.onPositive((dialog, which) -> {
                                    dialog.dismiss();
                                    // Confirming posts an AdjustOrderRq built with "11" and this
                                    // order id; postAndRefresh then reloads the list on success.
                                    AdjustOrderRq rq = new AdjustOrderRq("11");
                                    rq.orderId = orderId;
                                    postAndRefresh(rq);
                                });
                                dialogBuilder.cancelable(true);
                                dialogBuilder.canceledOnTouchOutside(true);
                                dialogBuilder.show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Asks for confirmation first. Only the positive button sends anything: an OrderOperatingRq
     * with "2", no pay model, and the order id.
     */
    public void cancelOrder(String orderId) {
        if (anchorView.get() == null) {
            return;
        }
        MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(anchorView.get().getContext());
        dialogBuilder.iconRes(R.mipmap.icon_warning);
        dialogBuilder.title(R.string.tip_warning);
        dialogBuilder.content(R.string.pay_back_warning);
        dialogBuilder.positiveText(R.string.lab_submit);
        dialogBuilder.negativeText(R.string.lab_cancel);
        dialogBuilder.onPositive((dialog, which) -> {
            dialog.dismiss();
            OrderOperatingRq operatingRq = new OrderOperatingRq("2", null, orderId);
            postAndRefresh(operatingRq);
        });
        dialogBuilder.cancelable(true);
        dialogBuilder.canceledOnTouchOutside(true);
        dialogBuilder.show();
    }

    /**
     * Wraps the follow-up in a BindingCommand so the sheet does not need to know about orders. The
     * chosen entry's model is used twice: inside OrderOperatingRq with "1", and as the switch in
     * postForPayInfo.
     */
    public void payOrder(String orderId) {
        BindingCommand bindingCommand = new BindingCommand(new BindingConsumer<ZLPayModelEntity>() {
            @Override
            public void call(ZLPayModelEntity payModelEntity) {
                OrderOperatingRq orderOperatingRq = new OrderOperatingRq("1", payModelEntity.model, orderId);
                postForPayInfo(orderOperatingRq, payModelEntity.model);
            }
        });
        showPayModelSheet(bindingCommand);
    }

    //记录被点击的View，弹窗从它取得Context
    public BindingCommand viewClickCommand = new BindingCommand<>(new BindingConsumer<View>() {
        @Override
        public void call(View view) {
            anchorView.set(view);
        }
    });

    /**
     * Acts only on a succeeded reply, and only when payModel is "2". Any other model ends after
     * the request with no further step. The reply body is parsed as PayWechatInfo and handed to
     * launchWeChatPay.
     */
    public final void postForPayInfo(BasicsRequest request, String payModel) {
        model.postJson(request)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(this::dismissDialog)
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse jsonResponse) {
                        try {
                            if (jsonResponse.isSucceed()) {
                                if (TextUtils.equals("2", payModel)) {//微信支付
                                    PayWechatInfo wechatInfo = jsonResponse.getBean(PayWechatInfo.class, false);
                                    launchWeChatPay(wechatInfo);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Shared by the refund and cancel confirmations. On success it shows the server message and
     * reloads from page 1. A reply that is not succeeded produces nothing here.
     */
    public final void postAndRefresh(BasicsRequest request) {
        model.postJson(request)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(this::dismissDialog)
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse jsonResponse) {
                        try {
                            if (jsonResponse.isSucceed()) {
                                XToastUtils.success(jsonResponse.getMsg());
                                loadData(1);//刷新列表
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Builds a fresh bottom sheet on every call from the anchor's Context, using the pay-model
     * layout and its close button. The sheet lists pay models; today it holds one WeChat entry
     * with model "2", the value postForPayInfo checks.
     */
    public final void showPayModelSheet(BindingCommand bindingCommand) {
        try {
            if (anchorView.get() == null) {
                return;
            }

            final BottomSheetDialog sheetDialog = new BottomSheetDialog(anchorView.get().getContext(), R.style.ZLBottomSheetDialog);
            // Dragging cannot dismiss the sheet. It closes through the close button, back, an
            // outside touch, or picking an item.
            sheetDialog.getBehavior().setDraggable(false);
            View dialogView = LayoutInflater.from(anchorView.get().getContext()).inflate(R.layout.dialog_pay_model_bottom_sheet, null);
            dialogView.findViewById(R.id.close).setOnClickListener(v -> sheetDialog.dismiss());
            sheetDialog.setContentView(dialogView);
            sheetDialog.setCancelable(true);
            sheetDialog.setCanceledOnTouchOutside(true);
            MaxHeightRecyclerView recyclerView = dialogView.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(LayoutManagers.linear().create(recyclerView));
            List<ZLPayModelEntity> items = new ArrayList<>();
            items.add(new ZLPayModelEntity(R.mipmap.ic_wx_01, "微信", "2", false));
            XRecyclerAdapter<ZLPayModelEntity, RecyclerViewHolder> adapter = new PayModelAdapter(items);
            // Picking an item dismisses the sheet first, then runs the command with that entry.
            // With a null command the tap only closes the sheet.
            adapter.setOnItemClickListener(new RecyclerViewHolder.OnItemClickListener<ZLPayModelEntity>() {
                @Override
                public void onItemClick(View view, ZLPayModelEntity data, int position) {
                    sheetDialog.dismiss();
                    if (bindingCommand != null) {
                        bindingCommand.execute(data);
                    }
                }
            });
            recyclerView.setAdapter(adapter);
            sheetDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The pay builder is bound to AppManager's current activity rather than anchorView. Each
     * PayWechatInfo field and the fixed "Sign=WXPay" string are handed to it. The listener is
     * attached next, and the final builder.a() comes after all of them.
     */
    public final void launchWeChatPay(PayWechatInfo payInfo) {
        WeChatPay.Builder builder = new WeChatPay.Builder(AppManager.getAppManager().currentActivity());
        builder.a(payInfo.appid);
        builder.d(payInfo.mch_id);
        builder.e(payInfo.prepay_id);
        builder.b(payInfo.nonce_str);
        builder.g(payInfo.timestamp);
        builder.c("Sign=WXPay");
        builder.f(payInfo.sign);
        builder.a(new OnWeChatPayListener() {
            @Override
            public void a(int code, String message) {
                if (code == 1) {
                    XToastUtils.success("支付成功");
                }
                if (code == -2) {
                    XToastUtils.success("取消支付");
                }
                if (code == -1) {
                    XToastUtils.success("支付失败");
                }
            }
        });
        builder.a();
    }
}
