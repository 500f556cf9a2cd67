/*
 * Fetches one order's details and turns them into screen state. loadOrderDetails requests the
 * order whose id was given to setOrderId, sets pageState to 3 when the request starts, 1 on
 * success and 0 on failure, and passes a good result to bindOrderDetails. Binding stores the
 * entity in orderDetails, rebuilds the commodity rows in items, picks pickup or delivery wording
 * for three labels, and writes text and top icons straight onto three TextViews. Those TextViews
 * are not created here: the layout passes them in through the three status-view commands, so they
 * must arrive before a result is bound. The chat and call commands read the stored entity later,
 * when tapped, and each catches any exception and only prints its stack trace.
 */
package com.welvanex.louxia.ui.order.model;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.welvanex.louxia.BR;
import com.welvanex.louxia.R;
import com.welvanex.louxia.data.Repository;
import com.welvanex.louxia.data.entity.OrderDetailsEntity;
import com.welvanex.louxia.data.entity.StatefulEntity;
import com.welvanex.louxia.data.http.JsonHandleSubscriber;
import com.welvanex.louxia.data.http.JsonResponse;
import com.welvanex.louxia.request.FindOrderDetailsRq;
import com.welvanex.louxia.ui.base.viewmodel.ListViewModel;
import com.welvanex.louxia.ui.base.viewmodel.ToolbarViewModel;
import com.welvanex.louxia.ui.common.ChatActivity;
import com.welvanex.louxia.ui.order.items.ItemDishesDetailsVM;
import com.welvanex.louxia.utils.AppActionUtils;
import com.welvanex.louxia.utils.MyStringUtils;
import com.welvanex.louxia.utils.Utils;
import com.xuexiang.xutil.system.PhoneUtils;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * Description    : 订单详情
 */
public class OrderDetailsVM extends ListViewModel<Repository> {

    /**
     * The view model serves as its own toolbar model; this assignment compiles because
     * ListViewModel is a ToolbarViewModel, and the setTitle call in the constructor fills in that
     * toolbar.
     */
    public ToolbarViewModel toolbarViewModel = this;
    //基本数据
    public ObservableField<StatefulEntity> pageState = new ObservableField<>(new StatefulEntity(3));
    /**
     * Id of the order to fetch. Set it through setOrderId before calling loadOrderDetails, which
     * reads it through getOrderId when it builds the request.
     */
    public String orderId;
    /**
     * Holds the last bound entity. It stays null until a load succeeds, and the chat and call
     * commands read it only when tapped.
     */
    public ObservableField<OrderDetailsEntity> orderDetails = new ObservableField<>();
    /**
     * These three labels are filled by bindOrderDetails. Each gets its pickup wording when
     * deliveryMode is "2" and its delivery wording for any other value.
     */
    public ObservableField<String> deliveryInfoTitle=new ObservableField<>();
    public ObservableField<String> deliveryAddressLabel=new ObservableField<>();
    public ObservableField<String> contactLabel=new ObservableField<>();
    /**
     * The status TextViews captured from the layout by the matching commands below.
     * bindOrderDetails writes to whatever views these hold at bind time, and if one is still null
     * the first write to it throws.
     */
    public ObservableField<TextView> firstStatusView=new ObservableField<>();
    public ObservableField<TextView> secondStatusView=new ObservableField<>();
    public ObservableField<TextView> thirdStatusView=new ObservableField<>();

    //行为操作
    public BindingCommand emptyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });
    /**
     * Receives the first status view from the binding and stores it for later writes; the second
     * and third commands below do the same for their own fields.
     */
    public BindingCommand firstStatusViewCommand = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView status) {
            firstStatusView.set(status);
        }
    });
    public BindingCommand secondStatusViewCommand = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView status) {
            secondStatusView.set(status);
        }
    });
    public BindingCommand thirdStatusViewCommand = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView status) {
            thirdStatusView.set(status);
        }
    });
    /**
     * Opens a chat about the order, choosing a group chat or a one-to-one chat from which user ids
     * the loaded order carries.
     */
    public BindingCommand chatCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            try{
                // orderDetails is null until a load succeeds, so a tap before that throws on the
                // next line and ends in the catch below.
                OrderDetailsEntity details=orderDetails.get();
                // Without aumHxUser there is no chat partner, so the tap does nothing.
                if(TextUtils.isEmpty(details.appOrderDetails.aumHxUser)){
                    return;
                }
                // When audHxUser is also set, a group chat is started with the store name and both
                // ids. With only aumHxUser, a one-to-one ChatActivity opens instead.
                if(!TextUtils.isEmpty(details.appOrderDetails.audHxUser)){
                    AppActionUtils.go2GroupChat(details.appOrderDetails.amiStoreName,details.appOrderDetails.aumHxUser,details.appOrderDetails.audHxUser);
                }else{
                    // ChatActivity gets the partner id under "userId" and the store name under
                    // "userNickname", each passed through MyStringUtils.checkNull first.
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", MyStringUtils.checkNull(details.appOrderDetails.aumHxUser));
                    bundle.putString("userNickname",MyStringUtils.checkNull(details.appOrderDetails.amiStoreName));
                    startActivity(ChatActivity.class, bundle);
                }
            }catch (Exception e){
                // Any failure, including a null entity or a null appOrderDetails, is only printed,
                // so the tap has no visible effect.
                e.printStackTrace();
            }
        }
    });
    /**
     * Dials aumUserPhone from the loaded order. Before a load succeeds, the null entity throws and
     * the exception is only printed.
     */
    public BindingCommand callUserCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            try{
                OrderDetailsEntity details=orderDetails.get();
                PhoneUtils.dial(details.appOrderDetails.aumUserPhone);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    });
    /**
     * Dials the number that MyStringUtils.checkNull returns when given audUserPhone and then
     * aumUserPhone. Failures are printed, as in the other commands.
     */
    public BindingCommand callDeliveryCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            try{
                OrderDetailsEntity details=orderDetails.get();
                PhoneUtils.dial(MyStringUtils.checkNull(details.appOrderDetails.audUserPhone,details.appOrderDetails.aumUserPhone));
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    });

    public OrderDetailsVM(@NonNull Application application, Repository model) {
        super(application, model);
        setTitle("订单详情");
    }

    /**
     * Supplies the binding variable id and, below, the layout resource that the ListViewModel base
     * asks for through these overrides.
     */
    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_dishes_linear_details;
    }

    /**
     * Must run before loadOrderDetails. Setting a new id and loading again fetches a different
     * order into the same fields, replacing the old rows and texts.
     */
    public void setOrderId(String orderId){
        this.orderId=orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * 加载订单详细数据
     */
    public void loadOrderDetails(){
        // Builds a FindOrderDetailsRq from the current order id and sends it through the
        // repository. schedulersTransformer sets the threads that RxUtils uses, which matters
        // because bindOrderDetails writes to views. doOnSubscribe(this) hands the Disposable to
        // the view model itself, and the second doOnSubscribe sets the page to state 3 as soon as
        // the request starts.
        model.get(new FindOrderDetailsRq(getOrderId()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> applyPageState(3))
                .doFinally(() -> {

                })
                .subscribe(new JsonHandleSubscriber() {
                    // The base subscriber's own handling runs first, then the page moves to state
                    // 0.
                    @Override
                    public void onDefinedError(String message) {
                        super.onDefinedError(message);
                        applyPageState(0);
                    }

                    @Override
                    public void onSucceed(JsonResponse jr) {
                        try {
                            // When the response reports failure, nothing happens here, so
                            // pageState keeps the 3 set when the request started.
                            if (jr.isSucceed()) {
                                // State 1 is set before binding. If parsing or binding then
                                // throws, the catch below replaces it with 0, so a half-bound page
                                // ends in state 0.
                                applyPageState(1);
                                OrderDetailsEntity details = jr.getBean(OrderDetailsEntity.class, false);
                                bindOrderDetails(details);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            applyPageState(0);
                        }
                    }
                });
    }

    /**
     * Changes the shared StatefulEntity in place instead of setting a new one. ObservableField.set
     * does not notify when given the same reference, so the notifyChange call is what makes bound
     * views refresh. Called with 3 when a request starts, 1 on success and 0 on failure.
     */
    public final void applyPageState(int state){
        pageState.get().setCurrentState(state);
        pageState.notifyChange();
    }

    /**
     * Needs a non-null entity with appOrderDetails, and all three status views already captured,
     * because every status branch that matches writes to at least the first and third views.
     */
    public final void bindOrderDetails(OrderDetailsEntity details){
        orderDetails.set(details);
        // The list is rebuilt from scratch on each bind, so rows from an earlier bind don't stay
        // on screen.
        items.clear();
        for (OrderDetailsEntity.OrderCommodityListBean data : Utils.transform(details.orderCommodityList)) {
            // commodityImage is overwritten on the entity itself with the getZLUrl result, so
            // binding the same entity a second time would feed the already rewritten URL through
            // getZLUrl again.
            String newUrl=MyStringUtils.getZLUrl(data.commodityImage,2);
            data.commodityImage=newUrl;
            items.add(new ItemDishesDetailsVM(this, data));
        }
        // The views are read once here, so a view captured after this point is not touched by this
        // bind.
        TextView mFirstStatusView=firstStatusView.get();
        TextView mSecondStatusView=secondStatusView.get();
        TextView mThirdStatusView=thirdStatusView.get();
        String deliveryMode= MyStringUtils.checkNull(details.appOrderDetails.deliveryMode);
        // Only mode "2" counts as pickup. Every other value, including one the switch below has no
        // case for, gets the delivery wording.
        boolean isSelfTake= TextUtils.equals("2",deliveryMode);
        deliveryInfoTitle.set(isSelfTake?"自取信息":"配送信息");
        deliveryAddressLabel.set(isSelfTake?"自取地址":"配送地址");
        contactLabel.set(isSelfTake?"致电商家":"致电骑手");
        // Both switches match exact strings. A status or mode with no case, for example status
        // "16", or status "05" with mode "2", leaves all three views showing the text and icons
        // they already had.
        String orderStatus=MyStringUtils.checkNull(details.appOrderDetails.orderStatus);
        // Status texts and icons depend on the order status and the delivery mode
        switch (orderStatus){
            // Unpaid order. Modes "1" and "3" show pay, accept, deliver; pickup mode "2" ends with
            // awaiting pickup; mode "4" moves awaiting payment to the last step. All icons are the
            // _empty variants.
            case "01":
                switch (deliveryMode){
                    case "1":
                    case "3":
                        mFirstStatusView.setText("待付款");
                        mSecondStatusView.setText("待接单");
                        mThirdStatusView.setText("待配送");
                        // The four arguments are start, top, end and bottom, so each icon is drawn
                        // above its text, and 0 leaves that side empty.
                        mFirstStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_ytk_empty,0,0);
                        mSecondStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_jiedan_empty,0,0);
                        mThirdStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_paisong_empty,0,0);
                        break;
                    case "2":
                        mFirstStatusView.setText("待付款");
                        mSecondStatusView.setText("待接单");
                        mThirdStatusView.setText("待自取");
                        mFirstStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_ytk_empty,0,0);
                        mSecondStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_jiedan_empty,0,0);
                        mThirdStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_qianshou_empty,0,0);
                        break;
                    case "4":
                        mFirstStatusView.setText("待接单");
                        mSecondStatusView.setText("待配送");
                        mThirdStatusView.setText("待付款");
                        mFirstStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_jiedan_empty,0,0);
                        mSecondStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_paisong_empty,0,0);
                        mThirdStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_ytk_empty,0,0);
                        break;
                }
                break;
            // Status "02" starts at awaiting acceptance. For pickup mode "2" the second view is
            // not written, so it keeps whatever text and icon it had before this bind.
            case "02":
                switch (deliveryMode){
                    case "1":
                    case "3":
                        mFirstStatusView.setText("待接单");
                        mSecondStatusView.setText("待配送");
                        mThirdStatusView.setText("待签收");
                        mFirstStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_jiedan_empty,0,0);
                        mSecondStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_paisong_empty,0,0);
                        mThirdStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_qianshou_empty,0,0);
                        break;
                    case "2":
                        mFirstStatusView.setText("待接单");
                        mThirdStatusView.setText("待自取");
                        mFirstStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_jiedan_empty,0,0);
                        mThirdStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_qianshou_empty,0,0);
                        break;
                    case "4":
                        mFirstStatusView.setText("待接单");
                        mSecondStatusView.setText("待配送");
                        mThirdStatusView.setText("待付款");
                        mFirstStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_jiedan_empty,0,0);
                        mSecondStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_paisong_empty,0,0);
                        mThirdStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_ytk_empty,0,0);
                        break;
                }
                break;
            // "03" and "06" show the same refund sequence for any delivery mode. Here the refunded
            // step keeps its _empty icon, unlike "12" below.
            case "03":
            case "06":
                mFirstStatusView.setText("准备退回");
                mSecondStatusView.setText("退款中");
                mThirdStatusView.setText("已退款");
                mFirstStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_tkz_n,0,0);
                mSecondStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_tk_n,0,0);
                mThirdStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_ytk_empty,0,0);
                break;
            // From "04" on, the first step reads accepted with the ic_jiedan_n icon. Modes "2",
            // "3" and "4" write only the first and third views, leaving the second as it was.
            case "04":
                switch (deliveryMode){
                    case "1":
                        mFirstStatusView.setText("已接单");
                        mSecondStatusView.setText("待配送");
                        mThirdStatusView.setText("待签收");
                        mFirstStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_jiedan_n,0,0);
                        mSecondStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_paisong_empty,0,0);
                        mThirdStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_qianshou_empty,0,0);
                        break;
                    case "2":
                        mFirstStatusView.setText("已接单");
                        mThirdStatusView.setText("待自取");
                        mFirstStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_jiedan_n,0,0);
                        mThirdStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_qianshou_empty,0,0);
                        break;
                    case "3":
                        mFirstStatusView.setText("已接单");
                        mThirdStatusView.setText("待签收");
                        mFirstStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_jiedan_n,0,0);
                        mThirdStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_qianshou_empty,0,0);
                        break;
                    case "4":
                        mFirstStatusView.setText("已接单");
                        mThirdStatusView.setText("待付款");
                        mFirstStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_jiedan_n,0,0);
                        mThirdStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_ytk_empty,0,0);
                        break;
                }
                break;
            // "05" handles only modes "1" and "4"; orders with mode "2" or "3" go through with no
            // change to the views.
            case "05":
                switch (deliveryMode){
                    case "1":
                        mFirstStatusView.setText("已接单");
                        mSecondStatusView.setText("待配送");
                        mThirdStatusView.setText("待签收");
                        mFirstStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_jiedan_n,0,0);
                        mSecondStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_paisong_empty,0,0);
                        mThirdStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_qianshou_empty,0,0);
                        break;
                    case "4":
                        mFirstStatusView.setText("已接单");
                        mSecondStatusView.setText("待配送");
                        mThirdStatusView.setText("待付款");
                        mFirstStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_jiedan_n,0,0);
                        mSecondStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_paisong_empty,0,0);
                        mThirdStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_ytk_empty,0,0);
                        break;
                }
                break;
            // "07" shows delivery in progress, so the second view gets ic_paisong_n. Again, only
            // modes "1" and "4" are covered.
            case "07":
                switch (deliveryMode){
                    case "1":
                        mFirstStatusView.setText("已接单");
                        mSecondStatusView.setText("派送中");
                        mThirdStatusView.setText("待签收");
                        mFirstStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_jiedan_n,0,0);
                        mSecondStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_paisong_n,0,0);
                        mThirdStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_qianshou_empty,0,0);
                        break;
                    case "4":
                        mFirstStatusView.setText("已接单");
                        mSecondStatusView.setText("派送中");
                        mThirdStatusView.setText("待付款");
                        mFirstStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_jiedan_n,0,0);
                        mSecondStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_paisong_n,0,0);
                        mThirdStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_ytk_empty,0,0);
                        break;
                }
                break;
            // "09" marks all three steps with _n icons for modes "1" and "3". Mode "4" still ends
            // with awaiting payment and an _empty icon.
            case "09":
                switch (deliveryMode){
                    case "1":
                    case "3":
                        mFirstStatusView.setText("已接单");
                        mSecondStatusView.setText("已送达");
                        mThirdStatusView.setText("已签收");
                        mFirstStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_jiedan_n,0,0);
                        mSecondStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_paisong_n,0,0);
                        mThirdStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_qianshou_n,0,0);
                        break;
                    case "4":
                        mFirstStatusView.setText("已接单");
                        mSecondStatusView.setText("已送达");
                        mThirdStatusView.setText("待付款");
                        mFirstStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_jiedan_n,0,0);
                        mSecondStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_paisong_n,0,0);
                        mThirdStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_ytk_empty,0,0);
                        break;
                }
                break;
            // "08" shows the same finished sequence as "09" for mode "1". Mode "3" ends with
            // awaiting payment instead of signed for.
            case "08":
                switch (deliveryMode){
                    case "1":
                        mFirstStatusView.setText("已接单");
                        mSecondStatusView.setText("已送达");
                        mThirdStatusView.setText("已签收");
                        mFirstStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_jiedan_n,0,0);
                        mSecondStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_paisong_n,0,0);
                        mThirdStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_qianshou_n,0,0);
                        break;
                    case "3":
                        mFirstStatusView.setText("已接单");
                        mSecondStatusView.setText("已送达");
                        mThirdStatusView.setText("待付款");
                        mFirstStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_jiedan_n,0,0);
                        mSecondStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_paisong_n,0,0);
                        mThirdStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_ytk_empty,0,0);
                        break;
                }
                break;
            // "14" covers only modes "3" and "4" and shows dispatched as the second step. Mode "4"
            // ends with 待支付 rather than the 待付款 used elsewhere.
            case "14":
                switch (deliveryMode){
                    case "3":
                        mFirstStatusView.setText("已接单");
                        mSecondStatusView.setText("已派送");
                        mThirdStatusView.setText("待签收");
                        mFirstStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_jiedan_n,0,0);
                        mSecondStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_paisong_n,0,0);
                        mThirdStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_qianshou_empty,0,0);
                        break;
                    case "4":
                        mFirstStatusView.setText("已接单");
                        mSecondStatusView.setText("已派送");
                        mThirdStatusView.setText("待支付");
                        mFirstStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_jiedan_n,0,0);
                        mSecondStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_paisong_n,0,0);
                        mThirdStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_ytk_empty,0,0);
                        break;
                }
                break;
            // "10" ignores the delivery mode and shows only accepted and picked up; the second
            // view is left unchanged.
            case "10":
                mFirstStatusView.setText("已接单");
                mThirdStatusView.setText("已自取");
                mFirstStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_jiedan_n,0,0);
                mThirdStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_qianshou_n,0,0);
                break;
            // "11" ends with paid and the ic_ytk_n icon. Mode "3" skips the second view, and the
            // other modes match nothing.
            case "11":
                switch (deliveryMode){
                    case "1":
                        mFirstStatusView.setText("已接单");
                        mSecondStatusView.setText("已送达");
                        mThirdStatusView.setText("已付款");
                        mFirstStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_jiedan_n,0,0);
                        mSecondStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_paisong_n,0,0);
                        mThirdStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_ytk_n,0,0);
                        break;
                    case "3":
                        mFirstStatusView.setText("已接单");
                        mThirdStatusView.setText("已付款");
                        mFirstStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_jiedan_n,0,0);
                        mThirdStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_ytk_n,0,0);
                        break;
                }
                break;
            // "12" repeats the refund texts of "03" and "06" but shows ic_ytk_n on the last step.
            case "12":
                mFirstStatusView.setText("准备退回");
                mSecondStatusView.setText("退款中");
                mThirdStatusView.setText("已退款");
                mFirstStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_tkz_n,0,0);
                mSecondStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_tk_n,0,0);
                mThirdStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_ytk_n,0,0);
                break;
            // "13" ignores the delivery mode and shows accepted, delivered, unpaid, with an _empty
            // icon last.
            case "13":
                mFirstStatusView.setText("已接单");
                mSecondStatusView.setText("已送达");
                mThirdStatusView.setText("未支付");
                mFirstStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_jiedan_n,0,0);
                mSecondStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_paisong_n,0,0);
                mThirdStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_ytk_empty,0,0);
                break;
            // "15" and, below, "17" and "20" show a cancelled last step with the empty acceptance
            // icon and leave the second view untouched. "17" and "20" name the merchant as the one
            // who cancelled.
            case "15":
                mFirstStatusView.setText("已接单");
                mThirdStatusView.setText("已取消");
                mFirstStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_jiedan_n,0,0);
                mThirdStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_jiedan_empty,0,0);
                break;
            case "17":
            case "20":
                mFirstStatusView.setText("已接单");
                mThirdStatusView.setText("商家已取消");
                mFirstStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_jiedan_n,0,0);
                mThirdStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_jiedan_empty,0,0);
                break;
            // "18" and "19" ignore the delivery mode and differ only in the last step: awaiting
            // payment with an _empty icon, or paid with ic_ytk_n.
            case "18":
                mFirstStatusView.setText("已接单");
                mSecondStatusView.setText("已送达");
                mThirdStatusView.setText("待支付");
                mFirstStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_jiedan_n,0,0);
                mSecondStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_paisong_n,0,0);
                mThirdStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_ytk_empty,0,0);
                break;
            case "19":
                mFirstStatusView.setText("已接单");
                mSecondStatusView.setText("已送达");
                mThirdStatusView.setText("已支付");
                mFirstStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_jiedan_n,0,0);
                mSecondStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_paisong_n,0,0);
                mThirdStatusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,R.mipmap.ic_ytk_n,0,0);
                break;
        }
    }
}
