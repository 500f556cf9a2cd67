/*
 * Request for one discover entry, sent with the device coordinates read from
 * Utils.getCurrentLatLng() at construction time.
 */
package com.welvanex.louxia.request;

import com.welvanex.louxia.data.http.BasicsRequest;
import com.welvanex.louxia.utils.Utils;

public class FindDiscoverDetailsRq extends BasicsRequest {

    @Override
    public String getRequestUrl() {
        return "pyuanacc/merchantFind/queryMJMerchantFind";
    }

    public FindDiscoverDetailsRq(String findId) {
        this.findId = findId;
        // Each line calls getCurrentLatLng() separately. If a call throws, the exception is
        // printed and any coordinate not yet assigned keeps its default 0.0.
        try {
            longitude = Utils.getCurrentLatLng().longitude;
            latitude = Utils.getCurrentLatLng().latitude;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发现id
     */
    public String findId;
    public double longitude;
    public double latitude;

}
