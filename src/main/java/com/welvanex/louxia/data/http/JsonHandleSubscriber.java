package com.welvanex.louxia.data.http;

import android.text.TextUtils;

import com.welvanex.louxia.utils.XToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of a request's reply. Every reply reaches onSucceed (callers test isSucceed()); a
 * failed one first goes to onDefinedError with its code ("401" = not logged in), whose default
 * toasts the server's message. Network and unreadable replies go to onError.
 */
public abstract class JsonHandleSubscriber implements Observer<JsonResponse> {

    private JsonResponse response;

    public abstract void onSucceed(JsonResponse response);

    /** A failed reply; code is its responseCode. */
    public void onDefinedError(String code) {
        if (response != null && response.isShowMsg() && !TextUtils.isEmpty(response.getMsg())) {
            XToastUtils.error(response.getMsg());
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(JsonResponse response) {
        this.response = response;
        if (!response.isSucceed()) onDefinedError(response.getCode());
        onSucceed(response);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        XToastUtils.error("网络异常，请稍后重试");
    }

    @Override
    public void onComplete() {
    }
}
