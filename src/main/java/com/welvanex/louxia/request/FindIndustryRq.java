/*
 * Request for industry advertising near a position passed in by the caller, rather than one read
 * from Utils.
 */
package com.welvanex.louxia.request;

import com.welvanex.louxia.data.http.BasicsRequest;

public class FindIndustryRq extends BasicsRequest {

	@Override
	public String getRequestUrl() {
		return "pyuancms/homeIndustryDisplay/queryIndustryAdvertising";
	}

	public FindIndustryRq(double longitude, double latitude) {
		try {
			// Coordinates become decimal strings, for example 120.5 becomes "120.5", so these
			// fields are strings, unlike the double fields of the other location requests.
			this.longitude = Double.toString(longitude);
			this.latitude = Double.toString(latitude);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** 经度 */
	public String longitude;
	/** 纬度 */
	public String latitude;

}
