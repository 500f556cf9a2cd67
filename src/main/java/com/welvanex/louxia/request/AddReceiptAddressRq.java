/*
 * Request for creating a receipt address, built with the implicit no-argument constructor, so
 * every field starts null and must be filled in by the caller.
 */
package com.welvanex.louxia.request;

import com.welvanex.louxia.data.http.BasicsRequest;

public class AddReceiptAddressRq extends BasicsRequest{

	@Override
	public String getRequestUrl() {
		return "pyuanacc/receiptAddress/addReceiptAddress";
	}
	
	public String addressCity;

	public String addressDetails;

	public String addressTitle;

	public String houseNumber;

	public String receiptPhone;

	/**
	 * Coordinates are kept as strings here, unlike the double coordinates of several find
	 * requests.
	 */
	public String receiptLatitude;

	public String receiptLongitude;

	public String receiptName;
	
}
