package com.hyphenate;

/** Stand-in for Hyphenate's EMCallBack: result of an asynchronous chat call (login, logout, message send). */
public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    default void onProgress(int progress, String status) {
    }
}
