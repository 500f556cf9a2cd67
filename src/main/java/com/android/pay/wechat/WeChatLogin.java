/*
 * Runs WeChat sign-in in two stages: login() sends a SendAuth request and parks this object in the
 * static pending slot, and WeChatEntryActivity later hands WeChat's answer to onResp. onResp takes
 * the pending login, checks the echoed state, then on a worker thread trades the code for an
 * access token and openid and fetches the profile with them. Every outcome reaches the listener
 * through deliver on the main thread. Only one login can wait at a time; a newer login() replaces
 * the older one in the slot.
 */
package com.android.pay.wechat;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;

/**
 * 微信登录 操作类: asks WeChat for an authorisation code (the answer comes back through the
 * app's wxapi.WXEntryActivity, a {@link WeChatEntryActivity}), then trades the code for the
 * user's openid and profile.
 */
public class WeChatLogin {

    private static final String API = "https://api.weixin.qq.com/sns/";

    /** The login that waits for WeChat's answer. */
    static WeChatLogin pending;

    public Activity activity;
    public String appId;
    public String appSecret;
    public OnWeChatLoginListener listener;
    /**
     * Sent with the request and echoed back by WeChat; onResp drops any answer whose state differs
     * from this value.
     */
    public String state = "wechat_login_" + System.currentTimeMillis();

    private WeChatLogin(Builder builder) {
        this.activity = builder.activity;
        this.appId = builder.appId;
        this.appSecret = builder.appSecret;
        this.listener = builder.listener;
    }

    public void login() {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId);
        api.registerApp(appId);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = state;
        // Set before sendReq so an answer arriving quickly still finds this login; cleared again
        // when the request cannot be sent.
        pending = this;
        if (!api.sendReq(req)) {
            pending = null;
            deliver(BaseResp.ErrCode.ERR_COMM, "微信登录调起失败", null);
        }
    }

    /**
     * WeChat's answer. -2 (cancelled) and -4 (denied) go to the listener as they are; a code
     * leads to the access_token and userinfo calls on a new thread.
     */
    static void onResp(SendAuth.Resp resp) {
        WeChatLogin login = pending;
        // Read-and-clear: each answer consumes the slot, even one rejected below for a wrong
        // state, so a login's listener hears at most one result.
        pending = null;
        if (login == null || !TextUtils.equals(login.state, resp.state)) {
            return;
        }
        if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
            login.deliver(resp.errCode, resp.errStr, null);
            return;
        }
        // The two HTTP calls block, so they run on a new thread; deliver moves the result back to
        // the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject token = get(API + "oauth2/access_token?appid=" + login.appId + "&secret=" + login.appSecret
                            + "&code=" + URLEncoder.encode(resp.code, "UTF-8") + "&grant_type=authorization_code");
                    JSONObject user = get(API + "userinfo?access_token=" + token.getString("access_token")
                            + "&openid=" + token.getString("openid"));
                    login.deliver(1, "登录成功", new WeChatUser(user));
                } catch (Exception e) {
                    login.deliver(BaseResp.ErrCode.ERR_COMM, e.getMessage(), null);
                }
            }
        }).start();
    }

    private static JSONObject get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at end of stream, which ends the loop; the whole body is gathered
            // before parsing.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            JSONObject json = new JSONObject(out.toString("UTF-8"));
            // WeChat reports API errors inside a normal JSON body; a non-zero errcode becomes an
            // exception carrying errmsg, so the caller's catch handles it.
            if (json.has("errcode") && json.getInt("errcode") != 0) {
                throw new Exception(json.optString("errmsg"));
            }
            return json;
        }
    }

    /** The listener is called on the main thread. */
    private void deliver(int code, String msg, WeChatUser user) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLoginResult(code, msg, user);
                }
            }
        });
    }


    public static class Builder {

        private Activity activity;
        private String appId;
        private String appSecret;
        private OnWeChatLoginListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /** appId */
        public Builder a(String appId) {
            this.appId = appId;
            return this;
        }

        /** appSecret */
        public Builder b(String appSecret) {
            this.appSecret = appSecret;
            return this;
        }

        /** listener */
        public Builder a(OnWeChatLoginListener listener) {
            this.listener = listener;
            return this;
        }

        /** build and start the sign-in. */
        public WeChatLogin a() {
            WeChatLogin weChatLogin = new WeChatLogin(this);
            weChatLogin.login();
            return weChatLogin;
        }
    }
}
