package com.android.pay.wechat;

/**
 * 微信支付结果回调接口
 *
 */
public interface OnWeChatPayListener {
    /**
     * 支付结果回调: code 1 paid, -2 cancelled, -1 failed.
     */
    void a(int code, String message);
}
