package com.welvanex.louxia.data.entity;

/**
 * One discover post with its shop's summary.
 */
public class DiscoverDetailsEntity {

    public String merchantId;
    public String videoKey;
    public String amiLogo;
    public String amiStoreName;
    public String average;
    public String minute;
    public String lowestDelivery;
}
