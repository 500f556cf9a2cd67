/*
 * Runs the order confirmation screen for one merchant. It loads an order preview, lets the user
 * switch between delivery and in-store pickup, pick an address, a pickup time and a payment
 * method, and then submits the order. loadOrderInfo stores the preview in orderInfo, and
 * applyOrderInfo copies it into observable fields. buildItems and updateTotal then rebuild the
 * item list and the total, and both read orderInfo, so it must be set first. The mode lives only
 * in pickupTimeVisible: the mode commands set it, and showPayModelDialog, applyOrderInfo and
 * submitOrder read it, with VISIBLE meaning pickup. The address, time and payment bottom sheets
 * write their picks into the same observable fields that submitOrder reads, and every request
 * carries the merchantId given to setMerchantId.
 */
package com.welvanex.louxia.ui.order.model;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.android.pay.wechat.OnWeChatPayListener;
import com.android.pay.wechat.WeChatPay;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.kunminx.linkage.LinkageRecyclerView;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryViewHolder;
import com.kunminx.linkage.bean.BaseGroupedItem;
import com.welvanex.louxia.BR;
import com.welvanex.louxia.R;
import com.welvanex.louxia.base.view.MaxHeightRecyclerView;
import com.welvanex.louxia.base.view.linkage.ZLLinkagePrimaryAdapterConfig;
import com.welvanex.louxia.base.view.linkage.ZLTimeAdapterConfig;
import com.welvanex.louxia.base.view.linkage.ZLTimeItem;
import com.welvanex.louxia.data.Repository;
import com.welvanex.louxia.data.entity.AddressListEntity;
import com.welvanex.louxia.data.entity.GenerateOrderEntity;
import com.welvanex.louxia.data.entity.PayWechatInfo;
import com.welvanex.louxia.data.entity.ZLPayModelEntity;
import com.welvanex.louxia.data.entity.ZQTimeEntity;
import com.welvanex.louxia.data.http.JsonHandleSubscriber;
import com.welvanex.louxia.data.http.JsonResponse;
import com.welvanex.louxia.request.FindAddressListRq;
import com.welvanex.louxia.request.FindOrderInfoRq;
import com.welvanex.louxia.request.FindTimeRq;
import com.welvanex.louxia.request.PayOrderRq;
import com.welvanex.louxia.request.RefreshPSTimeRq;
import com.welvanex.louxia.ui.address.AppendAddressFragment;
import com.welvanex.louxia.ui.address.adapter.AddressAdapter;
import com.welvanex.louxia.ui.base.viewmodel.MultiListViewModel;
import com.welvanex.louxia.ui.order.OrderDetailsFragment;
import com.welvanex.louxia.ui.order.adapter.PayModelAdapter;
import com.welvanex.louxia.ui.order.items.ItemDishesConfirmVM;
import com.welvanex.louxia.ui.order.items.ItemPriceConfirmVM;
import com.welvanex.louxia.utils.AppActionUtils;
import com.welvanex.louxia.utils.MyStringUtils;
import com.welvanex.louxia.utils.Utils;
import com.welvanex.louxia.utils.XToastUtils;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.adapter.recyclerview.XRecyclerAdapter;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.SpanUtils;
import com.xuexiang.xutil.net.JsonUtil;
import com.zliapp.library.utils.BigDecimalUtil;
import com.zliapp.library.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.json.JSONObject;

/**
 * Fills the items list inherited from MultiListViewModel with product and price rows. Screen state
 * sits in observable fields bound by the layout, so handlers change the UI by setting those
 * fields, apart from the bottom sheets they build directly.
 */
public class OrderSubmitVM extends MultiListViewModel<Repository> {


    /**
     * Each tab label comes in two forms: a grey-spanned one for the unselected tab and a plain one
     * for the selected tab. The mode commands swap between them.
     */
    public CharSequence deliveryLabelSpan = buildLabel("配送", new ForegroundColorSpan(ResUtils.getColor(R.color.gray_level_3)));
    public CharSequence deliveryLabel = buildLabel("配送", null);
    public CharSequence pickupLabelSpan = buildLabel("到店自取", new ForegroundColorSpan(ResUtils.getColor(R.color.gray_level_3)));
    public CharSequence pickupLabel = buildLabel("到店自取", null);
    //标签
    public ObservableField<CharSequence> deliveryText = new ObservableField<>(deliveryLabel);
    /**
     * pickupText starts grey to match the initial delivery selection. These initializers read the
     * label fields above, so those fields must stay declared first.
     */
    public ObservableField<CharSequence> pickupText = new ObservableField<>(pickupLabelSpan);
    /**
     * Color resources are loaded as drawables. The accent tint marks the selected tab and
     * gray_level_6 marks the other.
     */
    public ObservableField<Drawable> deliveryBackground = new ObservableField<>(ResUtils.getDrawable(R.color.colorAccent_light));
    public ObservableField<Drawable> pickupBackground = new ObservableField<>(ResUtils.getDrawable(R.color.gray_level_6));
    //配送
    public ObservableInt deliveryAddressVisible = new ObservableInt(View.VISIBLE);
    //自取
    public ObservableInt pickupTimeVisible = new ObservableInt(View.GONE);
    //自取区域
    public ObservableInt selfFetchingVisible = new ObservableInt(View.GONE);
    /**
     * Shown while there is no usable delivery address to display.
     */
    public ObservableInt addressHintVisible = new ObservableInt(View.GONE);

    /**
     * Recomputes the hint whenever addressLine changes. applyOrderInfo is what registers it, so
     * changes made before the first preview arrives do not update the hint.
     */
    private final Observable.OnPropertyChangedCallback addressHintCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            addressHintVisible.set(TextUtils.isEmpty(addressLine.get()) ? View.VISIBLE : View.GONE);
        }
    };

    /**
     * Starts true. submitOrder sends it as isHide "1", or as "0" once it is cleared.
     */
    public ObservableBoolean hideFlag = new ObservableBoolean(true);
    public ObservableField<String> remarks = new ObservableField<>("");


    /**
     * The server preview, null until loadOrderInfo succeeds. buildItems, updateTotal and
     * showPayModelDialog read it, and refreshDeliveryTime overwrites its deliveryFee.
     */
    public ObservableField<GenerateOrderEntity> orderInfo = new ObservableField<>();

    /**
     * Amount submitted as totalPriceAPP. For pickup it is fullReduction alone; for delivery
     * updateTotal sets it to fullReduction plus the delivery fee.
     */
    public ObservableField<String> totalPrice = new ObservableField<>("");
    public ObservableField<String> fullReductionName = new ObservableField<>("");
    /**
     * Shows the server's totalPrice in bold. updateTotal never changes it, only totalPrice.
     */
    public ObservableField<CharSequence> totalPriceText = new ObservableField<>("");

    /**
     * Address title and house number joined by two spaces, either from the preview or from the
     * user's pick.
     */
    public ObservableField<String> addressLine = new ObservableField<>("");
    public ObservableField<String> receiverName = new ObservableField<>("");
    public ObservableField<String> receiverPhone = new ObservableField<>("");

    public ObservableField<String> storeName = new ObservableField<>("");
    public ObservableField<String> storeAddress = new ObservableField<>("");
    public ObservableField<String> pickupName = new ObservableField<>("");
    public ObservableField<String> pickupPhone = new ObservableField<>("");
    public ObservableField<String> deliveryAging = new ObservableField<>("");


    /**
     * selectedPeriod is display text only. selectedDate holds the yearMonthDay that submitOrder
     * sends and that the time sheet uses to mark the current slot.
     */
    public ObservableField<String> selectedPeriod = new ObservableField<>("");
    public ObservableField<String> selectedDate = new ObservableField<>("");

    /**
     * Display label of the payment method. getPaymentMode maps it to the code sent with the order.
     */
    public ObservableField<String> payMethod = new ObservableField<>("微信");

    /**
     * Id of the chosen delivery address. submitOrder refuses to send a delivery order while it is
     * empty.
     */
    public ObservableField<String> addressId = new ObservableField<>("");

    /**
     * Copies of the user's last address pick. applyOrderInfo prefers them over the server default
     * whenever savedAddressLine is non-empty, so reloading the preview does not revert the choice.
     */
    public String savedAddressLine;
    public String savedReceiverName;
    public String savedReceiverPhone;
    public String savedAddressId;

    public String merchantId;
    /**
     * Last method chosen in the payment sheet. selectDeliveryCommand restores it because switching
     * to pickup overwrites payMethod.
     */
    public String payName;
    /**
     * The fee row created by buildItems in delivery mode. updateTotal pushes each new fee into it
     * so the row matches the total.
     */
    public ItemPriceConfirmVM deliveryFeeItem;

    public ObservableField<CharSequence> protocolText = new ObservableField<>();
    /**
     * Holds a color resource id, not a resolved color value.
     */
    public ObservableInt protocolColor = new ObservableInt(R.color.colorAccent);

    /**
     * Stays true until the first time list is parsed successfully. Only that load preselects a
     * default slot.
     */
    public boolean isFirstLoad = true;

    /**
     * Builds the pickup agreement line: a grey "同意", spacing, then the agreement title as an
     * accent-colored clickable span whose click only shows a toast.
     */
    public OrderSubmitVM(@NonNull Application application, Repository model) {
        super(application, model);
        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append("同意");
        spanUtils.setForegroundColor(ResUtils.getColor(R.color.gray_level_2));
        spanUtils.appendSpace(5);

        SpanUtils spanUtils1 = new SpanUtils();
        spanUtils1.append("《到店自取服务协议》");
        spanUtils1.setForegroundColor(ResUtils.getColor(R.color.colorAccent));
        spanUtils1.setClickSpan(new ClickableSpan() {
            @Override
            public void onClick(@androidx.annotation.NonNull View widget) {
                XToastUtils.success("到店自取服务协议");
            }

            @Override
            public void updateDrawState(@androidx.annotation.NonNull TextPaint ds) {
                // super applies ClickableSpan's default link styling, and the underline it adds is
                // switched off afterwards.
                super.updateDrawState(ds);
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        });
        spanUtils.append(spanUtils1.create());
        SpannableStringBuilder text = spanUtils.create();
        protocolText.set(text);

    }

    //设置商户ID
    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    //选择配送
    public BindingCommand selectDeliveryCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            pickupBackground.set(ResUtils.getDrawable(R.color.gray_level_6));
            pickupText.set(pickupLabelSpan);
            deliveryBackground.set(ResUtils.getDrawable(R.color.colorAccent_light));
            deliveryText.set(deliveryLabel);
            deliveryAddressVisible.set(View.VISIBLE);
            pickupTimeVisible.set(View.GONE);
            // Before the preview loads, only the tab styling changes. Afterwards the fee row is
            // rebuilt and the delivery fee is added back into the total.
            if (orderInfo.get() != null) {
                buildItems(false);
                updateTotal(orderInfo.get().deliveryFee, true);
            }
            // payName, the last pick from the payment sheet, goes through checkNull with "微信" as
            // the fallback, since pickup mode overwrites payMethod.
            payMethod.set(MyStringUtils.checkNull(payName, "微信"));
        }
    });
    //选择到店自取
    public BindingCommand selectPickupCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            deliveryBackground.set(ResUtils.getDrawable(R.color.gray_level_6));
            deliveryText.set(deliveryLabelSpan);
            pickupBackground.set(ResUtils.getDrawable(R.drawable.shape_gradient));
            pickupText.set(pickupLabel);
            deliveryAddressVisible.set(View.GONE);
            pickupTimeVisible.set(View.VISIBLE);
            // Fetches time slots without opening the picker, so the first successful fetch can
            // preselect a default slot.
            loadDeliveryTime(false);
            if (orderInfo.get() != null) {
                // buildItems(true) leaves out the delivery fee row, and updateTotal with false
                // sets the total to fullReduction alone.
                buildItems(true);
                updateTotal(orderInfo.get().deliveryFee, false);
            }
            //只能微信支付
            payMethod.set("微信");
        }
    });
    //选择取餐时间
    public BindingCommand selectTimeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Slots are fetched again on every tap, and true opens the picker once they arrive.
            loadDeliveryTime(true);
        }
    });
    //打开支付方式
    public BindingCommand payModelCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            showPayModelDialog();
        }
    });
    //加载收货地址
    public BindingCommand addressCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            loadAddressList();
        }
    });
    //提交订单
    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            submitOrder();
        }
    });

    public final String getPaymentMode() {
        // Maps the display label to the payment code: "微信" gives "2", "支付宝" gives "1" and "货到付款"
        // gives "3". Any other label gives "".
        switch (payMethod.get()) {
            case "微信":
                return "2";
            case "支付宝":
                return "1";
            case "货到付款":
                return "3";
        }
        return "";
    }

    //支付方式
    public final void showPayModelDialog() {
        try {
            // The sheet is built on whichever activity AppManager reports as current.
            BottomSheetDialog dialog = new BottomSheetDialog(AppManager.getAppManager().currentActivity(), R.style.ZLBottomSheetDialog);
            // With dragging off, the sheet closes only through the close button, a pick, the back
            // key or a tap outside.
            dialog.getBehavior().setDraggable(false);
            View dialogView = LayoutInflater.from(AppManager.getAppManager().currentActivity()).inflate(R.layout.dialog_pay_model_bottom_sheet, null);
            View close = dialogView.findViewById(R.id.close);
            close.setOnClickListener(view -> dialog.dismiss());
            dialog.setContentView(dialogView);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            //初始化
            MaxHeightRecyclerView recyclerView = dialogView.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(LayoutManagers.linear().create(recyclerView));
            List<ZLPayModelEntity> models = new ArrayList<>();
            // The "微信" entry is always offered. Each entry is marked selected when its label
            // equals payMethod.
            models.add(new ZLPayModelEntity(R.mipmap.ic_wx_01, "微信", "2", TextUtils.equals(payMethod.get(), "微信")));
            // "货到付款" is offered only when the preview allows cash on delivery and the screen is in
            // delivery mode. If orderInfo is still null this line throws, and because of the catch
            // below no sheet is shown.
            if (orderInfo.get().cashOnDelivery && pickupTimeVisible.get() != View.VISIBLE) {
                models.add(new ZLPayModelEntity(R.mipmap.ic_pay_model_02, "货到付款", "3", TextUtils.equals(payMethod.get(), "货到付款")));
            }


            //加载数据
            XRecyclerAdapter<ZLPayModelEntity, RecyclerViewHolder> adapter = new PayModelAdapter(models);
            adapter.setOnItemClickListener(new RecyclerViewHolder.OnItemClickListener<ZLPayModelEntity>() {
                @Override
                public void onItemClick(View view, ZLPayModelEntity payModelEntity, int position) {
                    payMethod.set(payModelEntity.payName);
                    // The pick is also kept in payName so selectDeliveryCommand can restore it
                    // after a switch to pickup and back.
                    payName = payModelEntity.payName;
                    dialog.dismiss();
                }
            });
            recyclerView.setAdapter(adapter);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 微信支付
     */
    public final void payWithWeChat(PayWechatInfo payInfo) {
        // Fields of payInfo are handed to the builder, together with the fixed "Sign=WXPay"
        // string, and the builder is tied to the current activity.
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
                // The listener body maps code 1, -2 and -1 to its three toasts; any other code
                // shows no toast.
                if (code == 1) {
                    XToastUtils.success("支付成功");
                }
                if (code == -2) {
                    XToastUtils.success("取消支付");
                }
                if (code == -1) {
                    XToastUtils.success("支付失败");
                }
                // This runs for every code, so the order details for payInfo.orderId open, and
                // this screen closes, whether payment succeeded, was cancelled or failed.
                Bundle args = new Bundle();
                args.putString("id", payInfo.orderId);
                startContainerActivity(OrderDetailsFragment.class.getCanonicalName(), args);
                finish();
            }
        });
        builder.a();
    }


    //选择地址
    public final void loadAddressList() {
        // Fetches the merchant's saved addresses without the progress dialog that the other
        // requests show, and opens the picker on success. doOnSubscribe(this) hands the Disposable
        // to this view model, which therefore serves as the Consumer that doOnSubscribe takes.
        model.get(new FindAddressListRq(getMerchantId()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {

                })
                .doFinally(() -> {

                })
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            if (response.isSucceed()) {
                                AddressListEntity result = response.getBean(AddressListEntity.class, false);
                                //展示
                                showAddressDialog(result);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //生成订单预览
    public void loadOrderInfo() {
        // The progress dialog is shown on subscribe and dismissed in doFinally, which runs after
        // success and error alike.
        model.postJson(new FindOrderInfoRq(getMerchantId()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onDefinedError(String code) {
                        // super runs first, so its default error handling still happens before the
                        // screen closes on code "401".
                        super.onDefinedError(code);
                        if (TextUtils.equals(code, "401")) {
                            OrderSubmitVM.this.finish();
                        }
                    }

                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            if (response.isSucceed()) {
                                GenerateOrderEntity result = response.getBean(GenerateOrderEntity.class, false);
                                // orderInfo is set before applyOrderInfo because buildItems and
                                // updateTotal read the preview from orderInfo, not from an
                                // argument.
                                orderInfo.set(result);
                                //应用到界面
                                applyOrderInfo(result);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //加载送达时间
    public final void loadDeliveryTime(boolean needDialog) {
        model.get(new FindTimeRq(getMerchantId()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            if (response.isSucceed()) {
                                ZQTimeEntity result = response.getBean(ZQTimeEntity.class, false);
                                // On the first successful load only, the first group of
                                // findTreeList is scanned for the first entry with a non-empty
                                // periodName, and that entry becomes the default. If the group has
                                // none, nothing is preselected but the flag is still cleared. If
                                // transform yields an empty list, get(0) throws, and the catch
                                // leaves isFirstLoad true and skips the dialog.
                                if (isFirstLoad) {
                                    List<ZQTimeEntity.FindTreeListBean> list1 = Utils.transform(result.findTreeList).get(0);
                                    for (ZQTimeEntity.FindTreeListBean it : list1) {
                                        if (!TextUtils.isEmpty(it.periodName)) {
                                            selectedPeriod.set(it.periodName);
                                            selectedDate.set(it.yearMonthDay);
                                            break;
                                        }
                                    }
                                    isFirstLoad = false;
                                }
                                // The dialog opens only when asked, so the silent calls from the
                                // pickup command and applyOrderInfo just set the default.
                                if (needDialog) {
                                    showTimeDialog(result);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Copies the preview into the screen fields. A saved address picked by the user overrides the
     * server's default. The item list and total are then rebuilt for the selected mode, and times are
     * reloaded if pickup is showing.
     */
    public final void applyOrderInfo(GenerateOrderEntity result) {
        storeName.set(result.amiStoreName);
        // Each part passes through checkNull first, and the parts are joined by two spaces.
        addressLine.set(String.format("%s  %s", MyStringUtils.checkNull(result.buyerAddressTitle), MyStringUtils.checkNull(result.buyerHouseNumber)));
        receiverName.set(result.buyerReceiptName);
        receiverPhone.set(result.buyerReceiptPhone);
        storeAddress.set(result.operatingAddress);
        pickupName.set(result.receiptName);
        pickupPhone.set(result.receiptPhone);
        addressId.set(result.receiptAddressID);
        // totalPrice starts at fullReduction; updateTotal below adds the delivery fee in delivery
        // mode.
        totalPrice.set(result.fullReduction);
        fullReductionName.set(result.fullReductionName);
        deliveryAging.set(result.deliveryAging);

        // The hint is computed from buyerAddressDetails and savedAddressLine, not from
        // addressLine, because the formatted line always contains the two joining spaces and so
        // never reads as empty.
        addressHintVisible.set(TextUtils.isEmpty(result.buyerAddressDetails) && TextUtils.isEmpty(savedAddressLine) ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(savedAddressLine)) {
            addressLine.set(savedAddressLine);
            receiverName.set(savedReceiverName);
            receiverPhone.set(savedReceiverPhone);
            addressId.set(savedAddressId);
        }
        // The server total is shown in bold here once and is not recalculated when the mode
        // changes.
        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append(MyStringUtils.checkNull(result.totalPrice, ""));
        spanUtils.setBold();
        totalPriceText.set(spanUtils.create());
        selfFetchingVisible.set(result.amsSelfFetching ? View.VISIBLE : View.GONE);
        // Removing before adding keeps a single registration when the preview loads more than
        // once. Because this runs after the sets above, those sets do not fire it on the first
        // load.
        addressLine.removeOnPropertyChangedCallback(addressHintCallback);
        addressLine.addOnPropertyChangedCallback(addressHintCallback);
        // The mode is read from the pickup section's visibility, so a reload keeps whichever tab
        // the user chose.
        boolean pickup = pickupTimeVisible.get() == View.VISIBLE;
        buildItems(pickup);
        updateTotal(result.deliveryFee, !pickup);
        // In pickup mode the slots are fetched again without a dialog.
        if (pickupTimeVisible.get() == View.VISIBLE) {
            loadDeliveryTime(false);
        }
    }

    /**
     * Runs during field initialization, before the constructor body. span is null for the plain
     * label variants.
     */
    public final CharSequence buildLabel(String text, Object span) {
        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append(text);
        spanUtils.setFontSize(14, true);
        spanUtils.setSpans(span);
        return spanUtils.create();
    }

    @Override
    public void onItemBind(@NonNull ItemBinding itemBinding, int position, MultiItemViewModel items) {
        // The layout is chosen by the type tag that buildItems assigns. Any other tag leaves the
        // binding unset.
        String itemType = (String) items.getItemType();
        if ("product".equals(itemType)) {
            itemBinding.set(BR.viewModel, R.layout.adapter_dishes_linear_confirm);
        } else if ("price".equals(itemType)) {
            itemBinding.set(BR.viewModel, R.layout.adapter_title_price_item);
        }
    }

    //订单信息呈现给界面
    public final void buildItems(boolean remove) {
        // Requires orderInfo to be set: the mode commands check it for null, and loadOrderInfo
        // sets it just before applyOrderInfo calls this.
        GenerateOrderEntity response = orderInfo.get();
        // The list is cleared and rebuilt in full on each call, so switching modes never
        // duplicates rows.
        this.items.clear();
        //菜品列表
        for (GenerateOrderEntity.AppShoppingCartsBean it : Utils.transform(response.appShoppingCarts)) {
            // Each cart entry gets its display image URL from commodityImage before its row view
            // model is created.
            it.imgUrl = MyStringUtils.getZLUrl(it.commodityImage, 2);
            MultiItemViewModel itemViewModel = new ItemDishesConfirmVM(this, it);
            itemViewModel.multiItemType("product");
            this.items.add(itemViewModel);
        }
        //打包费用
        if (!TextUtils.isEmpty(response.packingboxPrice)) {
            MultiItemViewModel itemViewModel = new ItemPriceConfirmVM(this, "打包费", response.packingboxPrice);
            itemViewModel.multiItemType("price");
            this.items.add(itemViewModel);
        }
        //配送费用
        if (!TextUtils.isEmpty(response.deliveryFee) && !remove) {
            deliveryFeeItem = new ItemPriceConfirmVM(this, "配送费", response.deliveryFee);
            deliveryFeeItem.multiItemType("price");
            this.items.add(deliveryFeeItem);
        }
    }

    public final void updateTotal(String deliveryFeeData, boolean needDelivery) {
        try {
            //总计费用
            String fullReduction = orderInfo.get().fullReduction;
            // Example: fullReduction "20.5" and a fee of "3" give 23.5, which
            // StringUtils.doubleTrans formats for delivery; for pickup totalPrice stays "20.5".
            // The fee is parsed even for pickup, so a missing or non-numeric fee throws before any
            // field changes, and the catch keeps the old total.
            double total = BigDecimalUtil.add(Double.valueOf(fullReduction), Double.valueOf(deliveryFeeData));
            totalPrice.set(needDelivery ? StringUtils.doubleTrans(total) : fullReduction);
            // The fee row gets the new fee in both modes, keeping it in step with orderInfo.
            deliveryFeeItem.updatePrice(deliveryFeeData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //展示时间选择列表
    public final void showTimeDialog(ZQTimeEntity response) {
        try {
            BottomSheetDialog dialog = new BottomSheetDialog(AppManager.getAppManager().currentActivity(), R.style.ZLBottomSheetDialog);
            dialog.getBehavior().setDraggable(false);
            View dialogView = LayoutInflater.from(AppManager.getAppManager().currentActivity()).inflate(R.layout.dialog_time_bottom_sheet, null);
            View close = dialogView.findViewById(R.id.close);
            close.setOnClickListener(view -> dialog.dismiss());
            dialog.setContentView(dialogView);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            //初始化
            LinkageRecyclerView recyclerView = dialogView.findViewById(R.id.recyclerView);

            //加载数据
            List mItems = new ArrayList<>();
            // Slots whose yearMonthDay equals this date are marked selected in the sheet.
            String date = selectedDate.get();
            // findTreeList is a list of groups. Each group is flattened in order into header and
            // slot items for the linkage view.
            for (List<ZQTimeEntity.FindTreeListBean> it : Utils.transform(response.findTreeList)) {
                // title0 holds the most recent header in the current group, so each slot records
                // the group it sits under; slots before any header get null.
                String title0 = null;
                for (ZQTimeEntity.FindTreeListBean item2 : Utils.transform(it)) {
                    BaseGroupedItem item = null;
                    if (item2.isHeader) {
                        title0 = item2.header;
                        item = new ZLTimeItem(true, item2.header);
                    } else {
                        ZLTimeItem.ItemInfo itemInfo = new ZLTimeItem.ItemInfo(item2.periodName, title0);
                        itemInfo.setYearMonthDay(item2.yearMonthDay);
                        item = new ZLTimeItem(itemInfo);
                        ((ZLTimeItem.ItemInfo) item.info).setSelect(TextUtils.equals(date, item2.yearMonthDay));
                    }
                    mItems.add(item);
                }
            }
            // The primary config receives null. A slot click writes its group and title, joined
            // with no separator, into selectedPeriod and its yearMonthDay into selectedDate, then
            // closes the sheet.
            recyclerView.init(mItems, new ZLLinkagePrimaryAdapterConfig(null), new ZLTimeAdapterConfig(new ZLTimeAdapterConfig.OnSecondaryItemClickListener() {
                @Override
                public void onSecondaryItemClick(LinkageSecondaryViewHolder holder, ViewGroup parent, BaseGroupedItem<ZLTimeItem.ItemInfo> item) {
                    selectedPeriod.set(String.format("%s%s", item.info.getGroup(), item.info.getTitle()));
                    selectedDate.set(item.info.getYearMonthDay());
                    dialog.dismiss();
                }
            }));

            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //展示地址选择列表
    public final void showAddressDialog(AddressListEntity response) {
        //选中
        for (AddressListEntity.LxpDataBean it : Utils.transform(response.lxpData)) {
            // Marks the address whose id matches addressId so the sheet shows the current choice.
            // Entries are only ever set here, never cleared.
            if (TextUtils.equals(MyStringUtils.checkNull(addressId.get()), it.receiptAddressid)) {
                it.isCheck = true;
            }
        }
        //展示
        BottomSheetDialog dialog = new BottomSheetDialog(AppManager.getAppManager().currentActivity(), R.style.ZLBottomSheetDialog);
        View dialogView = LayoutInflater.from(AppManager.getAppManager().currentActivity()).inflate(R.layout.dialog_address_bottom_sheet, null);
        View close = dialogView.findViewById(R.id.close);
        View add = dialogView.findViewById(R.id.addAddress);
        MaxHeightRecyclerView recyclerView = dialogView.findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(LayoutManagers.linear().create(recyclerView));

        //加载数据
        XRecyclerAdapter<AddressListEntity.LxpDataBean, RecyclerViewHolder> adapter = new AddressAdapter(Utils.transform(response.lxpData));
        adapter.setOnItemClickListener(new RecyclerViewHolder.OnItemClickListener<AddressListEntity.LxpDataBean>() {
            @Override
            public void onItemClick(View view, AddressListEntity.LxpDataBean lxpDataBean, int position) {
                // applyAddress updates the fields and starts the fee refresh before the sheet
                // closes.
                applyAddress(lxpDataBean);
                dialog.dismiss();
            }
        });
        close.setOnClickListener(view -> dialog.dismiss());
        add.setOnClickListener(view -> {
            // The sheet closes before the address form opens, and this list is not reloaded here.
            dialog.dismiss();
            startContainerActivity(AppendAddressFragment.class.getCanonicalName());
        });
        recyclerView.setAdapter(adapter);

        dialog.setContentView(dialogView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        dialog.show();
    }

    //应用地址
    public final void applyAddress(AddressListEntity.LxpDataBean result) {
        // Title and house number are joined by two spaces, as in applyOrderInfo, which also fires
        // addressHintCallback once it is registered.
        addressLine.set(String.format("%s  %s", result.addressTitle, result.houseNumber));
        receiverName.set(result.receiptName);
        receiverPhone.set(result.receiptPhone);
        addressId.set(result.receiptAddressid);
        //保存之后再刷新知道的信息
        savedAddressLine = addressLine.get();
        savedReceiverName = receiverName.get();
        savedReceiverPhone = receiverPhone.get();
        savedAddressId = addressId.get();
        // The chosen address's coordinates are sent so the delivery fee and delivery aging are
        // recomputed for it.
        refreshDeliveryTime(result.receiptLongitude, result.receiptLatitude);
    }

    //刷新配送费
    public final void refreshDeliveryTime(String longitude, String latitude) {
        // Sends the merchant id with the coordinates, then reads the response data as a JSON
        // object holding the new fee and aging.
        model.get(new RefreshPSTimeRq(getMerchantId(), longitude, latitude))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            if (response.isSucceed()) {
                                JSONObject result = JsonUtil.toJSONObject(response.getData());
                                // optString returns "" for a missing key, and updateTotal then
                                // cannot parse it and leaves the total unchanged.
                                String deliveryFee = result.optString("deliveryFee");
                                String deliveryAging = result.optString("deliveryAging");
                                OrderSubmitVM.this.deliveryAging.set(deliveryAging);
                                GenerateOrderEntity orderEntity = OrderSubmitVM.this.orderInfo.get();
                                // The new fee is written into orderInfo so later mode switches and
                                // rebuilds use it instead of the preview's original fee.
                                orderEntity.deliveryFee = deliveryFee;
                                OrderSubmitVM.this.updateTotal(deliveryFee, true);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //提交订单
    public final void submitOrder() {
        // Pickup is orderType 1 and delivery 0, judged by the pickup section's visibility. All
        // inputs are read once, before validation and the request.
        int orderType = pickupTimeVisible.get() == View.VISIBLE ? 1 : 0;
        String receiptAddressID = addressId.get();
        boolean hide = hideFlag.get();
        String selectedDate = this.selectedDate.get();
        String paymentMode = getPaymentMode();
        String remarks = this.remarks.get();

        // Delivery needs an address id and pickup needs a selected date. Otherwise a warning is
        // shown and nothing is sent.
        if (orderType == 0 && TextUtils.isEmpty(receiptAddressID)) {
            XToastUtils.warning("未选择配送地址");
            return;
        }
        if (orderType != 0 && TextUtils.isEmpty(selectedDate)) {
            XToastUtils.warning("未选择自取时间");
            return;
        }
        PayOrderRq rq = new PayOrderRq();
        rq.amiMerchantId = getMerchantId();
        // Sends the total that updateTotal computed for the current mode.
        rq.totalPriceAPP = totalPrice.get();
        rq.orderRemarks = remarks;
        // deliveryMode is "2" for pickup and "1" for delivery. isHide is "1" while hideFlag is
        // true and "0" otherwise.
        rq.deliveryMode = orderType != 0 ? "2" : "1";
        rq.yearMonthDay = selectedDate;
        rq.paymentMode = paymentMode;
        rq.receiptAddressID = receiptAddressID;
        rq.isHide = !hide ? "0" : "1";

        model.postJson(rq)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            if (response.isSucceed()) {
                                // Code "2" starts WeChat payment with the returned pay info. Code
                                // "3" opens the created order's details from the response data and
                                // closes this screen.
                                if (TextUtils.equals("2", paymentMode)) {
                                    PayWechatInfo payInfo = response.getBean(PayWechatInfo.class, false);
                                    payWithWeChat(payInfo);
                                } else if (TextUtils.equals("3", paymentMode)) {
                                    //货到付款
                                    Bundle args = AppActionUtils.createSingleStringBundle(response.getData());
                                    startContainerActivity(OrderDetailsFragment.class.getCanonicalName(), args);
                                    finish();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
