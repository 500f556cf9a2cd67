/**
 * Stand-in for AMap's AMap: keeps the camera, markers, UI settings and listeners of a map that draws nothing.
 * moveCamera reports onCameraChange at once and onCameraChangeFinish once the moves of a main-loop turn are done;
 * the my-location layer takes fixes from AMapLocationClient and moves the camera as the style's type asks;
 * performClick is the tap the view would get: a marker under it shows its info window, elsewhere hides it.
 */
package com.amap.api.maps;

import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    // AMap's own default: Beijing at zoom 10.
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10);
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private OnMapLoadedListener mapLoadedListener;
    private OnCameraChangeListener cameraChangeListener;
    private OnMyLocationChangeListener myLocationChangeListener;
    private InfoWindowAdapter infoWindowAdapter;
    private Marker infoWindowMarker;
    private View infoWindow;
    private boolean myLocationEnabled;
    private AMapLocationClient locationClient;
    private final Runnable cameraFinished = new Runnable() {
        @Override
        public void run() {
            if (cameraChangeListener != null) {
                cameraChangeListener.onCameraChangeFinish(camera);
            }
        }
    };

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(camera, view.getWidth(), view.getHeight());
    }

    public void moveCamera(CameraUpdate update) {
        changeCamera(update);
        finishCameraChange();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        mapLoadedListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationChangeListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        if (enabled) {
            startLocating();
        } else {
            stopLocating();
        }
    }

    /** A tap at x, y pixels of the map view: the top marker whose icon is there shows its info window, else the shown one hides. */
    public void performClick(int x, int y) {
        Projection projection = getProjection();
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            MarkerOptions options = marker.getOptions();
            Point point = projection.toScreenLocation(marker.getPosition());
            float left = point.x - options.getAnchorU() * options.getIcon().getWidth();
            float top = point.y - options.getAnchorV() * options.getIcon().getHeight();
            if (x >= left && x < left + options.getIcon().getWidth() && y >= top && y < top + options.getIcon().getHeight()) {
                marker.showInfoWindow();
                return;
            }
        }
        hideInfoWindow();
    }

    /** Shows the marker's info window above its icon: the adapter's window, else its contents, else the snippet. */
    public void showInfoWindow(Marker marker) {
        hideInfoWindow();
        View window = null;
        if (infoWindowAdapter != null) {
            window = infoWindowAdapter.getInfoWindow(marker);
            if (window == null) {
                // AMap puts the view from getInfoContents inside its default window frame; here
                // the contents view is shown bare.
                window = infoWindowAdapter.getInfoContents(marker);
            }
        }
        // AMap's default info window shows a marker's title and snippet; here markers keep no
        // title, so only a snippet gives a default window, and a marker without one shows nothing.
        if (window == null && marker.getSnippet() != null) {
            TextView text = new TextView(view.getContext());
            text.setText(marker.getSnippet());
            window = text;
        }
        if (window != null) {
            infoWindowMarker = marker;
            infoWindow = window;
            view.addView(window, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            placeInfoWindow();
        }
    }

    void changeCamera(CameraUpdate update) {
        LatLng target = update.target;
        if (target == null) {
            target = update.scrollX == 0 && update.scrollY == 0 ? camera.target : getProjection().offset(update.scrollX, update.scrollY);
        }
        float zoom = Float.isNaN(update.zoom) ? camera.zoom : Math.max(3, Math.min(20, update.zoom));
        camera = new CameraPosition(target, zoom);
        placeInfoWindow();
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(camera);
        }
    }

    void finishCameraChange() {
        handler.removeCallbacks(cameraFinished);
        handler.post(cameraFinished);
    }

    void mapLoaded() {
        if (mapLoadedListener != null) {
            mapLoadedListener.onMapLoaded();
        }
    }

    void startLocating() {
        if (!myLocationEnabled || locationClient != null) {
            return;
        }
        // Types 0 (show) and 1 (locate) locate once; 2-7 keep locating.
        int type = myLocationStyle.getMyLocationType();
        locationClient = new AMapLocationClient(view.getContext());
        locationClient.setLocationOption(new AMapLocationClientOption().setOnceLocation(type <= 1).setInterval(1000));
        locationClient.setLocationListener(this::onLocationFix);
        locationClient.startLocation();
    }

    void stopLocating() {
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    void save(Bundle outState) {
        outState.putDoubleArray("amap.camera", new double[]{camera.target.latitude, camera.target.longitude, camera.zoom});
    }

    void restore(Bundle state) {
        double[] saved = state.getDoubleArray("amap.camera");
        if (saved != null) {
            camera = new CameraPosition(new LatLng(saved[0], saved[1]), (float) saved[2]);
        }
    }

    void destroy() {
        stopLocating();
        handler.removeCallbacks(cameraFinished);
    }

    private void onLocationFix(AMapLocation fix) {
        // Types 1-4 centre the camera on the fix; 0 and the "no center" types 5-7 leave it.
        int type = myLocationStyle.getMyLocationType();
        if (fix.getErrorCode() == 0 && type >= 1 && type <= 4) {
            moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(fix.getLatitude(), fix.getLongitude())));
        }
        if (myLocationChangeListener != null) {
            myLocationChangeListener.onMyLocationChange(fix);
        }
    }

    private void hideInfoWindow() {
        if (infoWindow != null) {
            view.removeView(infoWindow);
            infoWindow = null;
            infoWindowMarker = null;
        }
    }

    private void placeInfoWindow() {
        if (infoWindow == null) {
            return;
        }
        infoWindow.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        Point point = getProjection().toScreenLocation(infoWindowMarker.getPosition());
        MarkerOptions options = infoWindowMarker.getOptions();
        infoWindow.setTranslationX(point.x - infoWindow.getMeasuredWidth() / 2f);
        infoWindow.setTranslationY(point.y - options.getAnchorV() * options.getIcon().getHeight() - infoWindow.getMeasuredHeight());
    }
}
