/*
 * Turns an Alipay result status into a toast: "9000" shows a recharge success message, "6001" a
 * cancel warning, and any other status a failure message.
 */
package com.welvanex.louxia.ui.order.model;

import com.android.pay.alipay.OnAliPayListener;
import com.welvanex.louxia.utils.XToastUtils;

public class RechargeAliPayListener implements OnAliPayListener {
    @Override
    public void onPayResult(String resultStatus, String memo, String result) {
        if (resultStatus.equals("9000")) {
            XToastUtils.success("充值成功");
        } else if (resultStatus.equals("6001")) {
            XToastUtils.warning("取消付款");
        } else {
            XToastUtils.error("支付失败");
        }
    }
}
