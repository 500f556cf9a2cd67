/*
 * Version query request whose two fields default to "android" and "1". No constructor is declared,
 * so these values stay unless the caller changes them.
 */
package com.welvanex.louxia.request;

import com.welvanex.louxia.data.http.BasicsRequest;

public class ModifyVersionRq extends BasicsRequest {

	@Override
	public String getRequestUrl() {
		return "pyuanacc/common/modifyVersion";
	}
	
	/** 操作端 */
	public String type = "android";
	/** 获取版本类型 */
	public String versionType = "1";

}
