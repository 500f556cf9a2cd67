/*
 * Shows an AMap view centred on one location entity held in MapVM as a JSON string. The JSON comes
 * from saved state or fragment arguments and is written back on save. Once the map loads, a green
 * marker with an address popup is placed on the entity and the camera moves there at zoom 14. The
 * user's own location layer is switched on when the fine-location permission event arrives.
 * Location fixes keep the camera on the entity. The MapView lifecycle calls are forwarded from the
 * matching fragment callbacks.
 */
package com.welvanex.louxia.ui.common;

import android.Manifest;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.welvanex.louxia.BR;
import com.welvanex.louxia.R;
import com.welvanex.louxia.base.ZLFragment;
import com.welvanex.louxia.data.entity.MapEntity;
import com.welvanex.louxia.databinding.FragmentMapBinding;
import com.welvanex.louxia.ui.common.model.MapVM;

/**
 * 地图页面
 */

public class MapFragment extends ZLFragment<FragmentMapBinding, MapVM>
        implements AMap.OnMyLocationChangeListener,
        AMap.OnMapLoadedListener,
        AMap.OnCameraChangeListener,
        AMap.InfoWindowAdapter {
    /**
     * Holds the first location fix only; while it is still null, a permission grant switches the
     * location layer on.
     */
    public LatLng currentLocation = null;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_map;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // AMap's MapView has to receive onCreate before it is used, and the matching onResume,
        // onPause, onDestroy and onSaveInstanceState calls are forwarded below.
        binding.mapView.onCreate(savedInstanceState);
        // Saved state is applied first, and arguments overwrite it whenever present, so arguments
        // win.
        if (savedInstanceState != null) {
            String json = savedInstanceState.getString("json");
            viewModel.setJson(json);
        }
        if (getArguments() != null) {
            String json = getArguments().getString("json");
            viewModel.setJson(json);
        }

        configureMap();

        // The grant result comes back through locationGrantedEvent, which initViewObservable
        // observes.
        viewModel.requestPermission(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.locationGrantedEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // After a first fix has been recorded, later grant events leave the location layer
                // unchanged.
                if (currentLocation == null) {
                    binding.mapView.getMap().setMyLocationEnabled(true);
                }
            }
        });
    }

    /**
     * 初始化地图
     */
    public final void configureMap() {
        final UiSettings uiSettings = binding.mapView.getMap().getUiSettings();
        // The built-in zoom buttons, tilt, rotate gestures and my-location button are all turned
        // off.
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        final AMap map = binding.mapView.getMap();
        map.setOnMapLoadedListener(this);
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.
                fromResource(R.mipmap.ic_location_default));
        myLocationStyle.myLocationType(1);
        // A zero stroke and a fully transparent fill (alpha 0) hide the accuracy circle around the
        // location icon.
        myLocationStyle.strokeWidth(0);
        myLocationStyle.radiusFillColor(Color.argb(0, 255, 255, 255));
        map.setMyLocationStyle(myLocationStyle.myLocationType(0));
        map.setOnMyLocationChangeListener(this);
        map.setOnCameraChangeListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
    }

    @Override
    public void onMapLoaded() {
        // The marker and camera move wait for map load; with no map info nothing is drawn.
        MapEntity mapInfo = viewModel.mapInfo.get();
        if (mapInfo != null) {
            addEntityMarker();
            moveCameraToEntity();
        }
    }

    /**
     * 将地图相机移动至addEntityMarker()添加的地点
     */
    public final void moveCameraToEntity() {
        MapEntity mapInfo = viewModel.mapInfo.get();
        AMap map = binding.mapView.getMap();
        // Assumes mapInfo is non-null, which every caller checks first. The camera is re-centred
        // and then zoomed to 14.
        LatLng latLng = new LatLng(mapInfo.getLatitude(), mapInfo.getLongitude());
        CameraUpdate zoom = CameraUpdateFactory.zoomTo(14);
        map.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        map.moveCamera(zoom);
    }

    /**
     * 添加marker
     */
    public final void addEntityMarker() {
        // With this adapter registered, the marker's popup is built by getInfoWindow.
        binding.mapView.getMap().setInfoWindowAdapter(this);
        MapEntity mapInfo = viewModel.mapInfo.get();
        LatLng latLng = new LatLng(mapInfo.getLatitude(), mapInfo.getLongitude());
        //设置marker的图标
        final BitmapDescriptor icon = BitmapDescriptorFactory.defaultMarker(120.0F);
        //设置Option属性
        final MarkerOptions markerOption = new MarkerOptions().icon(icon).position(latLng).snippet(mapInfo.getFullAddress())
                .draggable(true);
        //将Marker设置给地图
        binding.mapView.getMap().addMarker(markerOption).showInfoWindow();
    }

    @Override
    public void onMyLocationChange(Location location) {
        // Every location fix resets zoom to 14 and, when map info is set, recentres on the entity,
        // not on the user, so the camera stays on the entity.
        binding.mapView.getMap().moveCamera(CameraUpdateFactory.zoomTo(14));
        // Later fixes never replace the first recorded position.
        if (currentLocation == null) {
            currentLocation = new LatLng(location.getLatitude(), location.getLongitude());
        }
        if (viewModel.mapInfo.get() != null) {
            moveCameraToEntity();
        }
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Because this returns a complete view, AMap uses it as the whole window and never needs
        // getInfoContents.
        View contents = getLayoutInflater().inflate(R.layout.layout_popup, null);
        ((TextView) contents.findViewById(R.id.content)).setText(marker.getSnippet());
        return contents;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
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
        // Saved so that initData can restore the entity after recreation.
        outState.putString("json", viewModel.getJson());
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {

    }

}
