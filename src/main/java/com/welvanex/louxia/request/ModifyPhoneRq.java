/*
 * Request to the SMS endpoint under aliYunSendSms/modifyPhonePassword. Like SendSmsRq it carries
 * only phoneNumbers, but it targets a different path.
 */
package com.welvanex.louxia.request;

import com.welvanex.louxia.data.http.BasicsRequest;

public class ModifyPhoneRq extends BasicsRequest {

	@Override
	public String getRequestUrl() {
		return "pyuanacc/PhoneCaptcha/aliYunSendSms/modifyPhonePassword";
	}

	public ModifyPhoneRq(String phoneNumbers) {
		this.phoneNumbers = phoneNumbers;
	}

	public String phoneNumbers;
}
