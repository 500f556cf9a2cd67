package com.welvanex.louxia.data.http;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * The reply as it comes off the wire: reads the body once and parses it.
 */
public class ZLResponse extends JsonResponse {

    public ZLResponse(ResponseBody body, boolean showMsg) throws IOException {
        super(body.string(), showMsg);
    }
}
