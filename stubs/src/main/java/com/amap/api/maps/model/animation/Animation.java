/** Stand-in for AMap's marker Animation: duration and interpolator, and where it puts a marker at a given fraction. */
package com.amap.api.maps.model.animation;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.amap.api.maps.model.LatLng;

public abstract class Animation {
    private long duration = 500;
    private Interpolator interpolator = new LinearInterpolator();

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public long getDuration() {
        return duration;
    }

    public Interpolator getInterpolator() {
        return interpolator;
    }

    /** The marker's position when the animation, which began at start, is at the (interpolated) fraction. */
    public abstract LatLng positionAt(LatLng start, float fraction);
}
