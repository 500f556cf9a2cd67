package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;
import android.view.View;

/**
 * Stand-in for GSYVideoPlayer's OrientationUtils: turns the activity between portrait and
 * landscape on request, and with the device while enabled. The player turns with its activity.
 */
public class OrientationUtils {
    private final Activity activity;
    private final OrientationEventListener listener;

    /**
     * The player argument is not kept, though the library's utility also swaps the player's
     * fullscreen button icon on each turn.
     */
    public OrientationUtils(Activity activity, View player) {
        this.activity = activity;
        listener = new OrientationEventListener(activity) {
            @Override
            public void onOrientationChanged(int degrees) {
                // Unlike the library, this ignores the system auto-rotate setting and any turn
                // just made by a click.
                if (degrees > 60 && degrees < 120) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                } else if (degrees > 240 && degrees < 300) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else if (degrees >= 0 && (degrees < 30 || degrees > 330)) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        };
    }

    public void setEnable(boolean enable) {
        if (enable) {
            listener.enable();
        } else {
            listener.disable();
        }
    }

    public void resolveByClick() {
        activity.setRequestedOrientation(isLandscape() ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /** Back to portrait; returns the delay (ms) the turn takes, 0 if already portrait. */
    public int backToProtVideo() {
        if (!isLandscape()) {
            return 0;
        }
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return 500;
    }

    public void releaseListener() {
        listener.disable();
    }

    private boolean isLandscape() {
        int requested = activity.getRequestedOrientation();
        return requested == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || requested == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
    }
}
