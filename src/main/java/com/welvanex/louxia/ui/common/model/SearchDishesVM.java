/*
 * Drives a paged dish search whose query is the text typed into the toolbar edit field. Each
 * non-empty edit stores the text in hint and reloads page 1. createRequest builds a FindDishesRq
 * from keyword plus hint, and parseResponse keeps the whole response in searchResult before
 * wrapping each commodity in an ItemSearchDishesVM. The cart helpers read searchResult, so
 * removeFromCart only finds a cart entry for commodities returned by the latest parsed search.
 * Both cart calls show a success toast and pass the parsed ShopCarActionEntity to an optional
 * callback.
 */
package com.welvanex.louxia.ui.common.model;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.welvanex.louxia.BR;
import com.welvanex.louxia.R;
import com.welvanex.louxia.data.Repository;
import com.welvanex.louxia.data.entity.SearchDishesEntity;
import com.welvanex.louxia.data.entity.ShopCarActionEntity;
import com.welvanex.louxia.data.http.JsonHandleSubscriber;
import com.welvanex.louxia.data.http.JsonResponse;
import com.welvanex.louxia.request.AddShoppingCartRq;
import com.welvanex.louxia.request.FindDishesRq;
import com.welvanex.louxia.request.SubShoppingCartRq;
import com.welvanex.louxia.ui.base.viewmodel.PageEditViewModel;
import com.welvanex.louxia.ui.base.viewmodel.ToolbarEditModel;
import com.welvanex.louxia.ui.common.items.ItemSearchDishesVM;
import com.welvanex.louxia.utils.MyStringUtils;
import com.welvanex.louxia.utils.Utils;
import com.welvanex.louxia.utils.XToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;

public class SearchDishesVM extends PageEditViewModel<FindDishesRq> {

    /**
     * Both fields point at this object itself, typed as its base classes.
     */
    public PageEditViewModel pageEditModel = this;
    public ToolbarEditModel toolbarModel = this;
    public ObservableField<SearchDishesEntity> searchResult = new ObservableField<>();
    public String keyword;

    public SearchDishesVM(@NonNull Application application, Repository model) {
        super(application, model);

        title.set("请输入商品名");
        setState(0);
    }

    @Override
    public List<MultiItemViewModel> parseResponse(JsonResponse result, int pageNo) {
        List<MultiItemViewModel> itemViewModels = new ArrayList<>();
        try {
            // searchResult is set before the list is walked, so findShoppingCartId sees the cart
            // data even if building an item later throws. A failure inside the loop leaves only
            // the items built so far in the returned list.
            SearchDishesEntity data = result.getBean(SearchDishesEntity.class, false);
            searchResult.set(data);
            List<SearchDishesEntity.CommodityInfoListBean> list = Utils.transform(data.commodityInfoList);
            for (SearchDishesEntity.CommodityInfoListBean entity : list) {
                // Image paths are rewritten through getZLUrl in place on the entity before the
                // item view model is built from it.
                entity.info.image = MyStringUtils.getZLUrl(entity.info.image, 2);
                ItemSearchDishesVM item = new ItemSearchDishesVM(this, entity);
                itemViewModels.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If the field was cleared while this page was in flight, hint is empty and the results
        // are dropped. This stops a late response from refilling the list that onTextChanged just
        // cleared.
        return TextUtils.isEmpty(hint.get()) ? Collections.emptyList() : itemViewModels;
    }

    @Override
    public void onTextChanged(String s) {
        // Clearing the field empties the list and hint without sending a request. Any other text
        // becomes the new query and restarts from page 1, so typing "a" and then "ab" fires two
        // loads.
        if (TextUtils.isEmpty(s)) {
            items.clear();
            hint.set("");
        } else {
            hint.set(s);
            loadData(1);
        }
    }

    public void setKeyword(String key) {
        keyword = key;
    }

    public String getKeyword() {
        return keyword;
    }

    @Override
    public FindDishesRq createRequest(int page) {
        // keyword is null until setKeyword is called, while hint carries the typed text.
        FindDishesRq request = new FindDishesRq(getKeyword(), hint.get());
        request.setPagesize(page);
        return request;
    }

    /**
     * Matches commodityId against aciCommodityId in the cart entries of the last search response
     * and returns that entry's shoppingcartId. It returns "" when nothing matches, or when no
     * search has been parsed yet, because the null searchResult throws inside the try.
     */
    public final String findShoppingCartId(String commodityId) {
        try {
            List<SearchDishesEntity.AppShoppingcartsBean> list = Utils.transform(searchResult.get().appShoppingcarts);
            for (SearchDishesEntity.AppShoppingcartsBean bean : list) {
                if (TextUtils.equals(commodityId, bean.aciCommodityId)) {
                    return bean.shoppingcartId;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public void removeFromCart(String commodityId, BindingCommand callback) {
        Repository repository = model;
        // The cart id is looked up before the request is sent, so a commodity missing from the
        // last search result is sent with an empty id.
        SubShoppingCartRq rq = new SubShoppingCartRq(commodityId, findShoppingCartId(commodityId));
        Observable<JsonResponse> observable = repository.postJson(rq);
        observable.compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(this)
                .doOnSubscribe((disposable)->{})
                .doFinally(()->{})
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            // Only a response that reports success shows the toast and invokes the
                            // callback with the parsed ShopCarActionEntity.
                            if (response.isSucceed()) {
                                XToastUtils.success("删除成功");
                                ShopCarActionEntity data = response.getBean(ShopCarActionEntity.class,false);
                                if(callback!=null) callback.execute(data);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void addToCart(String commodityId, String count, String specification, BindingCommand callback) {
        Repository repository = model;
        // count and specification are passed as given. Unlike removal, no lookup in searchResult
        // is needed.
        AddShoppingCartRq rq = new AddShoppingCartRq(commodityId, count, specification);
        Observable<JsonResponse> observable = repository.postJson(rq);
        observable.compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(this)
                .doOnSubscribe((disposable)->{})
                .doFinally(()->{})
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            if (response.isSucceed()) {
                                XToastUtils.success("添加成功");
                                ShopCarActionEntity data = response.getBean(ShopCarActionEntity.class,false);
                                if(callback!=null) callback.execute(data);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_dishes_search_item;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }
}
