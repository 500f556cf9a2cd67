/*
 * Order operation request that posts to the same orderOperating endpoint as AdjustOrderRq. This
 * form sets the operation type, payment mode and order id together in the constructor and has no
 * cancellation or weight fields.
 */
package com.welvanex.louxia.request;

import com.welvanex.louxia.data.http.BasicsRequest;

public class OrderOperatingRq extends BasicsRequest{
	
	public OrderOperatingRq(String operatingType,String paymentMode,String orderId){
		this.operatingType=operatingType;
		this.paymentMode=paymentMode;
		this.orderId=orderId;
	}

	@Override
	public String getRequestUrl() {
		return "pyuancms/OrderDetailsController/orderOperating";
	}

	/*** 订单id */
	public String orderId;
	/*** 操作类型 */
	public String operatingType;
	/*** 支付方式 */
	public String paymentMode;
	
}
