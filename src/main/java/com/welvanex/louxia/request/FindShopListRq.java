/*
 * Paged store listing under the given aisParentid, ordered by a sort rule and sent with the
 * current coordinates.
 */
package com.welvanex.louxia.request;

import com.amap.api.maps.model.LatLng;
import com.welvanex.louxia.data.http.PageRequest;
import com.welvanex.louxia.utils.Utils;

public class FindShopListRq extends PageRequest {
	@Override
	public String getRequestUrl() {
		return "pyuancms/homeIndustryDisplay/queryStoreInformation";
	}

	public FindShopListRq(String aisParentid, String sortRule) {
		try {
			this.aisParentid = aisParentid;
			this.sortRule = sortRule;
			// Unlike the other location requests, the position is read once into latLng, so both
			// coordinates come from the same result. A null result would throw on field access,
			// which the catch prints, and both coordinates stay at 0.0.
			LatLng latLng = Utils.getCurrentLatLng();
			longitude = latLng.longitude;
			latitude = latLng.latitude;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String aisParentid;
	/** 经度 */
	public double longitude;
	/** 纬度 */
	public double latitude;
	/** 排序规则 */
	public String sortRule = "1";
}
