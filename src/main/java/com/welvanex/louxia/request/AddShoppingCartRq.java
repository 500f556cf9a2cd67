/*
 * Request that adds one commodity in a chosen specification to the shopping cart. The constructor
 * fills all three fields: the commodity id, the specification id and the specification's display
 * name.
 */
package com.welvanex.louxia.request;

import com.welvanex.louxia.data.http.BasicsRequest;

public class AddShoppingCartRq extends BasicsRequest{

	@Override
	public String getRequestUrl() {
		return "pyuancms/ShopDetailsController/addShoppingCart";
	}
	
	public AddShoppingCartRq(String aciCommodityId,String specificationId,String specificationName){
		this.aciCommodityId=aciCommodityId;
		this.specificationId=specificationId;
		this.specificationName=specificationName;
	}
	
	/** 商品id */
	public String aciCommodityId;
	/** 规格id */
	public String specificationId;
	/** 规格名称 */
	public String specificationName;
}
