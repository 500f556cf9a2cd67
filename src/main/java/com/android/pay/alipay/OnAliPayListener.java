package com.android.pay.alipay;

/**
 * 结果回调接口
 *
 */
public interface OnAliPayListener {

    /**
     * 支付结果回调
     */
    void onPayResult(String resultStatus,  String memo, String result);
}
