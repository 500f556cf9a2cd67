/*
 * Paged request for the favorites list, carrying the current coordinates.
 */
package com.welvanex.louxia.request;

import com.welvanex.louxia.data.http.PageRequest;
import com.welvanex.louxia.utils.Utils;

public class FindFavoriteListRq extends PageRequest {
	@Override
	public String getRequestUrl() {
		return "pyuancms/ShopDetailsController/mineFavorites";
	}

	public double longitude;
	public double latitude;

	public FindFavoriteListRq() {
		// If getCurrentLatLng() throws, the stack trace is printed and the coordinate fields stay
		// 0.0. If only the second call fails, longitude is set while latitude stays 0.0.
		try {
            longitude = Utils.getCurrentLatLng().longitude;
            latitude = Utils.getCurrentLatLng().latitude;
        } catch (Exception e) {
            e.printStackTrace();
        }
	}
}
