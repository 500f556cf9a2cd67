/*
 * Request that places an order with the buyerPlaceAnOrder endpoint. It has no constructor, so the
 * merchant, delivery, time, payment, total, address and remark fields are all null until set;
 * totalPriceAPP is a string, not a number.
 */
package com.welvanex.louxia.request;

import com.welvanex.louxia.data.http.BasicsRequest;

public class PayOrderRq extends BasicsRequest{

	@Override
	public String getRequestUrl() {
		return "pyuancms/ShoppingCartOrder/buyerPlaceAnOrder";
	}
	
	/** 商家id */
	public String amiMerchantId;
	/** 领取配送方式 */
	public String deliveryMode;
	/** 隐藏外卖标记 */
	public String isHide;
	/**领取时间**/
	public String yearMonthDay;
	/** 支付方式 */
	public String paymentMode;
	/** 加价和送达订单结算单总价 */
	public String totalPriceAPP;
	/** 收货地址id */
	public String receiptAddressID;
	/** 订单备注 */
	public String orderRemarks;
}
