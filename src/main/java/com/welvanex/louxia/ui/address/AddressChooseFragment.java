/*
 * Lets the user choose an address from nearby places or from keyword suggestions. On setup it
 * starts an AMap nearby POI search around the current coordinates and asks the view model to load
 * addresses. Text typed in the search field is debounced into input-tip requests. POI results
 * replace viewModel.nearbyItems, and tips that carry a point replace viewModel.searchItems. When
 * the permission event fires, the device is located; the result is stored on the application, a
 * HomeRefreshEntity is posted on RxBus and the screen finishes. A back press first closes the
 * search results while emptyVisibility is VISIBLE.
 */
package com.welvanex.louxia.ui.address;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.lifecycle.Observer;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.welvanex.louxia.BR;
import com.welvanex.louxia.R;
import com.welvanex.louxia.app.AppApplication;
import com.welvanex.louxia.base.ZLFragment;
import com.welvanex.louxia.data.entity.HomeRefreshEntity;
import com.welvanex.louxia.databinding.FragmentAddressChooseBinding;
import com.welvanex.louxia.ui.address.items.ItemAddressRoundVM;
import com.welvanex.louxia.ui.address.items.ItemSearchPoiItem;
import com.welvanex.louxia.ui.address.model.AddressChooseVM;
import com.welvanex.louxia.utils.Utils;
import com.xuexiang.xutil.system.KeyboardUtils;
import com.zliapp.library.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.bus.RxBus;

public class AddressChooseFragment extends ZLFragment<FragmentAddressChooseBinding, AddressChooseVM>
        implements PoiSearch.OnPoiSearchListener, Inputtips.InputtipsListener {

    public PoiSearch poiSearch;
    public Inputtips inputTips;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // poiSearch is built once and kept while the field is non-null, but inputTips is rebuilt
        // on every call with the city read at that moment.
        if (poiSearch == null) {
            poiSearch = new PoiSearch(getActivity(), new PoiSearch.Query("", "商务住宅|餐饮服务|商务住宅"));
            poiSearch.setOnPoiSearchListener(this);
        }
        // The empty keyword is only a placeholder, because the text subscriber sets a fresh query
        // with the typed keyword and current city before each request.
        inputTips = new Inputtips(getActivity(), new InputtipsQuery("", viewModel.city.get()));
        inputTips.setInputtipsListener(this);

        // 不需动画
        binding.addressRecycler.setItemAnimator(null);
        // Any touch on the nearby list fires locationEvent, whose observer hides the keyboard;
        // returning false leaves the touch unconsumed so the RecyclerView still scrolls.
        binding.addressRecycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                viewModel.locationEvent.call();
                return false;
            }
        });

        // This must run after poiSearch is created above, since searchNearbyPois dereferences it.
        searchNearbyPois();
        viewModel.loadAddresses();
    }

    @SuppressLint("CheckResult")
    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.permissionGrantedEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                viewModel.locateButtonText.set("正在定位");
                viewModel.poiName.set("定位中...");
                requestLocation();
            }
        });

        // When the search results are hidden (GONE), the keyboard is dismissed and the search
        // field loses focus.
        viewModel.emptyVisibility.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (viewModel.emptyVisibility.get() == View.GONE) {
                    KeyboardUtils.hideSoftInput(getActivity());
                    binding.searchEdit.clearFocus();
                }
            }
        });

        viewModel.locationEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                KeyboardUtils.hideSoftInput(getActivity());
            }
        });

        // skipInitialValue avoids a query for the text present at subscription. debounce waits
        // until typing pauses for 200 ms and then passes the latest text on the main thread, so
        // only the final keyword is queried.
        RxTextView.textChanges(binding.searchEdit).skipInitialValue()
                .debounce(200, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        // Empty text clears the suggestion list instead of sending a query.
                        if (!StringUtils.isNullOrEmpty(charSequence.toString())) {
                            InputtipsQuery query = new InputtipsQuery(charSequence.toString(), viewModel.city.get());
                            // Suggestions are limited to the view model's city.
                            query.setCityLimit(true);
                            inputTips.setQuery(query);
                            inputTips.requestInputtipsAsyn();
                        } else {
                            viewModel.searchItems.clear();
                        }
                    }
                });
    }

    @Override
    public boolean isBackPressed() {
        // While search results are shown, back clears the keyword and hides them, and returning
        // true stops the default back handling.
        if (viewModel.emptyVisibility.get() == View.VISIBLE) {
            viewModel.keyword.set("");
            binding.searchEdit.clearFocus();
            viewModel.emptyVisibility.set(View.GONE);
            return true;
        }

        return super.isBackPressed();
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onPoiSearched(PoiResult page, int i) {
        // On a failure code or a null page the current nearbyItems stay as they are; only a
        // successful result replaces them.
        if (i != AMapException.CODE_AMAP_SUCCESS || page == null) return;
        List<PoiItem> list = page.getPois();
        viewModel.nearbyItems.clear();

        List<ItemAddressRoundVM> items = new ArrayList<>();
        for (PoiItem item : list) {
            System.out.println(item.toString());
            items.add(new ItemAddressRoundVM(viewModel, item));
        }

        viewModel.nearbyItems.addAll(items);
    }

    @Override
    public void onGetInputtips(List<Tip> tipList, int i) {
        // The list is cleared before the checks, so a response that arrives after the keyword was
        // emptied still leaves it empty.
        viewModel.searchItems.clear();
        if (StringUtils.isNullOrEmpty(viewModel.keyword.get())) return;
        if (i != AMapException.CODE_AMAP_SUCCESS || tipList == null) return;

        for (Tip tip : tipList) {
            // Tips without a point are dropped; only located tips become items.
            if (tip.getPoint() != null) {
                viewModel.searchItems.add(new ItemSearchPoiItem(viewModel, tip, viewModel.keyword.get(), viewModel.city.get()));
            }
        }
    }

    public final void searchNearbyPois() {
        try {
            LatLng latLng = Utils.getCurrentLatLng();

            // At most 10 POIs are requested within 1000 m of the current position. If anything
            // here throws, such as a missing location, the trace is printed and no search is sent.
            poiSearch.getQuery().setPageSize(10);// 设置每页最多返回多少条poiitem
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latLng.latitude, latLng.longitude), 1000));
            poiSearch.searchPOIAsyn();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The locating action built by Utils.createLocation is passed to viewModel.accept. Its
     * callback stores the location on the application, shows its POI name, posts a home refresh
     * and closes the screen. Exceptions are printed and leave the "定位中..." text in place.
     */
    public final void requestLocation() {
        try {
            viewModel.accept(Utils.createLocation(getActivity(), new Consumer<AMapLocation>() {
                @Override
                public void accept(AMapLocation aMapLocation) throws Exception {
                    ((AppApplication) BaseApplication.getInstance()).setLocation(aMapLocation);
                    viewModel.poiName.set(aMapLocation.getPoiName());
                    RxBus.getDefault().post(new HomeRefreshEntity());
                    viewModel.finish();
                }
            }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_address_choose;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
