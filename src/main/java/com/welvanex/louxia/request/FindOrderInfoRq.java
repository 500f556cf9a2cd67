/*
 * Settlement request for a merchant's cart, sent with the current coordinates. The merchant id is
 * set before the location lookup, so it is kept even when getCurrentLatLng() throws and the
 * coordinates remain 0.0.
 */
package com.welvanex.louxia.request;

import com.welvanex.louxia.data.http.BasicsRequest;
import com.welvanex.louxia.utils.Utils;

public class FindOrderInfoRq extends BasicsRequest{
	
	public FindOrderInfoRq(String amiMerchantId){
		this.amiMerchantId=amiMerchantId;
		try {
			longitude = Utils.getCurrentLatLng().longitude;
			latitude = Utils.getCurrentLatLng().latitude;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public String getRequestUrl() {
		return "pyuancms/ShoppingCartOrder/settlementOrder";
	}

	/** 商家id */
	public String amiMerchantId;
	/** 经度 */
	public double longitude;
	/** 纬度 */
	public double latitude;
	
}
