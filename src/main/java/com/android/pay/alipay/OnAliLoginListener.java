package com.android.pay.alipay;

/**
 * 支付宝登录了接口
 *
 */
public interface OnAliLoginListener {
    /**
     * 登录结果回调
     */
    void onLoginResult(int resultCode, String resultMsg, AliUser aliUser);
}
