/*
 * Wraps one Alipay payment. The Builder collects the activity, order string, loading flag and
 * optional listener, and build() throws if the activity or order string is null. pay() runs the
 * SDK's blocking PayTask.payV2 on a new thread and posts the result map as a message with what =
 * 1. The handler wraps that map in a PayResult and passes status, memo and result to the listener
 * if one is set. Construct the object on the thread where the listener should run, because the
 * handler is bound to that thread.
 */
package com.android.pay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * 支付宝 支付操作类
 *
 */
public class AliPay {

    public Activity activity;
    public OnAliPayListener listener;
    public Handler handler;
    public boolean showLoading;
    public String orderInfo;

    private AliPay(Builder build){
        this.activity = build.activity;
        this.listener = build.listener;
        this.showLoading = build.showLoading;
        this.orderInfo = build.orderInfo;

        // Handler() binds to the Looper of the thread running this constructor, and throws if that
        // thread has none.
        this.handler = new Handler() {
            @SuppressWarnings("unused")
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        if (listener != null) {
                            listener.onPayResult(payResult.getResultStatus(), payResult.getMemo(), payResult.getResult());
                        }
                        break;
                }
            }
        };
    }

    public void pay(){
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                // payV2 blocks until the payment flow ends, which is why it runs on a separate
                // thread rather than the caller's.
                Map<String, String> result = alipay.payV2(orderInfo, showLoading);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };

        // Each call starts its own thread, so calling pay() repeatedly runs several payments at
        // once.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    public static class Builder {

        private Activity activity;
        private OnAliPayListener listener;
        private boolean showLoading;
        private String orderInfo;

        public Builder(Activity activity){
           this.activity = activity;
        }

        public Builder orderInfo(String orderInfo){
            this.orderInfo = orderInfo;
            return this;
        }


        public Builder showLoading(boolean showLoading){
            this.showLoading = showLoading;
            return this;
        }

        public Builder listener(OnAliPayListener listener){
            this.listener = listener;
            return this;
        }

        public AliPay build(){

            if (activity == null){
                throw new NullPointerException("mActivity is null");
            }
            if (orderInfo == null){
                throw new NullPointerException("orderInfo is null");
            }
            return new AliPay(this);
        }
    }

}
