/*
 * Paged shop search by store name, sent with the current coordinates from Utils.
 */
package com.welvanex.louxia.request;

import com.welvanex.louxia.data.http.PageRequest;
import com.welvanex.louxia.utils.Utils;

public class FindShopListByKeyRq extends PageRequest {
	@Override
	public String getRequestUrl() {
		return "pyuancms/homeIndustryDisplay/queryCommodity";
	}

	public FindShopListByKeyRq(String amiStoreName) {
		this.amiStoreName = amiStoreName;
		// The search text is stored first, so it is kept even if the location lookup throws and
		// longitude and latitude stay at 0.0.
		try {
			longitude = Utils.getCurrentLatLng().longitude;
			latitude = Utils.getCurrentLatLng().latitude;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** 经度 */
	public double longitude;
	/** 纬度 */
	public double latitude;
	/***搜索内容**/
	public String amiStoreName;
}
