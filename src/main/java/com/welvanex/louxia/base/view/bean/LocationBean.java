package com.welvanex.louxia.base.view.bean;

/**
 * Window position and size of the button a dish was added from; the fly-to-cart animation starts
 * there.
 */
public class LocationBean {

    private final int[] startLocation;
    private final int width;
    private final int height;

    public LocationBean(int[] startLocation, int width, int height) {
        this.startLocation = startLocation;
        this.width = width;
        this.height = height;
    }

    public int[] getStartLocation() {
        return startLocation;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
