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
    public static int getColor(int colorRes) {
        return ContextCompat.getColor(XUI.getContext(), colorRes);
    }

    /** A dimension in whole px. */
    public static int getDimensionPixelSize(int dimenRes) {
        return XUI.getContext().getResources().getDimensionPixelSize(dimenRes);
    }

    /** A drawable (a colour resource gives a ColorDrawable). */
    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(XUI.getContext(), resId);
    }

    /** A string. */
    public static String getString(int resId) {
        return XUI.getContext().getString(resId);
    }
}
