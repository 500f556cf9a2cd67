/*
 * Lets the user pick a location by moving a map under a marker that stays fixed on screen, or by
 * choosing from keyword tips typed into a search box. initData restores the address JSON into the
 * view model, configures the map, wires a debounced text watcher to the input-tips service and
 * requests the fine-location permission. The first location fix stores myLocation and creates the
 * PoiSearch. After closeEvent sets searchEnabled, each finished camera move animates the marker
 * and runs a 500 m POI search around the camera target, filling viewModel.items. The fragment
 * forwards its lifecycle calls to the MapView and saves the address JSON under the key "json".
 */
package com.welvanex.louxia.ui.address;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.lifecycle.Observer;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.Projection;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.animation.TranslateAnimation;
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
import com.welvanex.louxia.base.ZLFragment;
import com.welvanex.louxia.databinding.FragmentAppendAddressBinding;
import com.welvanex.louxia.ui.address.items.ItemPoiItem;
import com.welvanex.louxia.ui.address.items.ItemSearchPoiItem;
import com.welvanex.louxia.ui.address.model.AppendAddressVM;
import com.xuexiang.xui.utils.ViewUtils;
import com.xuexiang.xutil.system.KeyboardUtils;
import com.zliapp.library.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Registers itself as the map-loaded, my-location, camera-change, POI-search and input-tips
 * listener, so all SDK results come back through the overrides below.
 */
public class AppendAddressFragment extends ZLFragment<FragmentAppendAddressBinding, AppendAddressVM>
        implements AMap.OnMyLocationChangeListener, PoiSearch.OnPoiSearchListener, AMap.OnMapLoadedListener,
        AMap.OnCameraChangeListener, Inputtips.InputtipsListener {

    /**
     * Stays null until the first location fix, and searchPoisAround does nothing while it is null.
     * Its query object is reused for every search; only the page size and bound are changed.
     */
    public PoiSearch poiSearch;

    /**
     * Created with an empty keyword and the city at creation time, then given a fresh query for
     * each debounced text change.
     */
    public Inputtips inputtips;
    /**
     * Added once in onMapLoaded, so animateMarkerToCenter only logs and returns before then.
     */
    public Marker screenMarker;
    /**
     * Only closeEvent sets this to true. Until then camera moves fetch no POIs.
     */
    public boolean searchEnabled = false;
    /**
     * Set in initMapSettings with integer division, so an icon 45 px high gives 22. The value is
     * subtracted from the y position when the centre marker is placed.
     */
    public int markerOffset; // 定位图标高度的一半
    /**
     * Lets scrollToInitialLocation act at most once. It is cleared only by a run that already had
     * a location.
     */
    public boolean initialScrollPending = true;
    /**
     * Holds the first fix only, because onMyLocationChange never overwrites a non-null value.
     */
    public LatLng myLocation = null;

    @SuppressLint({"ClickableViewAccessibility", "CheckResult"})
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The MapView must get onCreate with the saved state before getMap is used in
        // initMapSettings.
        binding.mapView.onCreate(savedInstanceState);
        // Arguments are loaded only when there is no saved state, so saved edits are kept.
        if (savedInstanceState != null) {
            String json = savedInstanceState.getString("json");
            viewModel.loadAddressFromJson(json);
        }
        if (savedInstanceState == null && getArguments() != null) {
            String json = getArguments().getString("json");
            viewModel.loadAddressFromJson(json);
        }

        // Must run after mapView.onCreate, because it reads the map and registers the listeners
        // that the location and camera callbacks depend on.
        initMapSettings();

        // Later queries re-read viewModel.city, so a city change is picked up on the next
        // keystroke.
        inputtips = new Inputtips(getActivity(), new InputtipsQuery("", viewModel.city.get()));
        inputtips.setInputtipsListener(this);

        // Hides the keyboard when the list is touched. Returning false leaves scrolling and clicks
        // to the list.
        binding.addressList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KeyboardUtils.hideSoftInput(getActivity());
                return false;
            }
        });

        // Removing the item animator stops the clear-and-refill of search results from animating.
        binding.addressList.setItemAnimator(null);
        // debounce passes the latest text change on the main thread once typing has paused for 200 ms.
        RxTextView.textChanges(binding.addressEdit).skipInitialValue().debounce(200, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        // skipInitialValue prevents a query for the prefilled text. An emptied box
                        // clears the tips instead of sending a query.
                        if (!StringUtils.isNullOrEmpty(charSequence.toString())) {
                            InputtipsQuery inputquery = new InputtipsQuery(charSequence.toString(), viewModel.city.get());
                            /**
                             * 第一个参数表示提示关键字，第二个参数默认代表全国，
                             * 也可以为城市区号或城市名称
                             */
                            inputquery.setCityLimit(true);// 限制在当前城市
                            inputtips.setQuery(inputquery);
                            // The answer arrives asynchronously in onGetInputtips.
                            inputtips.requestInputtipsAsyn();
                        } else {
                            viewModel.searchItems.clear();
                        }
                    }
                });

        // 请求位置权限
        viewModel.requestPermission(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * 初始化监听数据
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Without a fix yet, this turns on the my-location layer so fixes start arriving in
        // onMyLocationChange. With a fix already stored, it recentres the map instead.
        viewModel.locationPermissionEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object aBoolean) {
                if (myLocation == null) {
                    binding.mapView.getMap().setMyLocationEnabled(true);
                } else {
                    moveToMyLocation();
                }
            }
        });
        // Swaps the panels, does the one-time initial scroll and turns POI searching on, so camera
        // stops after this fill the nearby list.
        viewModel.closeEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object s) {
                ViewUtils.slideOut(binding.layout1, 300, null, ViewUtils.Direction.TOP_TO_BOTTOM);
                ViewUtils.slideIn(binding.bottomView, 300, null, ViewUtils.Direction.BOTTOM_TO_TOP);
                ViewUtils.slideIn(binding.searchLayout, 300, null, ViewUtils.Direction.TOP_TO_BOTTOM);
                scrollToInitialLocation();
                searchEnabled = true;
            }
        });
        // Reverses the three slides done by closeEvent.
        viewModel.poiSelectedEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object s) {
                ViewUtils.slideIn(binding.layout1, 300, null, ViewUtils.Direction.BOTTOM_TO_TOP);
                ViewUtils.slideOut(binding.bottomView, 300, null, ViewUtils.Direction.TOP_TO_BOTTOM);
                ViewUtils.slideOut(binding.searchLayout, 300, null, ViewUtils.Direction.BOTTOM_TO_TOP);
            }
        });
        // Whatever sets searchVisibility to GONE, the keyboard is hidden and the edit box loses
        // focus.
        viewModel.searchVisibility.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (viewModel.searchVisibility.get() == View.GONE) {
                    KeyboardUtils.hideSoftInput(getActivity());
                    binding.addressEdit.clearFocus();
                }
            }
        });

    }

    @Override
    public boolean isBackPressed() {
        // While the search panel is visible, Back only closes it and clears the text, and
        // returning true consumes the press.
        if (viewModel.searchVisibility.get() == View.VISIBLE) {
            viewModel.searchText.set("");
            binding.addressEdit.clearFocus();
            viewModel.searchVisibility.set(View.GONE);
            return true;
        } else {
            return super.isBackPressed();
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_append_address;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        LatLng target = cameraPosition.target;
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Each stop of the camera makes the marker hop and runs a POI search around the new
        // centre.
        animateMarkerToCenter();

        // 触发POI搜索
        LatLng target = cameraPosition.target;
        searchPoisAround(target.latitude, target.longitude);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
    }

    @Override
    public void onGetInputtips(List<Tip> list, int i) {
        // Clears first, so stale tips disappear even when the list is null or the box was emptied
        // before the response arrived. Tips without a point cannot be placed on the map and are
        // skipped.
        viewModel.searchItems.clear();
        if (StringUtils.isNullOrEmpty(viewModel.searchText.get()) || list == null) {
            return;
        }
        for (Tip tip : list) {
            if (tip.getPoint() != null) {
                ItemSearchPoiItem inputTips = new ItemSearchPoiItem(viewModel, tip, viewModel.searchText.get(), viewModel.city.get(), 1);
                viewModel.searchItems.add(inputTips);
            }
        }
    }

    @Override
    public void onMapLoaded() {
        // Waits for map load because the marker's screen position comes from the projection.
        placeMarkerAtCenter();
    }

    @Override
    public void onMyLocationChange(Location location) {
        // Every fix resets the zoom to 17.
        binding.mapView.getMap().moveCamera(CameraUpdateFactory.zoomTo(17));
        if (poiSearch == null) {
            // Built lazily on the first fix with an empty keyword and a fixed category string.
            // Only its bound changes later.
            poiSearch = new PoiSearch(getActivity(), new PoiSearch.Query("",
                    "\u6c7d\u8f66\u670d\u52a1|\u5546\u52a1\u4f4f\u5b85|\u6c7d\u8f66\u9500\u552e|\u6c7d\u8f66\u7ef4\u4fee|\u6469\u6258\u8f66\u670d\u52a1|\u9910\u996e\u670d\u52a1|\u8d2d\u7269\u670d\u52a1|\u751f\u6d3b\u670d\u52a1|\u4f53\u80b2\u4f11\u95f2\u670d\u52a1|\u533b\u7597\u4fdd\u5065\u670d\u52a1|\u4f4f\u5bbf\u670d\u52a1|\u98ce\u666f\u540d\u80dc|\u5546\u52a1\u4f4f\u5b85|\u653f\u5e9c\u673a\u6784\u53ca\u793e\u4f1a\u56e2\u4f53|\u79d1\u6559\u6587\u5316\u670d\u52a1|\u91d1\u878d\u4fdd\u9669\u670d\u52a1|\u516c\u53f8\u4f01\u4e1a"));
            poiSearch.setOnPoiSearchListener(this);
        }
        // Keeps the first fix, so recentring always returns to the same spot.
        if (myLocation == null) {
            myLocation = new LatLng(location.getLatitude(), location.getLongitude());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // A null result leaves the previous list untouched.
        if (poiResult == null || poiResult.getPois() == null) return;
        ArrayList<PoiItem> pois = poiResult.getPois();
        // Replaces the list with POIs that have coordinates and a non-empty snippet. Every POI is
        // logged, including the skipped ones.
        viewModel.items.clear();
        for (PoiItem poiItem : pois) {
            if (poiItem.getLatLonPoint() != null && !StringUtils.isNullOrEmpty(poiItem.getSnippet())) {
                ItemPoiItem inputTips = new ItemPoiItem(viewModel, poiItem);
                viewModel.items.add(inputTips);
            }
            Log.e("AppendAddressFragment", "onPoiSearched: " + poiItem.toString()
                    + ":getDirection"
                    + poiItem.getDirection() + ":"
                    + "getAdName"
                    + poiItem.getAdName() + ":"
                    + "getCityName"
                    + poiItem.getCityName() + ":"
                    + "getProvinceName"
                    + poiItem.getProvinceName() + ":"
                    + "getSnippet"
                    + poiItem.getSnippet() + ":"
                    + "getBusinessArea"
                    + poiItem.getBusinessArea() + ":"
                    + "getTitle"
                    + poiItem.getTitle() + ":"
                    + "getTypeDes"
                    + poiItem.getTypeDes() + ":");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
        // Read back by initData on recreation. Because of that, saved edits take priority over the
        // fragment arguments.
        outState.putString("json", viewModel.getAddressJson());
    }

    /**
     * 将 Marker 放置在地图中心
     */
    public final void placeMarkerAtCenter() {
        AMap aMap = binding.mapView.getMap();
        LatLng cameraTarget = aMap.getCameraPosition().target;
        Projection projection = aMap.getProjection();
        Point screenPosition = projection.toScreenLocation(cameraTarget);

        screenMarker = aMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_location_a)));

        // Fixes the marker to a screen pixel so it stays put while the map pans. With the target
        // at y 800 and markerOffset 22, the marker sits at y 378.
        screenMarker.setPositionByPixels(screenPosition.x, screenPosition.y / 2 - markerOffset); // 减去半个图标高度
        screenMarker.showInfoWindow();
    }

    /**
     * 移动到我的位置
     */
    public final void moveToMyLocation() {
        // Does nothing until a fix exists. The zoom is applied before the target's screen y is
        // measured, so the scroll uses the final scale: a target at y 800 scrolls by 400 px.
        if (myLocation != null) {
            AMap map = binding.mapView.getMap();
            map.moveCamera(CameraUpdateFactory.changeLatLng(myLocation));
            map.moveCamera(CameraUpdateFactory.zoomTo(17));
            int y = map.getProjection().toScreenLocation(map.getCameraPosition().target).y;
            map.moveCamera(CameraUpdateFactory.scrollBy(0, y / 2));
        }
    }

    /**
     * Turns off zoom buttons, tilt, rotation and the built-in location button, then installs the
     * custom location icon and all map listeners.
     */
    public final void initMapSettings() {
        // 获取并初始化 UI 设置
        UiSettings uiSettings = binding.mapView.getMap().getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false); // 禁用默认的我的位置按钮

        // 获取地图对象并设置监听器
        AMap aMap = binding.mapView.getMap();
        aMap.setOnMapLoadedListener(this);

        // 配置定位图标
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        BitmapDescriptor iconStyle = BitmapDescriptorFactory.fromResource(R.mipmap.ic_location_default);
        markerOffset = iconStyle.getHeight() / 2;
        myLocationStyle.myLocationIcon(iconStyle);
        myLocationStyle.myLocationType(1);
        myLocationStyle.strokeWidth(0f);
        // A zero stroke and a fully transparent fill hide the accuracy circle around the location
        // icon.
        myLocationStyle.radiusFillColor(Color.argb(0, 255, 255, 255));

        aMap.setMyLocationStyle(myLocationStyle);

        aMap.setOnMyLocationChangeListener(this);
        aMap.setOnCameraChangeListener(this);
    }

    /**
     * Like moveToMyLocation but keeps the current zoom and runs at most once. The scroll is half
     * the location's screen y after centring.
     */
    public final void scrollToInitialLocation() {
        if (myLocation != null && initialScrollPending) {
            AMap aMap = binding.mapView.getMap();
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(myLocation));
            int y = aMap.getProjection().toScreenLocation(myLocation).y;
            binding.mapView.getMap().moveCamera(CameraUpdateFactory.scrollBy(0, y / 2));
            initialScrollPending = false;
        }
    }

    /**
     * 动画效果实现
     */
    public void animateMarkerToCenter() {
        // Aims the animation at a point 80 dp above the marker's screen position. The interpolator
        // goes from 0 up to 0.5 at mid-time and back to 0: input 0.25 gives 0.375 and input 1
        // gives 0. The marker therefore rises about 40 dp and lands where it started.
        if (screenMarker != null) {
            LatLng markerLatLng = screenMarker.getPosition();
            AMap aMap = binding.mapView.getMap();
            Projection projection = aMap.getProjection();
            Point point = projection.toScreenLocation(markerLatLng);
            point.y -= AutoSizeUtils.dp2px(getActivity(), 80);
            LatLng target = aMap.getProjection().fromScreenLocation(point);
            TranslateAnimation translateAnimation = new TranslateAnimation(target);
            translateAnimation.setInterpolator(new Interpolator() {
                @Override
                public float getInterpolation(float input) {
                    // 自定义插值器
                    if (input <= 0.5) {
                        return (float) (0.5 - 2 * (0.5 - input) * (0.5 - input));
                    } else {
                        return (float) (0.5 - Math.sqrt((input - 0.5f) * (1.5f - input)));
                    }
                }
            });
            translateAnimation.setDuration(600);
            screenMarker.setAnimation(translateAnimation);
            screenMarker.startAnimation();
        } else {
            Log.e("amap", "screenMarker is null");
        }
    }

    /**
     * Returns until closeEvent has enabled searching and a fix has created poiSearch. It reuses
     * the stored query with 30 results per page inside a 500 m circle, and results arrive in
     * onPoiSearched.
     */
    public final void searchPoisAround(double latitude, double longitude) {
        // 实现搜索附近 POI 的逻辑
        if (!searchEnabled || poiSearch == null) return;
        // 构建搜索条件
        PoiSearch.Query query = poiSearch.getQuery();
        query.setPageSize(30);// 设置每页查询的数量
        PoiSearch.SearchBound searchBound = new PoiSearch.SearchBound(
                new LatLonPoint(latitude, longitude),
                500// radius in meters
        );
        poiSearch.setBound(searchBound);

        // 执行搜索
        poiSearch.searchPOIAsyn();
    }

    /**
     * Consumer of AMapLocation whose accept discards the value.
     */
    public static final class IgnoredLocationConsumer implements Consumer<AMapLocation> {

        @Override
        public void accept(AMapLocation aMapLocation) throws Exception {

        }
    }
}
