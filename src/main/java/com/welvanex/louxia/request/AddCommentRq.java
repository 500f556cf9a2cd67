/*
 * Request for posting an order comment. Only orderId is set by the constructor; the scores,
 * anonymity flag, text and image fields stay null until the caller assigns them.
 */
package com.welvanex.louxia.request;

import com.welvanex.louxia.data.http.BasicsRequest;

public class AddCommentRq extends BasicsRequest{
	
	public AddCommentRq(String orderId){
		this.orderId=orderId;
	}

	@Override
	public String getRequestUrl() {
		return "pyuanacc/orderComment/addOrderComment";
	}
	
	/** 订单id */
	public String orderId;
	/** 商家得分 */
	public String merchantScore;
	/** 配送得分 */
	public String deliveryScore;
	/** 是否匿名 */
	public String ifAnonymous;
	/** 文字评论 */
	public String commentText;
	/** 评论图片 */
	public String commentImage;
}
