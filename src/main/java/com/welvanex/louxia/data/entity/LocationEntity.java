/*
 * Immutable value of a chosen delivery point: its coordinates, a display name and the city, all
 * set once by the constructor.
 */
package com.welvanex.louxia.data.entity;

/**
 * A delivery location the user chose.
 */
public class LocationEntity {

    private final double latitude;
    private final double longitude;
    private final String name;
    private final String city;

    /**
     * No checks are made; nulls and any coordinate values are stored as given.
     */
    public LocationEntity(double latitude, double longitude, String name, String city) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.name = name;
        this.city = city;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getCity() {
        return city;
    }
}
