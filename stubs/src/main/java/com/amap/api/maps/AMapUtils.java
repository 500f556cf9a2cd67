/** Stand-in for AMap's AMapUtils: great-circle (haversine) distance in metres. */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public class AMapUtils {
    public static float calculateLineDistance(LatLng start, LatLng end) {
        double lat1 = Math.toRadians(start.latitude), lat2 = Math.toRadians(end.latitude);
        double sinLat = Math.sin((lat2 - lat1) / 2), sinLon = Math.sin(Math.toRadians(end.longitude - start.longitude) / 2);
        double a = sinLat * sinLat + Math.cos(lat1) * Math.cos(lat2) * sinLon * sinLon;
        return (float) (2 * 6371008.8 * Math.asin(Math.min(1, Math.sqrt(a))));
    }
}
