/*
 * Request to the checkReceiptAddress endpoint for one merchant, whose id comes from the
 * constructor.
 */
package com.welvanex.louxia.request;

import com.welvanex.louxia.data.http.BasicsRequest;

public class FindAddressListRq extends BasicsRequest {

	@Override
	public String getRequestUrl() {
		return "pyuancms/ShoppingCartOrder/checkReceiptAddress";
	}

	public FindAddressListRq(String amiMerchantId) {
		this.amiMerchantId = amiMerchantId;
	}

	/** 商家id */
	public String amiMerchantId;
}
