package com.xuexiang.xutil.common.logger;

import android.util.Log;

/**
 * Stand-in for XUtil's Logger: debug lines to logcat.
 */
public final class Logger {

    private static final String TAG = "XLogger";

    private Logger() {
    }

    /** Logs {@code msg} at debug level. */
    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
