/*
 * Request to the account logout cleanup endpoint; it carries only the operating-terminal id, which
 * defaults to "01" as in EditAccountRq.
 */
package com.welvanex.louxia.request;

import com.welvanex.louxia.data.http.BasicsRequest;

public class DeleteAccountRq extends BasicsRequest{

	@Override
	public String getRequestUrl() {
		return "pyuanacc/AccountLogout/cleanUpAccountLogout";
	}
	
	/*** 操作端id */
	public String appTerminalID="01";
}
