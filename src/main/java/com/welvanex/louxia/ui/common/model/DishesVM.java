/*
 * Adds dishes to the shopping cart and removes them, through JSON posts. The last cart state the
 * server returned is kept in shopCarInfo. A successful reply replaces that state and is passed to
 * the caller's command. A failed reply or a parse error leaves both untouched and calls nothing.
 * removeFromCart looks up the dish's cart entry id in the stored state, so it depends on a
 * snapshot set earlier.
 */
package com.welvanex.louxia.ui.common.model;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.welvanex.louxia.data.Repository;
import com.welvanex.louxia.data.entity.ShopCarActionEntity;
import com.welvanex.louxia.data.http.JsonHandleSubscriber;
import com.welvanex.louxia.data.http.JsonResponse;
import com.welvanex.louxia.request.AddShoppingCartRq;
import com.welvanex.louxia.request.SubShoppingCartRq;
import com.welvanex.louxia.utils.Utils;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;

public class DishesVM extends BaseViewModel<Repository> {

    /**
     * Cart snapshot from the latest successful add or remove; null until one succeeds.
     */
    public ObservableField<ShopCarActionEntity> shopCarInfo = new ObservableField<>();

    public DishesVM(@NonNull Application application, Repository model) {
        super(application, model);
    }

    public void addToCart(String aciPlaceId, String dicCode, String dicTwoCode, BindingCommand command) {
        AddShoppingCartRq addShoppingCartRq = new AddShoppingCartRq(aciPlaceId, dicCode, dicTwoCode);
        model.postJson(addShoppingCartRq)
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
                            // The command runs only when the server reports success and the body
                            // parses, so callers get no failure callback.
                            if (response.isSucceed()) {
                                ShopCarActionEntity actionEntity = response.getBean(ShopCarActionEntity.class, false);
                                shopCarInfo.set(actionEntity);
                                command.execute(actionEntity);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    public void removeFromCart(String dicCode, BindingCommand command) {
        // The cart entry id comes from the stored snapshot; an empty string is sent when the dish
        // is not found there.
        SubShoppingCartRq subShoppingCartRq = new SubShoppingCartRq(dicCode, findShoppingcartId(dicCode));
        model.postJson(subShoppingCartRq)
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
                                ShopCarActionEntity actionEntity = response.getBean(ShopCarActionEntity.class, false);
                                shopCarInfo.set(actionEntity);
                                command.execute(actionEntity);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Scans the stored cart entries for the one whose commodity id equals dicCode and returns its
     * cart id. For example, with entries for commodities A and B, a dicCode of B returns B's
     * shoppingcartId. It returns an empty string when nothing matches or the lookup throws, such
     * as when no snapshot exists yet.
     */
    public final String findShoppingcartId(String dicCode) {
        try {
            List<ShopCarActionEntity.AppShoppingcartsBean> shoppingcartList = Utils.transform(shopCarInfo.get().appShoppingcarts);
            for (ShopCarActionEntity.AppShoppingcartsBean bean : shoppingcartList) {
                // TextUtils.equals counts two nulls as equal, so a null dicCode matches an entry
                // whose commodity id is null.
                if (TextUtils.equals(dicCode, bean.aciCommodityId)) {
                    return bean.shoppingcartId;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
