/*
 * Paged request listing order comments for one merchant, whose id is given to the constructor.
 */
package com.welvanex.louxia.request;

import com.welvanex.louxia.data.http.PageRequest;

public class FindCommentListRq extends PageRequest{
	
	public FindCommentListRq(String amiMerchantId){
		this.amiMerchantId=amiMerchantId;
	}

	@Override
	public String getRequestUrl() {
		return "pyuanacc/orderComment/findOrderCommentList";
	}
	
	/** 商家id */
	public String amiMerchantId;

}
