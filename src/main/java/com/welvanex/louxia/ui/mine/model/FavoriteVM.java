package com.welvanex.louxia.ui.mine.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.welvanex.louxia.BR;
import com.welvanex.louxia.R;
import com.welvanex.louxia.data.Repository;
import com.welvanex.louxia.data.entity.FavoriteShopEntity;
import com.welvanex.louxia.data.http.JsonResponse;
import com.welvanex.louxia.request.FindFavoriteListRq;
import com.welvanex.louxia.ui.base.viewmodel.SimplePageViewModel;
import com.welvanex.louxia.ui.base.viewmodel.ToolbarViewModel;
import com.welvanex.louxia.ui.mine.items.ItemFavoriteShopVM;
import com.welvanex.louxia.utils.MyStringUtils;
import com.welvanex.louxia.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

/**
 * Paged list of the user's favourite shops (FindFavoriteListRq, sent with the current location).
 * It serves as both the list model and the toolbar model of its page.
 */
public class FavoriteVM extends SimplePageViewModel<FindFavoriteListRq> {

    public SimplePageViewModel favoriteListViewModel = this;
    public ToolbarViewModel toolbarViewModel = this;

    public FavoriteVM(@NonNull Application application, Repository repository) {
        super(application, repository);
        setTitle("我的收藏");
    }

    @Override
    public FindFavoriteListRq createRequest(int pageIndex) {
        FindFavoriteListRq request = new FindFavoriteListRq();
        request.setPagesize(pageIndex);
        return request;
    }

    @Override
    public List<MultiItemViewModel> parseResponse(JsonResponse rs, int page) {
        List<MultiItemViewModel> list = new ArrayList<>();
        FavoriteShopEntity entity = rs.getBean(FavoriteShopEntity.class, false);
        for (FavoriteShopEntity.MineFavoritesBean shop : Utils.transform(entity == null ? null : entity.mineFavorites)) {
            shop.amiLogo = MyStringUtils.getZLUrl(shop.amiLogo, MyStringUtils.IMG_NORMAL_TYPE);
            list.add(new ItemFavoriteShopVM(this, shop));
        }
        return list;
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_shop_item_02;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }
}
