/*
 * Paged order list filtered by an order mark, with an optional store name.
 */
package com.welvanex.louxia.request;

import com.welvanex.louxia.data.http.PageRequest;

public class FindOrderListRq extends PageRequest{

	@Override
	public String getRequestUrl() {
		return "pyuancms/OrderDetailsController/queryOrderDetails";
	}
	
	public FindOrderListRq(String orderMark){
		this.orderMark=orderMark;
	}
	
	/**
	 * This overload also sets amiStoreName, which the one-argument constructor leaves null.
	 */
	public FindOrderListRq(String orderMark,String amiStoreName){
		this.orderMark=orderMark;
		this.amiStoreName=amiStoreName;
	}
	
	/*** 订单标记 */
	public String orderMark;
	public String amiStoreName;
	
}
