/*
 * Login request covering three methods, selected by type. Each static factory creates an instance,
 * fills only the fields of its own method and sets type to 1, 2 or 3, so the other method fields
 * stay null. An instance made directly with new has type 0.
 */
package com.welvanex.louxia.request;

import com.welvanex.louxia.data.http.BasicsRequest;

public class UserPhoneLoginRq extends BasicsRequest {

    @Override
    public String getRequestUrl() {
        return "pyuanacc/loginAccount/buyerPort/phoneNumberLogin";
    }

    /**
     * 1短信  2微信  3支付宝
     */
    public int type;
    /**
     * 短信登录
     */
    public String phoneNumbers;
    public String phoneCode;
    /**
     * 微信登录
     */
    public String wxOpenid;
    public String wxUnionid;
    /**
     * 支付宝登录
     */
    public String aliAuthCode;

    /**
     * For example, createPhoneLogin(number, code) yields type 1 with phoneNumbers and phoneCode
     * set, while both WeChat fields and aliAuthCode stay null.
     */
    public static UserPhoneLoginRq createPhoneLogin(String phoneNumbers, String phoneCode) {
        UserPhoneLoginRq rq = new UserPhoneLoginRq();
        rq.phoneNumbers = phoneNumbers;
        rq.phoneCode = phoneCode;
        rq.type = 1;
        return rq;
    }

    /**
     * Both WeChat identifiers are stored as given, and type 2 marks this method.
     */
    public static UserPhoneLoginRq createWxLogin(String wxOpenid, String wxUnionid) {
        UserPhoneLoginRq rq = new UserPhoneLoginRq();
        rq.wxOpenid = wxOpenid;
        rq.wxUnionid = wxUnionid;
        rq.type = 2;
        return rq;
    }

    /**
     * Only the auth code is needed here, and type becomes 3.
     */
    public static UserPhoneLoginRq createAliLogin(String aliAuthCode) {
        UserPhoneLoginRq rq = new UserPhoneLoginRq();
        rq.aliAuthCode = aliAuthCode;
        rq.type = 3;
        return rq;
    }
}
