package com.xuexiang.xutil;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

/**
 * Stand-in for XUtil's XUtil: the application context ({@code getContext()}, found without an init call)
 * and leaving the app ({@code exitApp()}).
 */
public final class XUtil {

    private XUtil() {
    }

    /** Exits the app: every task of the app is finished and removed, then the process ends. */
    public static void exitApp() {
        ActivityManager am = (ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.AppTask task : am.getAppTasks()) {
            task.finishAndRemoveTask();
        }
        Process.killProcess(Process.myPid());
    }

    /** The running Application (as the framework's ActivityThread knows it). */
    public static Context getContext() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }
}
