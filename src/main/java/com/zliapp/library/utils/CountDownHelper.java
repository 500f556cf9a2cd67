package com.zliapp.library.utils;

/**
 * Callbacks of a seconds countdown (see TimeDownUtils).
 */
public final class CountDownHelper {
    private CountDownHelper() {
    }

    public interface OnCountDownListener {
        void onStart();

        /** Seconds still to go, counting down to 1. */
        void onCountDown(int secondsLeft);

        void onFinished();
    }
}
