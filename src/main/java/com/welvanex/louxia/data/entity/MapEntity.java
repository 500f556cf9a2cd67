/*
 * Mutable holder of a shop's full address and coordinates for the map marker. Fields start at null
 * and 0.0 until the setters fill them.
 */
package com.welvanex.louxia.data.entity;

/**
 * A shop's position and address, shown as a marker on the map page.
 */
public class MapEntity {

    private String fullAddress;
    /**
     * Stays 0.0 if never set, which is a real point on the map rather than a missing value.
     */
    private double latitude;
    private double longitude;

    public String getFullAddress() {
        return fullAddress;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
