package com.zliapp.library.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * The app-wide countdown of the SMS-code button, shared by every screen that sends a code: one tick a second on
 * the main thread. A listener added while it runs gets the seconds left at once, so a reopened screen stays
 * locked until the countdown ends.
 */
public final class TimeDownUtils {
    private static TimeDownUtils instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<CountDownHelper.OnCountDownListener> listeners = new ArrayList<>();
    private final int seconds;
    private int secondsLeft;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            secondsLeft--;
            if (secondsLeft > 0) {
                countDown();
            } else {
                for (CountDownHelper.OnCountDownListener listener : new ArrayList<>(listeners)) {
                    listener.onFinished();
                }
            }
        }
    };

    private TimeDownUtils(int seconds) {
        this.seconds = seconds;
    }

    /** The shared countdown; the length applies when it is first made. */
    public static synchronized TimeDownUtils getInstance(int seconds) {
        if (instance == null) {
            instance = new TimeDownUtils(seconds);
        }
        return instance;
    }

    /** The shared countdown, made with 60 seconds if there is none yet. */
    public static TimeDownUtils getInstance() {
        return getInstance(60);
    }

    public void addOnCountDownListener(CountDownHelper.OnCountDownListener listener) {
        listeners.add(listener);
        if (secondsLeft > 0) {
            listener.onCountDown(secondsLeft);
        }
    }

    public void removeListener(CountDownHelper.OnCountDownListener listener) {
        listeners.remove(listener);
    }

    /** Shows the full length at once, then one second less each second; does nothing while a countdown runs. */
    public void start() {
        if (secondsLeft > 0) {
            return;
        }
        secondsLeft = seconds;
        for (CountDownHelper.OnCountDownListener listener : new ArrayList<>(listeners)) {
            listener.onStart();
        }
        countDown();
    }

    private void countDown() {
        for (CountDownHelper.OnCountDownListener listener : new ArrayList<>(listeners)) {
            listener.onCountDown(secondsLeft);
        }
        handler.postDelayed(tick, 1000);
    }
}
