/** Stand-in for AMap's UiSettings: keeps which controls and gestures are on (the stand-in map draws no controls). */
package com.amap.api.maps;

public class UiSettings {
    private boolean zoomControls = true, tiltGestures = true, rotateGestures = true, myLocationButton;

    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGestures = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControls;
    }

    public boolean isTiltGesturesEnabled() {
        return tiltGestures;
    }

    public boolean isRotateGesturesEnabled() {
        return rotateGestures;
    }

    public boolean isMyLocationButtonEnabled() {
        return myLocationButton;
    }
}
