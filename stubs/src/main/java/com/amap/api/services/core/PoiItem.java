/** Stand-in for AMap search's PoiItem: one place of the stand-in's data file (/amap/places.json, read with Gson). */
package com.amap.api.services.core;

public class PoiItem {
    private String name, typeCode, type, address, province, city, cityCode, district, adCode, businessArea, direction;
    private double lat, lon;

    public String getTitle() {
        return name;
    }

    public String getSnippet() {
        return address;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getTypeDes() {
        return type;
    }

    public String getProvinceName() {
        return province;
    }

    public String getCityName() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdName() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getBusinessArea() {
        return businessArea;
    }

    public LatLonPoint getLatLonPoint() {
        return new LatLonPoint(lat, lon);
    }

    /** Where the place lies from the centre of a search around a point (北, 东北, ...); null otherwise. */
    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    @Override
    public String toString() {
        return name;
    }
}
