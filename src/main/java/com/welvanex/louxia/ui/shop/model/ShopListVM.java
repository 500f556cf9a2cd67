/*
 * Paged shop list for one category with a selectable sort order. ShopListFragment sets categoryId
 * and sortType, and createRequest reads both to build each FindShopListRq. parseResponse rewrites
 * each shop's logo through getZLUrl and wraps the shop in an ItemShopVM.
 */
package com.welvanex.louxia.ui.shop.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.welvanex.louxia.BR;
import com.welvanex.louxia.R;
import com.welvanex.louxia.data.Repository;
import com.welvanex.louxia.data.entity.ShopListEntity;
import com.welvanex.louxia.data.http.JsonResponse;
import com.welvanex.louxia.data.http.PageRequest;
import com.welvanex.louxia.request.FindShopListRq;
import com.welvanex.louxia.ui.base.viewmodel.SimplePageViewModel;
import com.welvanex.louxia.ui.shop.items.ItemShopVM;
import com.welvanex.louxia.utils.MyStringUtils;
import com.welvanex.louxia.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class ShopListVM extends SimplePageViewModel<PageRequest> {

    /**
     * Starts null and is filled by the fragment from saved state or arguments before the first
     * load.
     */
    public ObservableField<String> categoryId = new ObservableField<>();
    /**
     * "1" matches the first tab, and the fragment overwrites it with the 1-based tab position.
     */
    public ObservableField<String> sortType = new ObservableField<>("1");


    public ShopListVM(@NonNull Application application, Repository repository) {
        super(application, repository);
    }

    @Override
    public List<MultiItemViewModel> parseResponse(JsonResponse response, int state) {
        List<MultiItemViewModel> list = new ArrayList<>();
        try {
            ShopListEntity listEntity = response.getBean(ShopListEntity.class, false);
            for (ShopListEntity.IndustrySortResultListBean shop : Utils.transform(listEntity.industrySortResultList)) {
                // The logo URL is rewritten in place before the row copies it.
                shop.amiLogo = MyStringUtils.getZLUrl(shop.amiLogo, 1);
                list.add(new ItemShopVM(this, shop));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    @Override
    public PageRequest createRequest(int pagesize) {
        // Both values are read at request time, so a refresh after a tab change sends the new sort
        // type.
        PageRequest request = new FindShopListRq(categoryId.get(),sortType.get());
        request.setPagesize(pagesize);
        return request;
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_shop_item_01;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }
}
