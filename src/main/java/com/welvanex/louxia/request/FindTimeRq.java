/*
 * Request to the selfCollectionTime endpoint for one merchant, identified by the id passed to the
 * constructor.
 */
package com.welvanex.louxia.request;

import com.welvanex.louxia.data.http.BasicsRequest;

public class FindTimeRq extends BasicsRequest{
	
	public FindTimeRq(String amiMerchantId){
		this.amiMerchantId=amiMerchantId;
	}

	@Override
	public String getRequestUrl() {
		return "pyuancms/ShoppingCartOrder/selfCollectionTime";
	}
	
	/** 商家id */
	public String amiMerchantId;

}
