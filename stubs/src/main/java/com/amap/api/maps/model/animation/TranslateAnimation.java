/** Stand-in for AMap's TranslateAnimation: moves a marker in a straight line to a target. */
package com.amap.api.maps.model.animation;

import com.amap.api.maps.model.LatLng;

public class TranslateAnimation extends Animation {
    private final LatLng target;

    public TranslateAnimation(LatLng target) {
        this.target = target;
    }

    @Override
    public LatLng positionAt(LatLng start, float fraction) {
        return new LatLng(start.latitude + (target.latitude - start.latitude) * fraction,
                start.longitude + (target.longitude - start.longitude) * fraction);
    }
}
