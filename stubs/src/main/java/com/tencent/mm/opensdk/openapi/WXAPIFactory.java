package com.tencent.mm.opensdk.openapi;

import android.content.Context;

/** Stand-in for the WeChat SDK's WXAPIFactory. */
public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new WXApiImpl(context, appId);
    }
}
