/*
 * Request that clears the shopping cart for one merchant, identified by the amiMerchantId given to
 * the constructor.
 */
package com.welvanex.louxia.request;

import com.welvanex.louxia.data.http.BasicsRequest;

public class ClearShoppingCartRq extends BasicsRequest{

	@Override
	public String getRequestUrl() {
		return "pyuancms/ShopDetailsController/clearShoppingCart";
	}
	
	public ClearShoppingCartRq(String amiMerchantId){
		
		this.amiMerchantId=amiMerchantId;
		
		
	}
	
	/*** 商家id */
	public String amiMerchantId;

}
