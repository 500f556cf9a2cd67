package com.xuexiang.xutil.app;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.xuexiang.xutil.XUtil;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in for XUtil's AppUtils: facts about the running app from the PackageManager.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /** SHA1 of the app's first signing certificate as "AA:BB:..."; "" when the app has none. */
    @SuppressWarnings("deprecation")
    public static String b() {
        Signature[] signatures = packageInfo(PackageManager.GET_SIGNATURES).signatures;
        if (signatures == null || signatures.length == 0) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA1").digest(signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(sb.length() == 0 ? "" : ":").append(String.format("%02X", b & 0xFF));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    /** The app's version code. */
    @SuppressWarnings("deprecation")
    public static int c() {
        return packageInfo(0).versionCode;
    }

    /** The app's package name. */
    public static String e() {
        return XUtil.b().getPackageName();
    }

    private static PackageInfo packageInfo(int flags) {
        Context context = XUtil.b();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), flags);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
