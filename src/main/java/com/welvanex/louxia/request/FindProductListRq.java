/*
 * Paged request to queryCommodityShop carrying a sort rule and the current coordinates.
 */
package com.welvanex.louxia.request;

import com.welvanex.louxia.data.http.PageRequest;
import com.welvanex.louxia.utils.Utils;

public class FindProductListRq extends PageRequest {
	@Override
	public String getRequestUrl() {
		return "pyuancms/homeIndustryDisplay/queryCommodityShop";
	}

	public FindProductListRq(String sortRule) {
		this.sortRule = sortRule;
		// sortRule is set before the location lookup, so a failing getCurrentLatLng() only leaves
		// the coordinates at 0.0.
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
	/** 排序规则 */
	public String sortRule;
}
