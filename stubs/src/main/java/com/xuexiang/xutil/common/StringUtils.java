package com.xuexiang.xutil.common;

import android.text.TextUtils;

/**
 * Stand-in for XUtil's StringUtils: null-safe text comparison.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** True when both are null or have the same characters. */
    public static boolean equals(CharSequence a, CharSequence b) {
        return TextUtils.equals(a, b);
    }
}
