/*
 * Request for a merchant's commodity listing at showCommodityInfo, with the merchant id from the
 * constructor and the current coordinates read from Utils.
 */
package com.welvanex.louxia.request;

import com.welvanex.louxia.data.http.BasicsRequest;
import com.welvanex.louxia.utils.Utils;

public class FindShopDetailsRq extends BasicsRequest {

	@Override
	public String getRequestUrl() {
		return "pyuancms/ShopDetailsController/showCommodityInfo";
	}

	public FindShopDetailsRq(String amiMerchantId) {
		this.amiMerchantId = amiMerchantId;
		// Two separate getCurrentLatLng() calls fill longitude and then latitude. On any exception
		// the trace is printed and unfilled coordinates stay 0.0.
		try {
			longitude = Utils.getCurrentLatLng().longitude;
			latitude = Utils.getCurrentLatLng().latitude;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** 商家id */
	public String amiMerchantId;
	/** 经度 */
	public double longitude;
	/** 纬度 */
	public double latitude;

}
