package com.xuexiang.xutil.app;

import android.app.Activity;
import android.content.Intent;

import com.xuexiang.xutil.XUtil;

/**
 * Stand-in for XUtil's ActivityUtils: activity intents and starts from the application context.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    /** An intent for {@code cls}, flagged to start from a non-activity context. */
    public static Intent getActivityIntent(Class<? extends Activity> cls) {
        return new Intent(XUtil.getContext(), cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** Starts {@code intent}; false when no activity takes it. */
    public static boolean startActivity(Intent intent) {
        try {
            XUtil.getContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Starts the activity {@code cls}. */
    public static boolean startActivity(Class<? extends Activity> cls) {
        return startActivity(getActivityIntent(cls));
    }
}
