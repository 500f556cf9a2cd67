/*
 * Sends a WeChat payment request built from the Builder's fields and routes the answer back to the
 * caller's listener. pay() stores the listener in the static pending slot, then sends the PayReq;
 * WeChatEntryActivity later calls onResp, which takes the listener out of the slot and maps
 * WeChat's error code to 1, -2 or -1. Only one payment can wait at a time: a second pay() before
 * the first answer replaces the first listener, which then never hears back.
 */
package com.android.pay.wechat;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付 操作类: sends the PayReq to WeChat. WeChat answers through the app's
 * wxapi.WXPayEntryActivity (a {@link WeChatEntryActivity}), which hands the answer back here.
 */
public class WeChatPay {

    /** The listener of the payment that waits for WeChat's answer. */
    static OnWeChatPayListener pending;

    public Activity activity;
    public OnWeChatPayListener listener;
    /**
     * Filled field by field in the constructor from the Builder; unset builder fields stay null in
     * the request.
     */
    public PayReq req = new PayReq();

    private WeChatPay(Builder builder) {
        this.activity = builder.activity;
        this.listener = builder.listener;
        req.appId = builder.appId;
        req.partnerId = builder.partnerId;
        req.prepayId = builder.prepayId;
        req.nonceStr = builder.nonceStr;
        req.timeStamp = builder.timeStamp;
        req.packageValue = builder.packageValue;
        req.sign = builder.sign;
    }

    /**
     * A request that cannot be sent (not registered, a field missing) fails at once.
     */
    public void pay() {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, req.appId);
        api.registerApp(req.appId);
        // Stored before sendReq so a reply that arrives quickly still finds its listener.
        pending = listener;
        if (!api.sendReq(req)) {
            // A failed send goes through the same onResp path, so the listener gets -1 with the
            // failure message and the slot is cleared.
            onResp(BaseResp.ErrCode.ERR_COMM, "微信支付调起失败");
        }
    }

    /**
     * WeChat's answer: 0 paid -> 1, -2 cancelled -> -2, any other -> -1.
     */
    static void onResp(int errCode, String errStr) {
        OnWeChatPayListener listener = pending;
        // Read-and-clear, so each listener is called at most once and a later stray answer finds
        // nothing.
        pending = null;
        if (listener != null) {
            // For example errCode 0 gives 1, -2 gives -2, and -4 or -1 both give -1; errStr is
            // passed through unchanged.
            listener.a(errCode == BaseResp.ErrCode.ERR_OK ? 1 : errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? -2 : -1, errStr);
        }
    }


    public static class Builder {

        private Activity activity;
        private OnWeChatPayListener listener;
        private String appId;
        private String partnerId;
        private String prepayId;
        private String nonceStr;
        private String timeStamp;
        private String packageValue;
        private String sign;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /** appId */
        public Builder a(String appId) {
            this.appId = appId;
            return this;
        }

        /** nonceStr */
        public Builder b(String nonceStr) {
            this.nonceStr = nonceStr;
            return this;
        }

        /** packageValue */
        public Builder c(String packageValue) {
            this.packageValue = packageValue;
            return this;
        }

        /** partnerId */
        public Builder d(String partnerId) {
            this.partnerId = partnerId;
            return this;
        }

        /** prepayId */
        public Builder e(String prepayId) {
            this.prepayId = prepayId;
            return this;
        }

        /** sign */
        public Builder f(String sign) {
            this.sign = sign;
            return this;
        }

        /** timeStamp */
        public Builder g(String timeStamp) {
            this.timeStamp = timeStamp;
            return this;
        }

        /** listener */
        public Builder a(OnWeChatPayListener listener) {
            this.listener = listener;
            return this;
        }

        /** build and pay. */
        public WeChatPay a() {
            WeChatPay weChatPay = new WeChatPay(this);
            weChatPay.pay();
            return weChatPay;
        }
    }
}
