package com.xuexiang.xutil.common;

import android.os.SystemClock;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for XUtil's ClickUtils: "press back twice to exit".
 */
public final class ClickUtils {

    /** Time of the last unanswered first press, per listener (one per screen). */
    private static final Map<OnClick2ExitListener, Long> FIRST_PRESS = new WeakHashMap<>();

    private ClickUtils() {
    }

    /**
     * A press within {@code intervalMillis} of the previous one calls {@code onExit()} (exit);
     * otherwise {@code onRetry()} (the "press again" prompt) and this press starts a new interval.
     */
    public static void exitBy2Click(long intervalMillis, OnClick2ExitListener listener) {
        long now = SystemClock.elapsedRealtime();
        Long first = FIRST_PRESS.remove(listener);
        if (first != null && now - first < intervalMillis) {
            listener.onExit();
        } else {
            FIRST_PRESS.put(listener, now);
            listener.onRetry();
        }
    }

    public interface OnClick2ExitListener {
        /** First press: prompt to press again. */
        void onRetry();

        /** Second press in time: exit. */
        void onExit();
    }
}
