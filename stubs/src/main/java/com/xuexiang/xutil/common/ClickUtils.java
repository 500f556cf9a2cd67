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
     * A press within {@code intervalMillis} of the previous one calls {@code a()} (exit);
     * otherwise {@code b()} (the "press again" prompt) and this press starts a new interval.
     */
    public static void a(long intervalMillis, OnClick2ExitListener listener) {
        long now = SystemClock.elapsedRealtime();
        Long first = FIRST_PRESS.remove(listener);
        if (first != null && now - first < intervalMillis) {
            listener.a();
        } else {
            FIRST_PRESS.put(listener, now);
            listener.b();
        }
    }

    public interface OnClick2ExitListener {
        /** First press: prompt to press again. */
        void b();

        /** Second press in time: exit. */
        void a();
    }
}
