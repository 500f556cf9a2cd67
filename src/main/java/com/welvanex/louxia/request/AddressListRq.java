/*
 * Paged request to the queryReceiptAddress endpoint; it declares no fields of its own.
 */
package com.welvanex.louxia.request;

import com.welvanex.louxia.data.http.PageRequest;

public class AddressListRq extends PageRequest{

	@Override
	public String getRequestUrl() {
		return "pyuanacc/receiptAddress/queryReceiptAddress";
	}

}
