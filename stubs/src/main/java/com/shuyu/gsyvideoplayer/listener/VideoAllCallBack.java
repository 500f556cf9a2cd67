package com.shuyu.gsyvideoplayer.listener;

/** Stand-in for GSYVideoPlayer's VideoAllCallBack (shrunk names as the app overrides them). */
public interface VideoAllCallBack {

    /** onQuitFullscreen: objects are the title and the player. */
    void i(String url, Object... objects);

    /** onPrepared: objects are the title and the player. */
    void l(String url, Object... objects);
}
