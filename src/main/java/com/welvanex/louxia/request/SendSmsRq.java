/*
 * Request to the login SMS endpoint, carrying the phone number passed to the constructor.
 */
package com.welvanex.louxia.request;

import com.welvanex.louxia.data.http.BasicsRequest;

public class SendSmsRq extends BasicsRequest {

	@Override
	public String getRequestUrl() {
		return "pyuanacc/PhoneCaptcha/aliYunSendSms/login";
	}

	public SendSmsRq(String phoneNumbers) {
		this.phoneNumbers = phoneNumbers;
	}

	/**
	 * 发送手机号码
	 */
	public String phoneNumbers;

}
