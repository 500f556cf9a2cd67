package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's AuthTask. The Alipay sign-in service is not rebuilt here: every
 * sign-in is refused, with the status an authorisation that did not happen gives (6001).
 */
public class AuthTask {

    public static final String STATUS_NOT_AUTHORISED = "6001";

    private final Activity activity;

    public AuthTask(Activity activity) {
        this.activity = activity;
    }

    /** Blocks like the real call would, then reports that no authorisation took place. */
    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", STATUS_NOT_AUTHORISED);
        result.put("memo", "sign-in service not available");
        result.put("result", "");
        return result;
    }
}
