package com.android.pay.alipay;

/**
 * 支付宝 SDK 相关工具类
 */
public class SignUtils {
}
