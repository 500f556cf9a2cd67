/** Stand-in for AMap's BitmapDescriptor: a marker or location icon, kept by its size in pixels (nothing is drawn). */
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    private final int width, height;

    BitmapDescriptor(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
