/*
 * Request for the about-us content of a given type.
 */
package com.welvanex.louxia.request;

import com.welvanex.louxia.data.http.BasicsRequest;

public class FindAboutUsRq extends BasicsRequest{

	@Override
	public String getRequestUrl() {
		return "pyuanacc/common/findAboutUs";
	}

	public FindAboutUsRq(String type){
		this.type=type;
	}

	/**
	 * 类型
	 */
	public String type="1";
}
