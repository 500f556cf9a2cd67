/*
 * Request to the addCancelFavorites endpoint for the merchant whose id is passed to the
 * constructor; the request itself carries no add-or-remove flag.
 */
package com.welvanex.louxia.request;

import com.welvanex.louxia.data.http.BasicsRequest;

public class FavoritesRq extends BasicsRequest{
	
	public FavoritesRq(String amiMerchantId){
		this.amiMerchantId=amiMerchantId;
	}

	@Override
	public String getRequestUrl() {
		return "pyuancms/ShopDetailsController/addCancelFavorites";
	}

	/*** 商家id */
	public String amiMerchantId;
}
