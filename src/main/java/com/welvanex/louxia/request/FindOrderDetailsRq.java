/*
 * Request for the details of one order, identified by the orderId given to the constructor.
 */
package com.welvanex.louxia.request;

import com.welvanex.louxia.data.http.BasicsRequest;

public class FindOrderDetailsRq extends BasicsRequest{
	
	public FindOrderDetailsRq(String orderId){
		this.orderId=orderId;
	}

	@Override
	public String getRequestUrl() {
		return "pyuancms/OrderDetailsController/OrderDetailsByOrderId";
	}
	
	/*** 订单id */
	public String orderId;
}
