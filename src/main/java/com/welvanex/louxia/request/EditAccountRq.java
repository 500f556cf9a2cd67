/*
 * Request for editing account details such as phone, avatar or nickname, with operationID naming
 * the change. The explicit no-argument constructor sets nothing, so only appTerminalID has a value
 * until the caller fills the others.
 */
package com.welvanex.louxia.request;

import com.welvanex.louxia.data.http.BasicsRequest;

public class EditAccountRq extends BasicsRequest {
	
	public EditAccountRq(){}

	@Override
	public String getRequestUrl() {
		return "pyuanacc/AccountInformation/queryEditAccount";
	}

	
	/*** 操作端id */
	public String appTerminalID="01";
	/*** 验证码 */
	public String phoneCode;
	/**
	 * 新电话号码
	 */
	public String accNewPhone;
	/**
	 * 操作类型
	 */
	public String operationID;
	/**
	 * 头像base64转码地址
	 */
	public String accNewAvatar;
	/**
	 * 登陆昵称
	 */
	public String accNewNickname;
	
}
