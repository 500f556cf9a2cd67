/** Stand-in for AMap's AMapLocation: a Location with the address parts and the error code of a fix (0 = success). */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    /**
     * AMap's AMapLocation also has getAddress; here address has no getter and is only seen through
     * toStr.
     */
    String province = "", city = "", cityCode = "", address = "", poiName = "", errorInfo = "success";
    int errorCode;

    public AMapLocation(String provider) {
        super(provider);
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getPoiName() {
        return poiName;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String toStr() {
        return "latitude=" + getLatitude() + "#longitude=" + getLongitude() + "#province=" + province + "#city=" + city
                + "#cityCode=" + cityCode + "#address=" + address + "#poiName=" + poiName
                + "#errorCode=" + errorCode + "#errorInfo=" + errorInfo;
    }
}
