package com.hyphenate.util;

import android.util.Log;

/** Stand-in for Hyphenate's EMLog: chat log lines into android.util.Log. */
public class EMLog {
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
