package com.tencent.mm.opensdk.modelbase;

/** Stand-in for the WeChat SDK's request base. */
public abstract class BaseReq {

    public abstract int getType();

    /** False when a field WeChat needs is missing; such a request is not sent. */
    public abstract boolean checkArgs();
}
