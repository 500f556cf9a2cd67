/*
 * Request that cuts back a commodity in the shopping cart. It needs both the commodity id and the
 * cart entry id, unlike AddShoppingCartRq, which sends specification fields instead.
 */
package com.welvanex.louxia.request;

import com.welvanex.louxia.data.http.BasicsRequest;

public class SubShoppingCartRq extends BasicsRequest{

	@Override
	public String getRequestUrl() {
		return "pyuancms/ShopDetailsController/cutBackShoppingCart";
	}
	
	public SubShoppingCartRq(String aciCommodityId,String shoppingcartId){
		this.aciCommodityId=aciCommodityId;
		this.shoppingcartId=shoppingcartId;
	}
	
	/** 商品id */
	public String aciCommodityId;
	/** 购物车id */
	public String shoppingcartId;
}
