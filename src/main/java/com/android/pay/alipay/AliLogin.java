package com.android.pay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付宝 登录操作类: asks Alipay for an authorisation code and hands the listener the status
 * ("9000" = signed in, as an int), the memo and the user read from the result.
 */
public class AliLogin {

    public Activity activity;
    public OnAliLoginListener listener;
    public String authInfo;

    private AliLogin(Builder builder) {
        this.activity = builder.activity;
        this.listener = builder.listener;
        this.authInfo = "apiname=com.alipay.account.auth&app_id=" + builder.appId
                + "&method=alipay.open.auth.sdk.code.get&scope=kuaijie&target_id=" + builder.targetId;
    }

    /**
     * authV2 blocks until the sign-in flow ends, so it runs on a new thread and the result is
     * handed to the listener on the main thread.
     */
    public void login() {
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new AuthTask(activity).authV2(authInfo, true);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(result);
                    }
                });
            }
        }).start();
    }

    /**
     * The "result" entry is a query string: auth_code, result_code, user_id, alipay_open_id,
     * scope, app_id, state.
     */
    private void deliver(Map<String, String> raw) {
        PayResult payResult = new PayResult(raw);
        Map<String, String> fields = new HashMap<>();
        if (!TextUtils.isEmpty(payResult.getResult())) {
            for (String pair : payResult.getResult().split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    fields.put(pair.substring(0, eq), pair.substring(eq + 1).replace("\"", ""));
                }
            }
        }
        AliUser aliUser = new AliUser();
        aliUser.setResultStatus(payResult.getResultStatus());
        aliUser.setResultCode(fields.get("result_code"));
        aliUser.setAuthCode(fields.get("auth_code"));
        aliUser.setUserId(fields.get("user_id"));
        aliUser.setAliPayOpenId(fields.get("alipay_open_id"));
        aliUser.setScope(fields.get("scope"));
        aliUser.setAppId(fields.get("app_id"));
        aliUser.setState(fields.get("state"));
        if (listener != null) {
            listener.onLoginResult(Integer.parseInt(aliUser.getResultStatus()), payResult.getMemo(), aliUser);
        }
    }


    public static class Builder {

        private Activity activity;
        private String appId;
        private String targetId;
        private OnAliLoginListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /** appId */
        public Builder a(String appId) {
            this.appId = appId;
            return this;
        }

        /** targetId: the caller's unique mark for this request. */
        public Builder b(String targetId) {
            this.targetId = targetId;
            return this;
        }

        /** listener */
        public Builder a(OnAliLoginListener listener) {
            this.listener = listener;
            return this;
        }

        /** build and start the sign-in. */
        public AliLogin a() {
            AliLogin aliLogin = new AliLogin(this);
            aliLogin.login();
            return aliLogin;
        }
    }
}
