/*
 * Drives the order search screen: each edit of the search box reloads page 1 of the order list
 * filtered by the typed store name, with each order wrapped in a row view model. Rows call back
 * into cancelOrder, refundOrder and payOrder, which confirm through dialogs built on anchorView's
 * context and then post a request; cancel and refund reload the list on success. Paying shows a
 * bottom sheet of payment modes and posts the chosen mode. For WeChat it then starts the WeChat
 * payment with the returned data and fires refreshEvent on success. anchorView must be bound
 * through anchorCommand before any dialog can appear.
 */
package com.welvanex.louxia.ui.order.model;

import android.app.Application;
import android.text.InputType;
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
import com.welvanex.louxia.request.FindOrderListRq;
import com.welvanex.louxia.request.OrderOperatingRq;
import com.welvanex.louxia.ui.base.viewmodel.PageEditViewModel;
import com.welvanex.louxia.ui.base.viewmodel.ToolbarEditModel;
import com.welvanex.louxia.ui.order.adapter.PayModelAdapter;
import com.welvanex.louxia.ui.order.items.ItemOrderStateSearchVM;
import com.welvanex.louxia.utils.MyStringUtils;
import com.welvanex.louxia.utils.Utils;
import com.welvanex.louxia.utils.XToastUtils;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.adapter.recyclerview.XRecyclerAdapter;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.utils.RxUtils;

import org.json.JSONException;

public class OrderSearchVM extends PageEditViewModel<FindOrderListRq> {

    /**
     * Both fields hold this same instance, typed as its base classes.
     */
    public PageEditViewModel pageEditViewModel = this;
    public ToolbarEditModel toolbarEditModel = this;

    /**
     * Any view of the screen; only its context is used, to build the dialogs and the bottom sheet.
     */
    public ObservableField<View> anchorView = new ObservableField<>();

    public BindingCommand anchorCommand = new BindingCommand(new BindingConsumer<View>() {
        @Override
        public void call(View view) {
            anchorView.set(view);
        }
    });

    public OrderSearchVM(@NonNull Application application, Repository model) {
        super(application, model);
        // The toolbar title holds the prompt asking for a store name.
        title.set("请输入商家名称");
        page = 0;
    }

    @Override
    public void onTextChanged(String editableText) {
        // Clearing the box empties the rows at once without a request. Otherwise the text is kept
        // in hint, which createRequest sends as the filter, and page 1 is reloaded, so every edit
        // issues a request.
        if (TextUtils.isEmpty(editableText)){
            items.clear();
            hint.set("");
        }else{
            hint.set(editableText);
            loadData(1);
        }
    }

    public void cancelOrder(String orderId){
        // Without a bound anchor there is no context for the dialog, so the call does nothing.
        if(anchorView.get() == null){
            return;
        }

        MaterialDialog.Builder builder = new MaterialDialog.Builder(anchorView.get().getContext());
        builder.iconRes(R.mipmap.icon_warning);
        builder.title(R.string.tip_warning);
        builder.content(R.string.pay_back_warning);

        builder.inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        builder.input(ResUtils.getString(R.string.hint_please_pay_back), "", false, (dialog, input) -> {
        });

        builder.positiveText(R.string.lab_submit);
        builder.negativeText(R.string.lab_cancel);
        builder.onPositive((dialog, which) -> {
            dialog.dismiss();
            dialog.getInputEditText().getText().toString();
            // Confirming posts operation "2" with no pay mode for this order, and postRequest then
            // toasts and reloads page 1.
            postRequest(new OrderOperatingRq("2",null,orderId));
        });

        builder.cancelable(true);
        builder.canceledOnTouchOutside(true);
        builder.show();
    }

    public void payOrder(String orderId) {
        // The chosen mode travels through this command. Tapping the WeChat row passes an entity
        // whose model is "2", which becomes operation "1" with mode "2" and leads postPayRequest
        // to start a WeChat payment.
        BindingCommand bind = new BindingCommand(new BindingConsumer<ZLPayModelEntity>() {
            @Override
            public void call(ZLPayModelEntity entity) {
                OrderOperatingRq orderOperatingRq = new OrderOperatingRq("1",entity.model,orderId);
                postPayRequest(orderOperatingRq,entity.model);
            }
        });

        showPayModelBottomSheet(bind);
    }

    @Override
    public FindOrderListRq createRequest(int requestCode) {
        // The filter is the current hint text, and requestCode is passed as the page size.
        FindOrderListRq request = new FindOrderListRq(null,hint.get());
        request.setPagesize(requestCode);
        return request;
    }

    @Override
    public List<MultiItemViewModel> parseResponse(JsonResponse response, int requestCode) throws JSONException {
        List<MultiItemViewModel> list = new ArrayList<>();
        OrderListEntity orderListEntity = response.getBean(OrderListEntity.class,false);

        // Each order's logo is rewritten through getZLUrl before its row view model is made.
        for (OrderListEntity.OrderDetailsListBean orderDetailsListBean : Utils.transform(orderListEntity.orderDetailsList)){
            orderDetailsListBean.amiLogo = MyStringUtils.getZLUrl(orderDetailsListBean.amiLogo,1);
            ItemOrderStateSearchVM itemVM = new ItemOrderStateSearchVM(this,orderDetailsListBean);
            list.add(itemVM);
        }
        // If the box was cleared while the request was in flight, the rows are dropped, so a late
        // response cannot refill the list that onTextChanged emptied.
        return TextUtils.isEmpty(hint.get()) ? Collections.emptyList() : list ;
    }

    public void refundOrder(String orderId){
        MaterialDialog.Builder builder = new MaterialDialog.Builder(anchorView.get().getContext());
        builder.iconRes(R.mipmap.icon_warning);
        builder.title(R.string.tip_warning);
        builder.content(R.string.order_back_warning);

        builder.positiveText(R.string.lab_submit);
        builder.negativeText(R.string.lab_cancel);
        builder.onPositive((dialog, which) -> {
            dialog.dismiss();
            // A refund is an adjust request of type "11" carrying the order id, sent through
            // postRequest like a cancel.
            AdjustOrderRq adjustOrderRq = new AdjustOrderRq("11");
            adjustOrderRq.orderId = orderId;
            postRequest(adjustOrderRq);
        });

        builder.cancelable(true);
        builder.canceledOnTouchOutside(true);
        builder.show();
    }

    /**
     * Shared by cancel and refund: the loading dialog opens on subscribe and closes on completion
     * or error. A successful response is toasted and page 1 reloaded, so the row shows its new
     * state.
     */
    public final void postRequest(BasicsRequest request){
        model.postJson(request)
                .compose(RxUtils.schedulersTransformer())               //调用RxUtils,加载预设配置
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .doFinally(() -> {
                    dismissDialog();
                })
                .subscribe(new JsonHandleSubscriber(){//处理返回的数据
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            if(response.isSucceed()){
                                XToastUtils.success(response.getMsg());
                                loadData(1);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }

    public final void postPayRequest(BasicsRequest request,String payType){
        model.postJson(request)
                .compose(RxUtils.schedulersTransformer())               //调用RxUtils,加载预设配置
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .doFinally(() -> {
                    dismissDialog();
                })
                .subscribe(new JsonHandleSubscriber(){//处理返回的数据
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            // Only a successful response for mode "2" is parsed as WeChat payment
                            // data; any other mode or a failed response ends here with no toast.
                            if(response.isSucceed() && TextUtils.equals("2", payType)){
                                payWithWeChatOf(response.getBean(PayWechatInfo.class,false));
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }

    public final void showPayModelBottomSheet(BindingCommand bindingCommand){
        try {
            // Building the sheet is wrapped in try/catch, so a lookup or inflation failure only
            // prints and shows nothing.
            if(anchorView.get() == null){
                return;
            }
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(anchorView.get().getContext(), R.style.ZLBottomSheetDialog);
            // Dragging is off, so the sheet closes only through the close button, back or a tap
            // outside.
            bottomSheetDialog.getBehavior().setDraggable(false);
            View dialogView = LayoutInflater.from(anchorView.get().getContext()).inflate(R.layout.dialog_pay_model_bottom_sheet, null);

            dialogView.findViewById(R.id.close).setOnClickListener(view -> {
                bottomSheetDialog.dismiss();
            });

            bottomSheetDialog.setContentView(dialogView);
            bottomSheetDialog.setCancelable(true);
            bottomSheetDialog.setCanceledOnTouchOutside(true);
            MaxHeightRecyclerView recyclerView = dialogView.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(LayoutManagers.linear().create(recyclerView));
            List<ZLPayModelEntity> payModelList = new ArrayList<>();

            // WeChat is the only mode listed, with the mode code "2" that postPayRequest checks.
            payModelList.add(new ZLPayModelEntity(R.mipmap.ic_wx_01, "微信", "2",false));

            XRecyclerAdapter<ZLPayModelEntity,RecyclerViewHolder> adapter = new PayModelAdapter(payModelList);
            adapter.setOnItemClickListener(new RecyclerViewHolder.OnItemClickListener<ZLPayModelEntity>() {
                @Override
                public void onItemClick(View view, ZLPayModelEntity item, int position) {
                    // The sheet is closed before the command runs, so the pay request starts with
                    // the sheet gone.
                    bottomSheetDialog.dismiss();
                    if(bindingCommand != null){
                        bindingCommand.execute(item);
                    }
                }
            });

            recyclerView.setAdapter(adapter);
            bottomSheetDialog.show();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public final void payWithWeChatOf(PayWechatInfo payWechatInfo){
        // Launches from the activity currently on top, passing the server's WeChat fields and the
        // fixed string "Sign=WXPay" to the builder.
        new WeChatPay.Builder(AppManager.getAppManager().currentActivity())
                .a(payWechatInfo.appid)
                .d(payWechatInfo.mch_id)
                .e(payWechatInfo.prepay_id)
                .b(payWechatInfo.nonce_str)
                .g(payWechatInfo.timestamp)
                .c("Sign=WXPay")
                .f(payWechatInfo.sign)
                .a(new OnWeChatPayListener() {
                    @Override
                    public void a(int status, String message) {
                        // Status 1 toasts success and fires uiChangeObservable.refreshEvent; -2
                        // and -1 toast cancel and failure, and any other code shows nothing.
                        if(status == 1){
                            XToastUtils.success("支付成功");
                            uiChangeObservable.refreshEvent.call();
                        }
                        if(status == -2){
                            XToastUtils.success("取消支付");
                        }
                        if(status == -1){
                            XToastUtils.success("支付失败");
                        }
                    }
                }).a();
    }

    @Override
    public int getLayoutId() {
        // The layout inflated for each search result row.
        return R.layout.adapter_order_state_search_item;
    }

    // data binding variable id of the item view model
    @Override
    public int getVariableId() {
        // This must stay the BR id that the item layout's view model variable
        // gets. Otherwise the item is not bound.
        return BR.viewModel;
    }
}
