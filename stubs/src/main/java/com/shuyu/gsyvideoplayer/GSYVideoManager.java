package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/** Stand-in for GSYVideoManager. */
public class GSYVideoManager {

    /** Leaves the activity's fullscreen player, true if there was one. */
    public static boolean backFromWindowFull(Context context) {
        View full = ((Activity) context).getWindow().getDecorView().findViewWithTag(StandardGSYVideoPlayer.FULLSCREEN_TAG);
        if (full == null) {
            return false;
        }
        ((StandardGSYVideoPlayer) full).quitWindowFullscreen();
        return true;
    }
}
