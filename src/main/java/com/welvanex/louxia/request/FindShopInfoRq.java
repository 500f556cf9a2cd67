/*
 * Request for the details of one shop, identified only by the merchant id passed to the
 * constructor; no location is sent.
 */
package com.welvanex.louxia.request;

import com.welvanex.louxia.data.http.BasicsRequest;

public class FindShopInfoRq extends BasicsRequest {

	@Override
	public String getRequestUrl() {
		return "pyuancms/ShopDetailsController/showShopDetails";
	}

	public FindShopInfoRq(String amiMerchantId) {
		this.amiMerchantId = amiMerchantId;
	}

	/** 商家id */
	public String amiMerchantId;
}
