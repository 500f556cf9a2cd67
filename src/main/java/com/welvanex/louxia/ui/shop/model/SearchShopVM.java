/*
 * Searches shops by name as the user types. onTextChanged stores the keyword and loads page 1, or
 * clears the rows when the text is empty. createRequest builds a FindShopListByKeyRq from the
 * current keyword. parseResponse stores the whole parsed entity in searchResult, then turns each
 * result into an ItemShopSearchVM after rewriting its logo URL.
 */
package com.welvanex.louxia.ui.shop.model;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.welvanex.louxia.BR;
import com.welvanex.louxia.R;
import com.welvanex.louxia.data.Repository;
import com.welvanex.louxia.data.entity.ShopListEntity;
import com.welvanex.louxia.data.http.JsonResponse;
import com.welvanex.louxia.request.FindShopListByKeyRq;
import com.welvanex.louxia.ui.base.viewmodel.PageEditViewModel;
import com.welvanex.louxia.ui.base.viewmodel.ToolbarEditModel;
import com.welvanex.louxia.ui.shop.items.ItemShopSearchVM;
import com.welvanex.louxia.utils.MyStringUtils;
import com.welvanex.louxia.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class SearchShopVM extends PageEditViewModel<FindShopListByKeyRq> {

    /**
     * Both fields point at this same instance, exposed under its base types so the layout can bind
     * through them.
     */
    public PageEditViewModel pageEditModel = this;
    public ToolbarEditModel toolbarModel = this;
    public ObservableField<String> keyword = new ObservableField<>("");
    public ObservableField<ShopListEntity> searchResult = new ObservableField<>();

    public SearchShopVM(@NonNull Application application, Repository repository) {
        super(application, repository);
        // The title field holds the prompt shown for the search box.
        title.set("请输入商家名称");
        setState(0);
    }

    @Override
    public List<MultiItemViewModel> parseResponse(JsonResponse response, int state) {
        List<MultiItemViewModel> list = new ArrayList<>();
        try {
            // searchResult is set before the rows are built. If parsing fails, it keeps its
            // previous value and no rows are produced.
            ShopListEntity shopListEntity = response.getBean(ShopListEntity.class, false);
            searchResult.set(shopListEntity);
            for (ShopListEntity.IndustrySortResultListBean shop : Utils.transform(shopListEntity.industrySortResultList)) {
                // The logo is rewritten on the bean itself before the row copies it.
                shop.amiLogo = MyStringUtils.getZLUrl(shop.amiLogo, 1);
                list.add(new ItemShopSearchVM(this, shop));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // an empty keyword shows no results even if a late response arrives
        return TextUtils.isEmpty(keyword.get()) ? Collections.emptyList() : list;
    }

    @Override
    public void onTextChanged(String text) {
        if (TextUtils.isEmpty(text)) {
            // Empty text clears the rows without sending a request.
            items.clear();
            keyword.set("");
        } else {
            // The keyword is stored before loading because createRequest reads it to build the
            // query.
            keyword.set(text);
            loadData( 1);
        }
    }

    @Override
    public FindShopListByKeyRq createRequest(int pagesize) {
        // The keyword is read when the request is built, so each load uses the latest text.
        FindShopListByKeyRq request = new FindShopListByKeyRq(keyword.get());
        request.setPagesize(pagesize);
        return request;
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_shop_item_03;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }
}
