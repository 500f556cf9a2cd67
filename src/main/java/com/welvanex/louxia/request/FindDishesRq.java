/*
 * Paged search for commodities inside one merchant by name. The merchant id and the search text
 * both come from the constructor and are stored unchanged.
 */
package com.welvanex.louxia.request;

import com.welvanex.louxia.data.http.PageRequest;

public class FindDishesRq extends PageRequest{
	
	public FindDishesRq(String amiMerchantId,String commodityName){
		this.amiMerchantId=amiMerchantId;
		this.commodityName=commodityName;
	}

	@Override
	public String getRequestUrl() {
		return "pyuancms/ShopDetailsController/searchFor/commodityInfo";
	}

	public String amiMerchantId;
	public String commodityName;
}
