/** Stand-in for AMap's Projection: Web Mercator (256 px tiles) between LatLng and pixels of the map view, for the camera it was taken at. */
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class Projection {
    private final double scale, centreX, centreY;
    private final int width, height;

    Projection(CameraPosition camera, int width, int height) {
        this.scale = 256 * Math.pow(2, camera.zoom);
        this.centreX = x(camera.target.longitude);
        this.centreY = y(camera.target.latitude);
        this.width = width;
        this.height = height;
    }

    public Point toScreenLocation(LatLng latLng) {
        return new Point((int) Math.round(x(latLng.longitude) - centreX + width / 2.0),
                (int) Math.round(y(latLng.latitude) - centreY + height / 2.0));
    }

    public LatLng fromScreenLocation(Point point) {
        return offset(point.x - width / 2.0, point.y - height / 2.0);
    }

    /** The point dx, dy pixels away from the camera target. */
    LatLng offset(double dx, double dy) {
        double wx = centreX + dx, wy = centreY + dy;
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy / scale)))), wx / scale * 360 - 180);
    }

    private double x(double longitude) {
        return (longitude + 180) / 360 * scale;
    }

    private double y(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * scale;
    }
}
