/*
 * Shows every message as a short Android toast through the application context; the five public
 * methods differ only in name and all call show.
 */
package com.welvanex.louxia.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * Short toasts for results and hints. Callable from any thread: the toast is shown on the main
 * thread.
 */
public final class XToastUtils {

    private XToastUtils() {
    }

    public static void success(String message) {
        show(message);
    }

    public static void error(String message) {
        show(message);
    }

    public static void warning(String message) {
        show(message);
    }

    public static void info(String message) {
        show(message);
    }

    public static void toast(String message) {
        show(message);
    }

    private static void show(String message) {
        // Off the main thread, show posts itself to the main looper and returns; the re-entered
        // call then passes this check and displays the toast.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> show(message));
            return;
        }
        Toast.makeText(BaseApplication.getInstance(), message, Toast.LENGTH_SHORT).show();
    }
}
