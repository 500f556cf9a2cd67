package com.android.pay.wechat;

/**
 * 微信登录接口
 *
 */
public interface OnWeChatLoginListener {
    /**
     * 登录结果回调: code 1 signed in (wxUser set), -2 cancelled, -4 denied, -1 failed (wxUser null).
     */
    void onLoginResult(int resultCode, String resultMsg, WeChatUser wxUser);
}
