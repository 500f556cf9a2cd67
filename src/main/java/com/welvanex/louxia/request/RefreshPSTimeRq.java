/*
 * Request for settlement shipping time for one merchant at a position the caller gives as strings,
 * unlike the requests that read Utils.getCurrentLatLng() themselves.
 */
package com.welvanex.louxia.request;

import com.welvanex.louxia.data.http.BasicsRequest;

public class RefreshPSTimeRq extends BasicsRequest {

	@Override
	public String getRequestUrl() {
		return "pyuancms/ShoppingCartOrder/settlementTimeShipping";
	}

	public RefreshPSTimeRq(String amiMerchantId, String longitude, String latitude) {
		this.amiMerchantId = amiMerchantId;
		this.longitude = longitude;
		this.latitude = latitude;
	}

	/** 经度 */
	public String longitude;
	/** 纬度 */
	public String latitude;
	/** 商家Id */
	public String amiMerchantId;
}
