/*
 * View model for a shop's ordering page: it loads one shop's details, fills the header and
 * cart-summary fields the layout binds to, and keeps the shop's cart rows in items as
 * ItemCartDishesVM entries. The usual order is setShopId, then loadShopDetails (also reached
 * through refreshCommand), whose success path runs bindShopDetails and finally updateCartItems.
 * Per-row cart changes go addItem or subtractItem, then onCartItemChanged, which updates the
 * summary, syncs the single row and broadcasts the bean. Messenger tokens registered in the
 * constructor rebuild the summary and rows wholesale, and are unregistered in onDestroy. The
 * static methods at the end only forward to instance methods; the network subscribers call them
 * with OrderDishesVM.this.
 */
package com.welvanex.louxia.ui.common.model;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.welvanex.louxia.BR;
import com.welvanex.louxia.R;
import com.welvanex.louxia.chat.UserCacheManager;
import com.welvanex.louxia.data.Repository;
import com.welvanex.louxia.data.entity.AttrTagEntity;
import com.welvanex.louxia.data.entity.ShopCarActionEntity;
import com.welvanex.louxia.data.entity.ShopDetailsEntity;
import com.welvanex.louxia.data.entity.StatefulEntity;
import com.welvanex.louxia.data.entity.ZLUser;
import com.welvanex.louxia.data.http.JsonHandleSubscriber;
import com.welvanex.louxia.data.http.JsonResponse;
import com.welvanex.louxia.request.AddShoppingCartRq;
import com.welvanex.louxia.request.ClearShoppingCartRq;
import com.welvanex.louxia.request.FavoritesRq;
import com.welvanex.louxia.request.FindShopDetailsRq;
import com.welvanex.louxia.request.SubShoppingCartRq;
import com.welvanex.louxia.ui.base.viewmodel.ListViewModel;
import com.welvanex.louxia.ui.base.viewmodel.ToolbarViewModel;
import com.welvanex.louxia.ui.common.ChatActivity;
import com.welvanex.louxia.ui.common.adapter.AttrTagAdapter;
import com.welvanex.louxia.ui.common.items.ItemCartDishesVM;
import com.welvanex.louxia.ui.common.page.SearchDishesFragment;
import com.welvanex.louxia.ui.order.OrdersSubmitFragment;
import com.welvanex.louxia.utils.MyStringUtils;
import com.welvanex.louxia.utils.Utils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.SpanUtils;
import com.xuexiang.xutil.net.JsonUtil;
import com.zliapp.library.utils.StringUtils;

import org.json.JSONObject;

import java.util.Collections;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Every entry in items is cast to ItemCartDishesVM by findCartItem and updateCartQuantity, so rows
 * of any other type would throw ClassCastException there.
 */
public class OrderDishesVM extends ListViewModel<Repository> {
    /**
     * Must be set before loadShopDetails runs; a null id sends the page straight to the error
     * state without a request, and the same id is sent by the favorite, clear-cart, search and
     * submit actions.
     */
    public String shopId;
    /**
     * State 1 (content) is the one showContentState sets, so the page starts out showing content.
     */
    public ObservableField<StatefulEntity> pageState = new ObservableField<>(new StatefulEntity(1));
    /**
     * Only replaced when the shop has at least one exceed-quota entry; otherwise it keeps its
     * previous value, which starts out null.
     */
    public ObservableField<AttrTagAdapter> attrTagAdapter = new ObservableField<>();
    /**
     * Filled once in the constructor and not recomputed afterwards.
     */
    public ObservableInt headerOffset = new ObservableInt();
    public ObservableField<String> storeImage = new ObservableField<>("");
    public ObservableField<String> storeLogo = new ObservableField<>("");
    public ObservableField<String> storeName = new ObservableField<>("");
    public ObservableField<String> deliveryMinute = new ObservableField<>("");
    public ObservableField<String> deliveryFee = new ObservableField<>("");
    public ObservableField<String> averageScore = new ObservableField<>("");
    public ObservableField<String> countScore = new ObservableField<>("");
    public ObservableField<String> announcement = new ObservableField<>("");
    public ObservableInt progressVisibility = new ObservableInt();
    /**
     * Switched between the empty and filled cart icons by onListChanged according to whether items
     * has rows.
     */
    public ObservableInt cartIcon = new ObservableInt(R.mipmap.ic_cart_empty);
    /**
     * True only when the last summary's amsDeliveryprice was zero or below with a user logged in,
     * or after a cart update with the same condition; clearCartState and the logged-out path force
     * it back to false.
     */
    public ObservableBoolean checkoutMode = new ObservableBoolean(false);
    public ObservableBoolean selfFetching = new ObservableBoolean(false);
    /**
     * Starts at "0" and is put back to "0" by clearCartState, matching an empty cart.
     */
    public ObservableField<String> fullReductionText = new ObservableField<>("0");
    public ObservableField<CharSequence> totalPriceSpan = new ObservableField<>("");
    public ObservableField<String> deliveryText = new ObservableField<>();
    public ObservableField<String> fullReductionName = new ObservableField<>();
    public ObservableField<String> shopStatusText = new ObservableField<>();
    public ObservableField<CharSequence> packingFeeSpan = new ObservableField<>();
    public ObservableField<ShopDetailsEntity> shopDetails = new ObservableField<>();
    /**
     * Holds whatever RecyclerView the binding hands to recyclerViewCommand.
     */
    public ObservableField<RecyclerView> recyclerView = new ObservableField<>();
    public ObservableInt deliveryAreaVisibility = new ObservableInt(View.GONE);
    /**
     * Changes here fire the callback added in registerMessages, which hides the full-reduction
     * hint while this is VISIBLE.
     */
    public ObservableInt contentVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt detailsVisibility = new ObservableInt(View.GONE);
    public ObservableInt fullReductionVisibility = new ObservableInt(View.GONE);
    /**
     * Driven by the server: alreadyFavorites on load, then responseDetail after each favorite
     * toggle.
     */
    public ObservableInt favoriteIcon = new ObservableInt(R.mipmap.ic_favorite_w);
    public ObservableInt deliveryColor = new ObservableInt(R.color.gray_level_4);
    /**
     * Sum of commodityQuantity over every cart row, recomputed by updateCartQuantity.
     */
    public ObservableInt cartQuantity = new ObservableInt(0);
    /**
     * The view model itself serves as the toolbar model, so toolbar bindings act on this same
     * instance.
     */
    public ToolbarViewModel toolbarViewModel = this;
    /**
     * Copied from the shop details so the logged-out view and clearCartState can show the base
     * minimum-order text again without another request.
     */
    public double deliveryPrice = 0;
    /**
     * One-shot events the page observes; checkoutEvent comes from checkoutCommand and
     * clearCartEvent from clearCartState.
     */
    public UIChangeObservable uiChanges = new UIChangeObservable();

    public OrderDishesVM(@NonNull Application application, Repository model) {
        super(application, model);
        // Pixel sum of status bar, action bar and 20dp; for example 72 + 168 + 60 (20dp at a
        // density of 3) gives an offset of 300.
        headerOffset.set(Utils.getStatusBarHeight() + ResUtils.getDimensionPixelSize(R.dimen.xui_actionbar_height_phone) + AutoSizeUtils.dp2px(application, 20));
        // Registered in the constructor so the cart messages reach this instance for its whole
        // life, until onDestroy unregisters them.
        registerMessages();
    }

    public class UIChangeObservable {
        public SingleLiveEvent refreshEvent = new SingleLiveEvent<>();
        public SingleLiveEvent checkoutEvent = new SingleLiveEvent<>();
        public SingleLiveEvent clearCartEvent = new SingleLiveEvent<>();

        public UIChangeObservable() {
            new SingleLiveEvent<>();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_dishes_linear;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    /**
     * Opens chat with the shop's chat user id and store name. Before details have loaded,
     * shopDetails is null and the resulting exception is caught and printed, so the tap does
     * nothing.
     */
    public BindingCommand chatCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            try {
                ShopDetailsEntity entity = shopDetails.get();
                Bundle bundle = new Bundle();
                bundle.putString("userId", entity.aumHxUser);
                bundle.putString("userNickname", MyStringUtils.checkNull(entity.industrySortResult.amiStoreName));
                startActivity(ChatActivity.class, bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    });

    /**
     * Passes the shop id under "id" to the order-submit page, which works from the server-side
     * cart rather than from items.
     */
    public BindingCommand submitOrderCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("id", shopId);
            startContainerActivity(OrdersSubmitFragment.class.getCanonicalName(), bundle);
        }
    });

    /**
     * With an empty items list the tap is ignored; otherwise the view is told to show checkout.
     */
    public BindingCommand checkoutCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (items.size() > 0) {
                uiChanges.checkoutEvent.call();
            }
        }
    });

    public BindingCommand clearCartCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            clearCart();
        }
    });

    /**
     * Switches back to the content state before reloading so an earlier error page clears; the
     * reload's doFinally switches to error again if no details have been bound yet.
     */
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            showContentState();
            loadShopDetails();
        }
    });

    public BindingCommand favoriteCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            toggleFavorite();
        }
    });

    /**
     * Passes the same shop id under "id" to the dish search page.
     */
    public BindingCommand searchCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("id", getShopId());
            startContainerActivity(SearchDishesFragment.class.getCanonicalName(), bundle);
        }
    });

    public BindingCommand recyclerViewCommand = new BindingCommand<>(new BindingConsumer<RecyclerView>() {
        @Override
        public void call(RecyclerView parameter) {
            recyclerView.set(parameter);
        }
    });

    /**
     * 收藏或取消收藏
     */
    public final void toggleFavorite() {
        // The icon follows the responseDetail boolean the server returns rather than flipping
        // locally, so a failed request leaves it unchanged. this is passed as the
        // Consumer<Disposable>, so the view model receives each subscription's Disposable. The
        // dialog shown on subscribe is dismissed in doFinally whether the call succeeds or fails.
        model.postJson(new FavoritesRq(getShopId()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissDialog();
                    }
                })
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            if (response.isSucceed()) {
                                JSONObject json = JsonUtil.toJSONObject(response.getFullData());
                                // optBoolean yields false when the key is missing or not a
                                // boolean, which selects the unfavorited icon.
                                boolean isFavorite = json.optBoolean("responseDetail");
                                favoriteIcon.set(isFavorite ? R.mipmap.ic_favorite_checked : R.mipmap.ic_favorite_w);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 清空购物车
     */
    public void clearCart() {
        // Runs without a loading dialog; only a successful response clears the local cart through
        // resetCart, so a failed call leaves rows and totals as they were.
        ClearShoppingCartRq request = new ClearShoppingCartRq(getShopId());
        model.postJson(request)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Disposable disposable) throws Exception {

                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            if (response.isSucceed()) {
                                resetCart(OrderDishesVM.this);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void updateFullReductionVisibility() {
        // Same visibility rule used after every summary update: an empty or null full-reduction
        // name hides the hint.
        fullReductionVisibility.set(TextUtils.isEmpty(fullReductionName.get()) ? View.GONE : View.VISIBLE);
    }

    public final void showContentState() {
        // The StatefulEntity is changed in place, and ObservableField.set with the same object
        // would not notify, so notifyChange is what makes the bound view update.
        pageState.get().setCurrentState(1);
        pageState.notifyChange();
    }

    public final void showErrorState() {
        // State 4 is the value the page treats as the error state, the counterpart of state 1 in
        // showContentState.
        pageState.get().setCurrentState(4);
        pageState.notifyChange();
    }

    public void loadShopDetails() {
        // Without an id no request can be built, so the error page is shown at once.
        if (shopId == null) {
            showErrorState();
            return;
        }
        model.get(new FindShopDetailsRq(shopId))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Disposable disposable) throws Exception {

                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doFinally runs after success, error or disposal. The error state appears
                        // only while no details have ever been bound, so a failed reload after a
                        // good load keeps the old content on screen.
                        if (shopDetails.get() == null) {
                            showErrorState();
                        }
                    }
                })
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            if (response.isSucceed()) {
                                // Detail views are made visible before parsing, so they stay
                                // visible even if binding then fails.
                                detailsVisibility.set(View.VISIBLE);
                                ShopDetailsEntity entity = response.getBean(ShopDetailsEntity.class, false);
                                applyShopDetails(OrderDishesVM.this, entity);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // bindShopDetails stores shopDetails before reading nested fields, so
                            // if those reads throw, doFinally sees a non-null value; this catch is
                            // what still shows the error page in that case.
                            showErrorState();
                        }
                    }
                });
    }

    /**
     * Rebuilds the rows from scratch from the server list. A failing image rewrite keeps the
     * original image value and the row is still added. Each row receives this view model so it can
     * call back into it.
     */
    public void updateCartItems(List<ShopCarActionEntity.AppShoppingcartsBean> appShoppingcarts) {
        items.clear();
        for (ShopCarActionEntity.AppShoppingcartsBean carsBean : Utils.transform(appShoppingcarts)) {
            try {
                carsBean.commodityImage = MyStringUtils.getZLUrl(carsBean.commodityImage, 2);
            } catch (Exception e) {
                e.printStackTrace();
            }
            items.add(new ItemCartDishesVM(this, carsBean));
        }
    }

    /**
     * The request carries commodity, specification id and specification name; the response holds
     * the whole updated cart, which is applied to this single row through applyCartItemChange.
     */
    public void addItem(ShopCarActionEntity.AppShoppingcartsBean cartDishesBean) {
        AddShoppingCartRq request = new AddShoppingCartRq(
                cartDishesBean.aciCommodityId,
                cartDishesBean.specificationId,
                cartDishesBean.specificationName
        );
        model.postJson(request)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Disposable disposable) throws Exception {

                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            if (response.isSucceed()) {
                                ShopCarActionEntity entity = response.getBean(ShopCarActionEntity.class, false);
                                applyCartItemChange(OrderDishesVM.this, cartDishesBean, entity);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * The decrement is identified by commodity id and cart-row id; the server's returned cart
     * decides whether the row survives.
     */
    public void subtractItem(ShopCarActionEntity.AppShoppingcartsBean cartDishesBean) {
        SubShoppingCartRq request = new SubShoppingCartRq(
                cartDishesBean.aciCommodityId,
                cartDishesBean.shoppingcartId
        );
        model.postJson(request)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Disposable disposable) throws Exception {

                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            if (response.isSucceed()) {
                                ShopCarActionEntity entity = response.getBean(ShopCarActionEntity.class, false);
                                applyCartItemChange(OrderDishesVM.this, cartDishesBean, entity);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public final void onCartItemChanged(ShopCarActionEntity.AppShoppingcartsBean cartDishesBean, ShopCarActionEntity entity) {
        // Order matters: the summary comes first, then the row sync, which sets the bean's
        // quantity to 0 when the row was dropped, and only then is the bean broadcast, so
        // listeners see the synced quantity.
        updateCartSummary(entity);
        syncCartItem(cartDishesBean, entity);
        Messenger.getDefault().send(cartDishesBean, "token_dishes_change");
    }

    public final void updateCartSummary(ShopCarActionEntity entity) {
        // Same summary fields as bindShopDetails, taken from a cart response instead of the shop
        // details.
        fullReductionText.set(StringUtils.doubleTrans(entity.fullReduction));
        totalPriceSpan.set(new SpanUtils()
                .append(String.valueOf(entity.totalPrice))
                .setBold()
                .create()
        );
        fullReductionName.set(entity.fullReductionName);
        fullReductionVisibility.set(TextUtils.isEmpty(fullReductionName.get()) ? View.GONE : View.VISIBLE);
        packingFeeSpan.set(new SpanUtils()
                .append("打包费")
                .append(MyStringUtils.createSpan(String.valueOf(entity.packingboxPrice), new ForegroundColorSpan(ResUtils.getColor(R.color.red))))
                .create());
        try {
            // A positive amsDeliveryprice is shown in the minimum-order text with checkout off and
            // the grey color; zero or below switches to the checkout label, the accent color and
            // checkoutMode true.
            if (entity.amsDeliveryprice > 0) {
                deliveryText.set(String.format("￥%s起送", StringUtils.doubleTrans(entity.amsDeliveryprice)));
                deliveryColor.set(R.color.gray_level_4);
                checkoutMode.set(false);
            } else {
                deliveryColor.set(R.color.colorAccent);
                deliveryText.set("去结算");
                checkoutMode.set(true);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up the bean's cart id in items, which may no longer hold it. The server's returned cart
     * list decides whether that row survives.
     */
    public final void syncCartItem(ShopCarActionEntity.AppShoppingcartsBean shoppingcartsBean, ShopCarActionEntity entity) {
        boolean isExist = false;
        // Looked up before the loop so a missing local row (null) can be told apart from a row the
        // server dropped.
        ItemCartDishesVM oldItem = findCartItem(shoppingcartsBean.shoppingcartId);
        for (ShopCarActionEntity.AppShoppingcartsBean appShoppingcartsBean : Utils.transform(entity.appShoppingcarts)) {
            // Rows are matched by cart-row id only; the first match copies the server's quantity
            // into the local row and stops the loop.
            if (TextUtils.equals(appShoppingcartsBean.shoppingcartId, shoppingcartsBean.shoppingcartId)) {
                isExist = true;
                if (oldItem != null) {
                    oldItem.shopCart.get().commodityQuantity = appShoppingcartsBean.commodityQuantity;
                }
                break;
            }
        }
        // Example: the cart holds row A with quantity 1, and subtracting A returns a list without
        // A, so the bean's quantity becomes 0 and row A is removed from items.
        if (!isExist) {
            shoppingcartsBean.commodityQuantity = 0;
            items.remove(oldItem);
        } else if (oldItem == null) {
            // The row is missing locally but kept on the server, so the list is rebuilt.
            updateCartItems(entity.appShoppingcarts);
        } else {
            // Setting the same object back at its own index raises a change event on the
            // observable list, so the row redraws with its new quantity.
            items.set(items.indexOf(oldItem), oldItem);
        }
    }

    public final void bindShopDetails(ShopDetailsEntity entity) {
        // Stored first, so chatCommand and loadShopDetails' doFinally see the details even if a
        // later line here throws.
        shopDetails.set(entity);
        // Caches the shop's chat user, name and logo for use on chat screens; null values go
        // through checkNull first.
        UserCacheManager.save(
                MyStringUtils.checkNull(entity.aumHxUser),
                MyStringUtils.checkNull(entity.industrySortResult.amiStoreName),
                MyStringUtils.getZLUrl(entity.industrySortResult.amiLogo, 1)
        );
        storeName.set(entity.industrySortResult.amiStoreName);
        averageScore.set(entity.industrySortResult.averageScore);
        countScore.set(entity.industrySortResult.countScore);
        storeImage.set(MyStringUtils.getZLUrl(entity.industrySortResult.amiStoreImage, 1));
        storeLogo.set(MyStringUtils.getZLUrl(entity.industrySortResult.amiLogo, 1));
        deliveryMinute.set(entity.industrySortResult.minute);
        deliveryFee.set(entity.deliveryFee);
        announcement.set(entity.industrySortResult.announcement);
        fullReductionText.set(StringUtils.doubleTrans(entity.fullReduction));
        totalPriceSpan.set(new SpanUtils()
                .append(String.valueOf(entity.totalPrice))
                .setBold()
                .create()
        );
        packingFeeSpan.set(new SpanUtils()
                .append("打包费")
                .append(MyStringUtils.createSpan(String.valueOf(entity.packingboxPrice), new ForegroundColorSpan(ResUtils.getColor(R.color.red))))
                .create());
        // Kept for the logged-out text below and for clearCartState.
        deliveryPrice = entity.deliveryprice;
        favoriteIcon.set(entity.alreadyFavorites ? R.mipmap.ic_favorite_checked : R.mipmap.ic_favorite_w);
        // Either a closed shop or an out-of-area address shows the status banner; inOperation
        // picks which of the two texts appears, so the closed text wins when both are false.
        if (!entity.inOperation || !entity.inDeliveryArea) {
            deliveryAreaVisibility.set(View.VISIBLE);
            shopStatusText.set(entity.inOperation ? "不在配送范围内" : "本店已打烊");
        } else {
            deliveryAreaVisibility.set(View.GONE);
        }
        // Without a logged-in user the base deliveryprice is shown and checkout stays off; with
        // one, amsDeliveryprice decides as in updateCartSummary.
        if (ZLUser.getUser() == null) {
            deliveryText.set(String.format("￥%s起送", StringUtils.doubleTrans(deliveryPrice)));
            checkoutMode.set(false);
            deliveryColor.set(R.color.gray_level_4);
        } else {
            try {
                if (entity.amsDeliveryprice > 0) {
                    deliveryText.set(String.format("￥%s起送", StringUtils.doubleTrans(entity.amsDeliveryprice)));
                    checkoutMode.set(false);
                    deliveryColor.set(R.color.gray_level_4);
                } else {
                    deliveryText.set("去结算");
                    checkoutMode.set(true);
                    deliveryColor.set(R.color.colorAccent);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        fullReductionName.set(entity.fullReductionName);
        fullReductionVisibility.set(TextUtils.isEmpty(fullReductionName.get()) ? View.GONE : View.VISIBLE);
        selfFetching.set(entity.amsSelfFetching);
        // Each quota pair becomes one tag, for example exceedQuota 30 and minusQuota 5 give the
        // tag "30减5".
        if (Utils.transform(entity.appExceedQuotas).size() > 0) {
            // The adapter is built on the activity that is current when the details arrive, not on
            // a stored context.
            AttrTagAdapter adapter = new AttrTagAdapter(AppManager.getAppManager().currentActivity(), Collections.<AttrTagEntity>emptyList());
            for (ShopDetailsEntity.AppExceedQuotasBean bean : Utils.transform(entity.appExceedQuotas)) {
                adapter.addTag(new AttrTagEntity(String.format("%s减%s", bean.exceedQuota, bean.minusQuota)));
            }
            attrTagAdapter.set(adapter);
        }
        // Cart rows are rebuilt last, after every summary field is set.
        updateCartItems(entity.appShoppingcarts);
    }

    /**
     * Returns the first row whose cart id matches, comparing with TextUtils.equals so a null id
     * matches a row whose id is also null; returns null when none matches.
     */
    public final ItemCartDishesVM findCartItem(String shoppingcartId) {
        for (MultiItemViewModel item : items) {
            ItemCartDishesVM vmItem = (ItemCartDishesVM) item;
            if (TextUtils.equals(shoppingcartId, vmItem.shopCart.get().shoppingcartId)) {
                return vmItem;
            }
        }
        return null;
    }

    /**
     * Example: rows with quantities 2 and 1 give a cartQuantity of 3; an empty list gives 0.
     */
    public final void updateCartQuantity() {
        int quantity = 0;
        for (MultiItemViewModel item : items) {
            ItemCartDishesVM vmItem = (ItemCartDishesVM) item;
            quantity += vmItem.shopCart.get().commodityQuantity;
        }
        cartQuantity.set(quantity);
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public final void registerMessages() {
        // Unlike the per-row path in onCartItemChanged, these handlers replace the summary and
        // rebuild every row from the cart list carried in the message.
        Messenger.getDefault().register(this, "token_add_count", ShopCarActionEntity.class, new BindingConsumer<ShopCarActionEntity>() {
            @Override
            public void call(ShopCarActionEntity entity) {
                updateCartSummary(entity);
                updateCartItems(entity.appShoppingcarts);
            }
        });
        Messenger.getDefault().register(this, "token_sub_count", ShopCarActionEntity.class, new BindingConsumer<ShopCarActionEntity>() {
            @Override
            public void call(ShopCarActionEntity entity) {
                updateCartSummary(entity);
                updateCartItems(entity.appShoppingcarts);
            }
        });
        // The full-reduction hint is hidden while the content is visible
        contentVisibility.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (contentVisibility.get() == View.VISIBLE) {
                    fullReductionVisibility.set(View.GONE);
                } else {
                    fullReductionVisibility.set(TextUtils.isEmpty(fullReductionName.get()) ? View.GONE : View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onListChanged(ObservableList list) {
        super.onListChanged(list);
        // Every run of this hook picks the cart icon from the row count and recounts the quantity,
        // so both follow items after any change to it.
        cartIcon.set(items.size() > 0 ? R.mipmap.ic_cart_01 : R.mipmap.ic_cart_empty);
        updateCartQuantity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the two tokens registered in registerMessages; without this the Messenger would
        // keep calling into this view model after it is destroyed.
        Messenger.getDefault().unregister(this, "token_add_count");
        Messenger.getDefault().unregister(this, "token_sub_count");
    }

    public final void clearCartState() {
        // Clearing items also empties the rows in the list, which updates the cart icon and
        // quantity through onListChanged.
        items.clear();
        fullReductionText.set("0");
        totalPriceSpan.set("");
        packingFeeSpan.set("");
        uiChanges.clearCartEvent.call();
        deliveryText.set(String.format("￥%s起送", StringUtils.doubleTrans(deliveryPrice)));
        // The name is nulled before the visibility line, so the hint always ends up hidden here.
        fullReductionName.set(null);
        fullReductionVisibility.set(TextUtils.isEmpty(fullReductionName.get()) ? View.GONE : View.VISIBLE);
        checkoutMode.set(false);
        deliveryColor.set(R.color.gray_level_4);
        // Tells other screens that the cart was emptied; the string payload carries nothing used
        // by this class.
        Messenger.getDefault().send("", "token_clear_dishes");
    }

    public static void applyCartItemChange(OrderDishesVM viewModel, ShopCarActionEntity.AppShoppingcartsBean cartDishesBean, ShopCarActionEntity entity) {
        // Static entry points used from the anonymous subscribers; each one forwards directly to
        // the matching instance method with no extra logic.
        viewModel.onCartItemChanged(cartDishesBean, entity);
    }

    public static void applyCartAction(OrderDishesVM viewModel, ShopCarActionEntity entity) {
        viewModel.updateCartSummary(entity);
    }

    public static void resetCart(OrderDishesVM viewModel) {
        viewModel.clearCartState();
    }

    public static String shopIdOf(OrderDishesVM viewModel) {
        return viewModel.shopId;
    }

    public static void showContent(OrderDishesVM viewModel) {
        viewModel.showContentState();
    }

    public static void favoriteFromView(OrderDishesVM viewModel) {
        viewModel.toggleFavorite();
    }

    public static void showErrorFromView(OrderDishesVM viewModel) {
        viewModel.showErrorState();
    }

    public static void applyShopDetails(OrderDishesVM viewModel, ShopDetailsEntity entity) {
        viewModel.bindShopDetails(entity);
    }
}
