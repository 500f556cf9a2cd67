package com.welvanex.louxia.data.entity;

/**
 * Server-signed WeChat prepay parameters of an order.
 */
public class PayWechatInfo {

    public String appid;
    public String mch_id;
    public String prepay_id;
    public String nonce_str;
    public String timestamp;
    public String sign;
    public String orderId;
}
