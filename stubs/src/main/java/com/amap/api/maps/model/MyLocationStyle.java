/**
 * Stand-in for AMap's MyLocationStyle: keeps the location type (0 show once, 1 locate once and centre,
 * 2-4 follow, 5-7 follow without centring; default 4). The look of the dot is not kept since nothing is drawn.
 */
package com.amap.api.maps.model;

public class MyLocationStyle {
    private int myLocationType = 4;

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        myLocationType = type;
        return this;
    }

    public MyLocationStyle strokeWidth(float width) {
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        return this;
    }

    public int getMyLocationType() {
        return myLocationType;
    }
}
