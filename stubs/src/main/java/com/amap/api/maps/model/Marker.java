/**
 * Stand-in for AMap's Marker: a point on the map, or a point fixed on the screen after setPositionByPixels
 * (its LatLng then follows the camera); startAnimation moves it along its animation frame by frame.
 */
package com.amap.api.maps.model;

import android.animation.ValueAnimator;
import android.graphics.Point;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.animation.Animation;

public class Marker {
    private final AMap map;
    private final MarkerOptions options;
    private LatLng position;
    private Point pixels;
    private Animation animation;

    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        this.options = options;
        this.position = options.getPosition();
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public LatLng getPosition() {
        return pixels == null ? position : map.getProjection().fromScreenLocation(pixels);
    }

    public void setPositionByPixels(int x, int y) {
        pixels = new Point(x, y);
    }

    public String getSnippet() {
        return options.getSnippet();
    }

    public void showInfoWindow() {
        map.showInfoWindow(this);
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    public boolean startAnimation() {
        if (animation == null) {
            return false;
        }
        final Animation running = animation;
        final LatLng from = getPosition();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(running.getDuration());
        animator.setInterpolator(running.getInterpolator());
        animator.addUpdateListener(a -> moveTo(running.positionAt(from, (float) a.getAnimatedValue())));
        animator.start();
        return true;
    }

    private void moveTo(LatLng latLng) {
        if (pixels != null) {
            pixels = map.getProjection().toScreenLocation(latLng);
        } else {
            position = latLng;
        }
    }
}
