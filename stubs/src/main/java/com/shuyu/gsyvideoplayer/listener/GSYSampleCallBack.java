package com.shuyu.gsyvideoplayer.listener;

/** Stand-in for GSYVideoPlayer's GSYSampleCallBack: a callback that ignores every event, to override in part. */
public class GSYSampleCallBack implements VideoAllCallBack {

    @Override
    public void i(String url, Object... objects) {
    }

    @Override
    public void l(String url, Object... objects) {
    }
}
