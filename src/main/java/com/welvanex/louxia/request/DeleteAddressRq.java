/*
 * Request that deletes one receipt address; the constructor takes its id, the same
 * receiptAddressid field that EditAddressRq uses.
 */
package com.welvanex.louxia.request;

import com.welvanex.louxia.data.http.BasicsRequest;

public class DeleteAddressRq extends BasicsRequest{
	
	public DeleteAddressRq(String receiptAddressid){
		this.receiptAddressid=receiptAddressid;
	}

	@Override
	public String getRequestUrl() {
		return "pyuanacc/receiptAddress/deleteCommoditySort";
	}
	
	/** 收货地址id */
	public String receiptAddressid;
}
