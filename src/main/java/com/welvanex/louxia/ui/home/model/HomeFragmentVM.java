package com.welvanex.louxia.ui.home.model;

import android.Manifest;
import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.amap.api.maps.model.LatLng;
import com.tbruyelle.rxpermissions2.Permission;
import com.welvanex.louxia.BR;
import com.welvanex.louxia.R;
import com.welvanex.louxia.base.view.bean.ZLBannerItem;
import com.welvanex.louxia.data.Repository;
import com.welvanex.louxia.data.entity.HomeRefreshEntity;
import com.welvanex.louxia.data.entity.LocationEntity;
import com.welvanex.louxia.data.entity.ProductListEntity;
import com.welvanex.louxia.data.http.JsonHandleSubscriber;
import com.welvanex.louxia.data.http.JsonResponse;
import com.welvanex.louxia.request.FindIndustryRq;
import com.welvanex.louxia.request.FindProductListRq;
import com.welvanex.louxia.ui.address.AddressChooseFragment;
import com.welvanex.louxia.ui.base.viewmodel.SimplePageViewModel;
import com.welvanex.louxia.ui.home.items.ItemDishesVM;
import com.welvanex.louxia.ui.home.items.ItemMenuVM;
import com.welvanex.louxia.ui.shop.SearchShopFragment;
import com.welvanex.louxia.utils.MyStringUtils;
import com.welvanex.louxia.utils.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Home page: the location title, the banners and industry grid (FindIndustryRq) and the dish feed
 * sorted by productType (FindProductListRq). Both reload when the location moves.
 * The FindIndustryRq reply is {"advertisingList": [{merchantId, image, title}],
 * "industryList": [{industryId, image, industryName}]}.
 */
public class HomeFragmentVM extends SimplePageViewModel<FindProductListRq> {

    /** The toolbar title (ToolbarViewModel.titleText) shows the location. */
    public ObservableField<String> locationName = titleText;
    /** Sort rule "1".."4", the 1-based sort tab. */
    public ObservableField<String> productType = new ObservableField<>("1");
    public ObservableField<Integer> topMargin = new ObservableField<>(Utils.getStatusBarHeight());
    public ObservableInt locationTipsVisibility = new ObservableInt(View.GONE);
    public ObservableArrayList<ZLBannerItem> bannerItems = new ObservableArrayList<>();
    public ObservableList<ItemMenuVM> gridItems = new ObservableArrayList<>();
    public ItemBinding<ItemMenuVM> gridItemBinding = ItemBinding.of(BR.viewModel, R.layout.adapter_menu);
    public ObservableList<MultiItemViewModel> listItems = items;
    public ItemBinding<MultiItemViewModel> listItemBinding = itemBinding;
    public SingleLiveEvent locationGrantedEvent = new SingleLiveEvent<>();
    public TabChangeObservable tabChangeObservable = new TabChangeObservable();

    public class TabChangeObservable {
        // A tab change refreshes the feed the way a pull does.
        public SingleLiveEvent tabChangeEvent = uiChangeObservable.refreshEvent;
    }

    public BindingCommand toolbarClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(SearchShopFragment.class.getCanonicalName());
        }
    });
    public BindingCommand locationTipsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            requestPermission(Manifest.permission.ACCESS_FINE_LOCATION);
        }
    });
    public BindingCommand loadMenuBannersCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            loadMenuBanners();
        }
    });

    /** "lat,lng" to 3 decimals (about 100 m) of the last location the page loaded for. */
    public String loadedLocation;
    public Disposable refreshSubscription;

    public HomeFragmentVM(@NonNull Application application, Repository repository) {
        super(application, repository);
        setTitle("定位中...");
    }

    @Override
    public void onTitleClick() {
        startContainerActivity(AddressChooseFragment.class.getCanonicalName());
    }

    @Override
    public void permissionCallBack(Permission permission) {
        locationTipsVisibility.set(permission.granted ? View.GONE : View.VISIBLE);
        if (permission.granted) {
            locationGrantedEvent.call();
        } else {
            // Without a location the feed is still shown, sorted around no point.
            locationName.set("未开启定位");
            refreshCommand.execute();
        }
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        refreshSubscription = RxBus.getDefault().toObservable(HomeRefreshEntity.class).subscribe(e -> onLocationChanged());
        RxSubscriptions.add(refreshSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(refreshSubscription);
    }

    /**
     * A chosen address wins over the GPS fix for the title; the page reloads only when the point
     * moved, since GPS fixes arrive every few seconds.
     */
    public void onLocationChanged() {
        LocationEntity chosen = Utils.getCurrentLocationEntity();
        if (chosen != null) {
            locationName.set(chosen.getName());
        } else if (Utils.getCurrentMapLocation() != null) {
            locationName.set(Utils.getCurrentMapLocation().getPoiName());
        }
        LatLng latLng = Utils.getCurrentLatLng();
        String location = latLng == null ? "" : String.format(Locale.US, "%.3f,%.3f", latLng.latitude, latLng.longitude);
        if (!location.equals(loadedLocation)) {
            loadedLocation = location;
            loadMenuBanners();
            refreshCommand.execute();
        }
    }

    public void loadMenuBanners() {
        LatLng latLng = Utils.getCurrentLatLng();
        FindIndustryRq rq = latLng == null ? new FindIndustryRq(0, 0) : new FindIndustryRq(latLng.longitude, latLng.latitude);
        model.get(rq)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        if (!response.isSucceed()) {
                            return;
                        }
                        try {
                            showMenuBanners(new JSONObject(response.getData()));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public final void showMenuBanners(JSONObject data) throws JSONException {
        List<ZLBannerItem> banners = new ArrayList<>();
        JSONArray ads = data.optJSONArray("advertisingList");
        for (int i = 0; ads != null && i < ads.length(); i++) {
            JSONObject ad = ads.getJSONObject(i);
            ZLBannerItem banner = new ZLBannerItem().setTitle(ad.optString("title")).setTag(ad.optString("merchantId"));
            banner.imgUrl = MyStringUtils.getZLUrl(ad.optString("image"), MyStringUtils.IMG_NORMAL_TYPE);
            banners.add(banner);
        }
        List<ItemMenuVM> menus = new ArrayList<>();
        JSONArray industries = data.optJSONArray("industryList");
        for (int i = 0; industries != null && i < industries.length(); i++) {
            JSONObject industry = industries.getJSONObject(i);
            menus.add(new ItemMenuVM(this, industry.optString("industryId"), industry.optString("industryName"),
                    MyStringUtils.getZLUrl(industry.optString("image"), MyStringUtils.IMG_NORMAL_TYPE)));
        }
        bannerItems.clear();
        bannerItems.addAll(banners);
        gridItems.clear();
        gridItems.addAll(menus);
    }

    @Override
    public FindProductListRq createRequest(int pageIndex) {
        FindProductListRq request = new FindProductListRq(productType.get());
        request.setPagesize(pageIndex);
        return request;
    }

    @Override
    public List<MultiItemViewModel> parseResponse(JsonResponse rs, int page) {
        List<MultiItemViewModel> list = new ArrayList<>();
        ProductListEntity entity = rs.getBean(ProductListEntity.class, false);
        for (ProductListEntity.OrderDetailsListBean dish : Utils.transform(entity == null ? null : entity.orderDetailsList)) {
            dish.commodityImage = MyStringUtils.getZLUrl(dish.commodityImage, MyStringUtils.IMG_PRODUCT_TYPE);
            dish.amiLogo = MyStringUtils.getZLUrl(dish.amiLogo, MyStringUtils.IMG_NORMAL_TYPE);
            list.add(new ItemDishesVM(this, dish));
        }
        return list;
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_dishes_item;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }
}
