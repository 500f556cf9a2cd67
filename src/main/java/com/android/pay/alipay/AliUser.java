/*
 * Holds the fields of an Alipay login result, the type that OnAliLoginListener reports. Each
 * setter turns null into a default, so values stored through the setters are never null. Most
 * fields default to the empty string, while resultCode and resultStatus default to "0".
 */
package com.android.pay.alipay;

public class AliUser {

    public String appId = "";
    public String resultCode = "0";
    public String scope = "";
    public String state = "";
    public String authCode = "";
    public String resultStatus = "";
    public String aliPayOpenId = "";
    public String userId = "";

    public void setAppId(String appId) {
        this.appId = appId == null ? "" : appId;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode == null ? "0" : resultCode;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(String resultStatus) {
        // A null status becomes "0", not the empty string the field starts with, so an untouched
        // object and one given null read differently.
        this.resultStatus = resultStatus == null ? "0" : resultStatus;
    }

    public void setScope(String scope) {
        this.scope = scope == null ? "" : scope;
    }

    public void setState(String state) {
        this.state = state == null ? "" : state;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode == null ? "" : authCode;
    }

    public void setUserId(String userId) {
        this.userId = userId == null ? "" : userId;
    }

    public void setAliPayOpenId(String aliPayOpenId) {
        this.aliPayOpenId = aliPayOpenId == null ? "" : aliPayOpenId;
    }

    @Override
    public String toString() {
        // Lists all eight fields with each value in single quotes, and includes empty defaults as
        // ''.
        return "AliUser{" +
                "appId='" + appId + '\'' +
                ", resultCode='" + resultCode + '\'' +
                ", scope='" + scope + '\'' +
                ", state='" + state + '\'' +
                ", authCode='" + authCode + '\'' +
                ", resultStatus='" + resultStatus + '\'' +
                ", aliPayOpenId='" + aliPayOpenId + '\'' +
                ", userId='" + userId + '\'' +
                '}';
    }
}
