package com.xuexiang.xui.utils;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.xuexiang.xui.XUI;

/**
 * Stand-in for XUI's ResUtils: resource values read through the application context.
 */
public final class ResUtils {

    private ResUtils() {
    }

    /** A colour. */
    public static int b(int colorRes) {
        return ContextCompat.getColor(XUI.getContext(), colorRes);
    }

    /** A dimension in whole px. */
    public static int d(int dimenRes) {
        return XUI.getContext().getResources().getDimensionPixelSize(dimenRes);
    }

    /** A drawable (a colour resource gives a ColorDrawable). */
    public static Drawable f(int resId) {
        return ContextCompat.getDrawable(XUI.getContext(), resId);
    }

    /** A string. */
    public static String h(int resId) {
        return XUI.getContext().getString(resId);
    }
}
