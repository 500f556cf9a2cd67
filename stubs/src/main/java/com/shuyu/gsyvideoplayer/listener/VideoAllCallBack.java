package com.shuyu.gsyvideoplayer.listener;

/** Stand-in for GSYVideoPlayer's VideoAllCallBack. */
public interface VideoAllCallBack {

    /** Objects are the title and the player. */
    void onQuitFullscreen(String url, Object... objects);

    /** Objects are the title and the player. */
    void onPrepared(String url, Object... objects);
}
