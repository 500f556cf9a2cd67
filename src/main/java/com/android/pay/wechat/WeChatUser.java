/*
 * Holds the profile fields read from WeChat's userinfo JSON, exposed as public fields and getters.
 */
package com.android.pay.wechat;

import org.json.JSONObject;

/**
 * 微信用户: the profile WeChat's userinfo answer gives.
 */
public class WeChatUser {

    public String openid;
    public String unionid;
    public String nickname;
    public String headimgurl;
    public String sex;

    /**
     * optString gives an empty string for a missing key, so no field is ever null; a numeric sex
     * such as 1 is stored as the text "1".
     */
    public WeChatUser(JSONObject json) {
        openid = json.optString("openid");
        unionid = json.optString("unionid");
        nickname = json.optString("nickname");
        headimgurl = json.optString("headimgurl");
        sex = json.optString("sex");
    }

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getSex() {
        return sex;
    }
}
