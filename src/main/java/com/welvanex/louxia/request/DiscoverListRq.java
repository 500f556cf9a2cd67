/*
 * Paged request for the discover list endpoint; it declares no fields of its own.
 */
package com.welvanex.louxia.request;

import com.welvanex.louxia.data.http.PageRequest;

public class DiscoverListRq extends PageRequest {
	@Override
	public String getRequestUrl() {
		return "pyuanacc/merchantFind/queryMJMerchantFindList";
	}
}
