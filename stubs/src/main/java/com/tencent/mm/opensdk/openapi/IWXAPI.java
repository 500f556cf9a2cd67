package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/** Stand-in for the WeChat SDK's API entry. */
public interface IWXAPI {

    boolean registerApp(String appId);

    /** Hands the request to WeChat; false if it could not be sent. */
    boolean sendReq(BaseReq req);

    /** Reads WeChat's answer out of the intent that started the entry activity; false if it holds none. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
