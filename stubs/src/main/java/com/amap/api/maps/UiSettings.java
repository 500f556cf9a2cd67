/** Stand-in for AMap's UiSettings: the stand-in map draws no controls and takes no gestures, so the switches change nothing. */
package com.amap.api.maps;

public class UiSettings {
    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setTiltGesturesEnabled(boolean enabled) {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
