/*
 * Request that edits an existing receipt address identified by receiptAddressid. It mirrors
 * AddReceiptAddressRq's fields without addressCity and keeps coordinates as strings. It has no
 * constructor, so every field starts null.
 */
package com.welvanex.louxia.request;

import com.welvanex.louxia.data.http.BasicsRequest;

public class EditAddressRq extends BasicsRequest{

	@Override
	public String getRequestUrl() {
		return "pyuanacc/receiptAddress/editCommoditySort";
	}
	
	/** 收货地址id */
	public String receiptAddressid;
	/** 收货人姓名 */
	public String receiptName;
	/** 联系电话 */
	public String receiptPhone;
	/** 地址标题 */
	public String addressTitle;
	/** 详细地址 */
	public String addressDetails;
	/** 门牌号 */
	public String houseNumber;
	/** 收货地址坐标 */
	public String receiptLatitude;
	/** 收货地址坐标 */
	public String receiptLongitude;
	
}
