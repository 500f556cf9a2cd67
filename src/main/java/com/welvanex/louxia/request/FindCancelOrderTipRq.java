/*
 * Request for the cancel-order copywriting text; it carries no parameters and uses the implicit
 * constructor.
 */
package com.welvanex.louxia.request;

import com.welvanex.louxia.data.http.BasicsRequest;

public class FindCancelOrderTipRq extends BasicsRequest{

	@Override
	public String getRequestUrl() {
		return "pyuancms/OrderDetailsController/cancelOrderCopywriting";
	}

}
