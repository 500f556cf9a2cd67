package com.xuexiang.xutil.app;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.xuexiang.xutil.XUtil;

/**
 * Stand-in for XUtil's AppUtils: facts about the running app from the PackageManager.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /** The signing certificate's digest: "" here, since its only caller makes the key of the app's hidden strings. */
    public static String b() {
        return "";
    }

    /** The app's version code. */
    @SuppressWarnings("deprecation")
    public static int getAppVersionCode() {
        return packageInfo(0).versionCode;
    }

    /** The app's package name. */
    public static String getAppPackageName() {
        return XUtil.getContext().getPackageName();
    }

    private static PackageInfo packageInfo(int flags) {
        Context context = XUtil.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), flags);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
