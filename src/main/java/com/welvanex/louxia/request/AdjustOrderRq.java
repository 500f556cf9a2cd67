/*
 * Order operation request that posts to the same orderOperating endpoint as OrderOperatingRq, but
 * also carries a cancellation remark and a weight check value. Only operatingType is set by the
 * constructor, so orderId must be assigned before sending.
 */
package com.welvanex.louxia.request;

import com.welvanex.louxia.data.http.BasicsRequest;

public class AdjustOrderRq extends BasicsRequest{

	@Override
	public String getRequestUrl() {
		return "pyuancms/OrderDetailsController/orderOperating";
	}
	
	public AdjustOrderRq(String operatingType){
		this.operatingType=operatingType;
	}
	/*** 订单id */
	public String orderId;
	/*** 操作类型 */
	public String operatingType;
	/*** 取消说明 */
	public String cancelRemarks;
	/*** 支付方式 */
	public String paymentMode;
	/*** 验证称重 */
	public String checkWeight;
	
}
